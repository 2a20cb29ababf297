/*
 * Pairs a presenter that starts two queries, user info and message count, with a view that
 * displays each result and supplies the request config those queries use.
 */
package com.zalravia.universal.presenter;

import com.zalravia.common.base.mvp.CommonContact;
import com.zalravia.library_model.bean.UserInfoData;
import com.zalravia.universal.base.BasePresenter;
import com.zalravia.universal.base.BaseView;

public interface MyCenterContract {

    interface Presenter extends BasePresenter {
        void queryUserInfo();
        void queryMessageCount();

    }

    interface View extends BaseView<Presenter> {

        void showUserInfo(UserInfoData userInfo);
        void showMessageCount(int count);
        CommonContact.MVPViewConfig getConfig();
    }
}
