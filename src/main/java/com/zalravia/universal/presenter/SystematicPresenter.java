/*
 * Loads page content as chained POSTs with empty JSON bodies, each decoded as a list of advert or
 * course models. With a login the chain runs top adverts, study plan, completed courses, then
 * bottom adverts; without one it runs top adverts then bottom adverts. Each step shows its list on
 * the main thread when the status matches ok, and flatMap starts the next request whatever that
 * status was. A progress dialog is shown at the start and dismissed by later steps and by the
 * error handler.
 */
package com.zalravia.universal.presenter;

import com.alibaba.fastjson.JSONObject;
import com.zalravia.common.config.ApiConfig;
import com.zalravia.common.http.observable.HttpObservable;
import com.zalravia.common.util.AndroidUtils;
import com.zalravia.common.util.logger.L;
import com.zalravia.universal.factory.NetworkFactory;
import com.zalravia.universal.model.AdvertModel;
import com.zalravia.universal.model.CourseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 系统学习页
 **/
public class SystematicPresenter implements SystematicContract.Presenter {
    private SystematicContract.View view;

    public SystematicPresenter(SystematicContract.View view) {
        this.view = AndroidUtils.checkNotNull(view, "view must not be Null....");
        this.view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    /**
     * Each non-ok step before the last is skipped silently, and the chain goes on. Only the
     * bottom-advert status reaches onError.
     */
    @Override
    public void loginSuccess() {
        view.showProgressDialog();
        // doAfterNext runs its display after the result has been passed on, so flatMap subscribes
        // to the next request before showAdvert is called. observeOn is repeated after every
        // flatMap because each flatMap emits on whatever thread its new request delivers on.
        view.setDisposables(HttpObservable.postArrayObservable(ApiConfig.Companion.getInstance().getAPI_Systematic_AD(),
                new JSONObject(), view.getConfig(), AdvertModel.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterNext(result -> {
                    if (result.status == result.ok) {
                        view.showAdvert(result.datas);
                    }
                }).flatMap(result -> HttpObservable.postArrayObservable(ApiConfig.Companion.getInstance().getAPI_Systematic_LEARNINGLIST(),
                        new JSONObject(), view.getConfig(), CourseModel.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterNext(result -> {
                    if (result.status == result.ok) {
                        view.showStudyPlan(result.datas);
                    }
                }).flatMap(result -> HttpObservable.postArrayObservable(ApiConfig.Companion.getInstance().getAPI_Systematic_LEARNED(),
                        new JSONObject(), view.getConfig(), CourseModel.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterNext(result -> {
                    // The dialog closes once the completed list arrives, while the bottom-advert
                    // request may still be running. The final subscriber dismisses it again.
                    view.dismissProgressDialog();
                    if (result.status == result.ok) {
                        view.showComplete(result.datas);
                    }
                }).flatMap(result -> HttpObservable.postArrayObservable(ApiConfig.Companion.getInstance().getAPI_Systematic_AD_BOTTOM(),
                        new JSONObject(), view.getConfig(), AdvertModel.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    view.dismissProgressDialog();
                    if (result.status == result.ok) {
                        view.showAdvertBottom(result.datas);
                    } else {
                        // Only this last step reports a server message for a non-ok status.
                        view.onError(result.message);
                    }
                }, throwable -> {
                    // A failed request anywhere in the chain ends it here, so later requests never
                    // run. The view gets the text from NetworkFactory.parseErrorMessage, and L
                    // logs the throwable.
                    view.dismissProgressDialog();
                    view.onError(NetworkFactory.parseErrorMessage(throwable));
                    L.e(throwable, throwable.getMessage());
                }));
    }

    @Override
    public void noLogin() {
        view.showProgressDialog();
        view.setDisposables(HttpObservable.postArrayObservable(ApiConfig.Companion.getInstance().getAPI_Systematic_AD(),
                new JSONObject(), view.getConfig(), AdvertModel.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterNext(result -> {
                    // Without login the dialog closes as soon as the top adverts arrive. A non-ok
                    // status shows a fixed message rather than the server's, and the chain still
                    // goes on to the bottom adverts.
                    view.dismissProgressDialog();
                    if (result.status == result.ok) {
                        view.showAdvert(result.datas);
                    } else {
                        view.onError("暂无数据");
                    }
                }).flatMap(result -> HttpObservable.postArrayObservable(ApiConfig.Companion.getInstance().getAPI_Systematic_AD_BOTTOM(),
                        new JSONObject(), view.getConfig(), AdvertModel.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A second dismiss covers the bottom-advert result.
                    view.dismissProgressDialog();
                    if (result.status == result.ok) {
                        view.showAdvertBottom(result.datas);
                    } else {
                        view.onError(result.message);
                    }
                }, throwable -> {
                    // Same error handling as the logged-in chain.
                    view.dismissProgressDialog();
                    view.onError(NetworkFactory.parseErrorMessage(throwable));
                    L.e(throwable, throwable.getMessage());
                }));
    }
}
