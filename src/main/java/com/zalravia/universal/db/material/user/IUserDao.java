/*
 * Contract for the stored user: read it, clear it, or save one.
 */
package com.zalravia.universal.db.material.user;

import com.zalravia.library_model.lanren_entity.UserEntity;

public interface IUserDao {


    UserEntity.DatasBean getNowUser();

    void clearUser();

    void addUser(UserEntity.DatasBean login);
}
