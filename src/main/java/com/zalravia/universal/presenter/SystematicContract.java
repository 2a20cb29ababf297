/*
 * Pairs a presenter with two entry points, one for a logged-in user and one without login, with a
 * view that shows top and bottom advert lists, a study plan list and a completed list, and
 * supplies the request config.
 */
package com.zalravia.universal.presenter;

import com.zalravia.common.base.mvp.CommonContact;
import com.zalravia.universal.base.BasePresenter;
import com.zalravia.universal.base.BaseView;
import com.zalravia.universal.model.AdvertModel;
import com.zalravia.universal.model.CourseModel;

import java.util.List;

public interface SystematicContract {

    interface Presenter extends BasePresenter {
        void loginSuccess();
        void noLogin();
    }

    interface View extends BaseView<Presenter> {

        void showAdvert(List<AdvertModel> list);
        void showAdvertBottom(List<AdvertModel> list);
        void showStudyPlan(List<CourseModel> plans);
        void showComplete(List<CourseModel> completes);
        CommonContact.MVPViewConfig getConfig();
    }
}
