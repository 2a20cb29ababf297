/*
 * Event wrapping the logged-in user's UserEntity.DatasBean, set by the constructor and replaceable
 * through setUser, with no null check in either.
 */
package com.zalravia.common.util.rx.event;

import com.zalravia.library_model.lanren_entity.UserEntity;

public class LoginSuccessEvent {
    private UserEntity.DatasBean user;

    public UserEntity.DatasBean getUser() {
        return user;
    }

    public void setUser(UserEntity.DatasBean user) {
        this.user = user;
    }

    public LoginSuccessEvent(UserEntity.DatasBean user) {
        this.user = user;
    }
}
