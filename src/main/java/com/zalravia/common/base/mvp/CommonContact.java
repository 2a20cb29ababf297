package com.zalravia.common.base.mvp;

import com.zalravia.common.bean.CommonResponse;

/**
 * The MVP contract every page contract extends: a Model, a View, a Presenter bound to both, and
 * the page services (progress, toast, tip, network and status checks) a presenter uses through
 * MVPViewConfig. Written in Java so implementers may declare the String and Boolean types with
 * or without nullability.
 */
public interface CommonContact {

    interface Model {
    }

    interface View {
        /**
         * Shows the empty/error page of the given QMUIEmptyViewCustom type.
         */
        void showErrorPage(int type, String desc);
    }

    interface Presenter<M extends Model, V extends View> {

        void registerModel(M model);

        void registerView(V view);

        V getView();

        void initViewConfig(MVPViewConfig config);

        void destroy();
    }

    interface MVPViewConfig {

        void mvpShowProgress();

        void mvpShowProgress(String desc);

        void mvpHideProgress();

        void mvpShowToast(String s);

        void mvpShowTipView(int type, String str);

        Boolean mvpIsNetworkConnected();

        /**
         * True when the response status is success; otherwise handles the status (login expiry,
         * toast when isGlobalToast) and returns false.
         */
        Boolean mvpCheckHttpStatus(CommonResponse response, boolean isGlobalToast);
    }
}
