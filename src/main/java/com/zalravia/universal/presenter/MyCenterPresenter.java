/*
 * Posts empty JSON requests to two endpoints and passes the decoded results to the view on the
 * main thread. Each subscription is handed to the view through setDisposables. The constructor
 * registers this presenter with the view. A non-ok status or a thrown error is only logged, so the
 * view gets no callback when a query fails.
 */
package com.zalravia.universal.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.zalravia.common.bean.Result;
import com.zalravia.common.config.ApiConfig;
import com.zalravia.common.http.observable.FRxCompose;
import com.zalravia.common.http.observable.HttpObservable;
import com.zalravia.common.util.AndroidUtils;
import com.zalravia.common.util.logger.L;
import com.zalravia.library_model.bean.UserInfoData;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MyCenterPresenter implements MyCenterContract.Presenter {
    private final String TAG = "MyCenter";
    private MyCenterContract.View view;

    /**
     * The view goes through checkNotNull with a message before it is stored. The presenter then
     * registers itself so the view can call back into it.
     */
    public MyCenterPresenter(MyCenterContract.View view) {
        this.view = AndroidUtils.checkNotNull(view, "view must not be Null....");
        this.view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void queryUserInfo() {
        JSONObject params = new JSONObject();
        // FRxCompose decodes the response into a result carrying status, ok, datas and message
        // typed as UserInfoData. observeOn moves the callback to the main thread before the view
        // is touched.
        view.setDisposables(HttpObservable.post(ApiConfig.Companion.getInstance().getAPI_USERINFO_QUERY(),
                        params, view.getConfig())
                .compose(FRxCompose.<UserInfoData>JsonObject(UserInfoData.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfoDataResult -> {
                    // Success means status equals the result's own ok value. A null payload on
                    // success is ignored without any log.
                    if (userInfoDataResult.ok == userInfoDataResult.status) {
                        UserInfoData userInfo = userInfoDataResult.datas;
                        if (null != userInfo) {
                            view.showUserInfo(userInfo);
                        }
                    } else {
                        Log.w(TAG, userInfoDataResult.message);
                    }
                }, throwable -> L.e(throwable, throwable.getMessage())));
    }

    @Override
    public void queryMessageCount() {
        JSONObject params = new JSONObject();
        view.setDisposables(HttpObservable.post(ApiConfig.Companion.getInstance().getAPI_Dub_MessageCount(),
                        params, view.getConfig())
                .compose(FRxCompose.<JSONObject>JsonObject(JSONObject.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObjectResult -> {
                    // Same status check as the user info query, but here failures go to the info
                    // log and not the warning log.
                    if (jsonObjectResult.status == jsonObjectResult.ok) {
                        // The count is shown only when datas is non-null, non-empty and has a
                        // count key; getIntValue reads it as an int. The success log below runs
                        // either way.
                        if (null != jsonObjectResult.datas && !jsonObjectResult.datas.isEmpty()
                                && jsonObjectResult.datas.containsKey("count")) {
                            int count = jsonObjectResult.datas.getIntValue("count");
                            view.showMessageCount(count);
                        }
                        Log.i(TAG, "queryMessageUnReadCount success = " + jsonObjectResult.datas);
                    } else {
                        Log.i(TAG, "queryMessageUnReadCount failure = " + jsonObjectResult.message);
                    }
                }, throwable -> Log.i(TAG, "queryMessageUnReadCount throwable = " + throwable.getMessage())));
    }
}
