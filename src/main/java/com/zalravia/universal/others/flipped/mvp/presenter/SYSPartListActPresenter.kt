/*
 * Drives a system part-list screen: the question list, like, task detail, part list and resource
 * download requests each post a JSONObject and report back to the view. The callback-based
 * requests parse the result string with Gson inside a CommonCallBack. Task detail chains into the
 * part list using the same params, so the detail reaches the view before the list is even
 * requested. The download request goes through an Rx HttpObservable held in the inherited
 * disposable, which onViewDestroy disposes. mConfig must be non-null before the callback-based
 * calls, as they dereference it with !!.
 */
package com.zalravia.universal.others.flipped.mvp.presenter

import android.text.TextUtils

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalravia.common.CommonApplication
import com.zalravia.common.base.CommonCallBack
import com.zalravia.common.base.mvp.CommonPresenter
import com.zalravia.common.bean.CommonResponse
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.http.observable.FRxCompose
import com.zalravia.common.http.observable.HttpObservable
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.universal.R
import com.zalravia.universal.others.flipped.bean.SysPartDetailResponse
import com.zalravia.universal.others.flipped.bean.SysPartlistResponse
import com.zalravia.universal.others.flipped.bean.SysQuestionListResponse
import com.zalravia.universal.others.flipped.bean.UnitResourceBean
import com.zalravia.universal.others.flipped.mvp.contract.SYSPartListActContract

import io.reactivex.android.schedulers.AndroidSchedulers

import okhttp3.ResponseBody

import retrofit2.Call

class SYSPartListActPresenter : CommonPresenter<SYSPartListActContract.Model, SYSPartListActContract.View>(),
    SYSPartListActContract.Presenter {

    /**
     * Forwards datas to onQAListDataSuccess without a null or empty check, so the view must cope
     * with a missing list. A failure shows the second error-page variant with the data-error type
     * and the throwable message, or an empty string when there is none.
     */
    fun requestQuestionList(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_SYSTEM_fetch,
            params,
            false,
            mConfig!!,
            object : CommonCallBack {
                override fun onFailure(call: Call<ResponseBody>?, throwable: Throwable?) {
                    view?.showErrorPage2(
                        QMUIEmptyViewCustom.EMPTY_TYPE_DATA_ERROR, throwable?.message ?: ""
                    )
                }

                override fun onResponse(call: Call<ResponseBody>?, result: String) {
                    val response = Gson().fromJson(result, SysQuestionListResponse::class.java)
                    view?.onQAListDataSuccess(response.datas)
                }

                override fun onError(call: Call<ResponseBody>?, throwable: Throwable?) {
                    super.onError(call, throwable)
                }

                override fun onSuccess(call: Call<ResponseBody>?, data: String?) {
                    super.onSuccess(call, data)
                }
            })
    }

    /**
     * Treats any response that Gson parses to a non-null CommonResponse as success, since no
     * status field is read. A failure gives the view no signal.
     */
    fun requestLike(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_SYSTEM_record_like,
            params,
            false,
            mConfig!!,
            object : CommonCallBack {
                override fun onFailure(call: Call<ResponseBody>?, throwable: Throwable?) {
                }

                override fun onResponse(call: Call<ResponseBody>?, result: String) {
                    val response = Gson().fromJson(result, CommonResponse::class.java)
                    if (response != null) {
                        view?.onLikeTagSuccess()
                    }
                }

                override fun onError(call: Call<ResponseBody>?, throwable: Throwable?) {
                    super.onError(call, throwable)
                }

                override fun onSuccess(call: Call<ResponseBody>?, data: String?) {
                    super.onSuccess(call, data)
                }
            })
    }

    /**
     * Loads the task detail first and, only when datas is non-null, requests the part list with
     * the very same params object. A null datas or a failure stops the chain, so the list is never
     * requested.
     */
    fun requestTaskDetail(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_System_taskDetail,
            params,
            false,
            mConfig!!,
            object : CommonCallBack {
                override fun onFailure(call: Call<ResponseBody>?, throwable: Throwable?) {
                }

                override fun onResponse(call: Call<ResponseBody>?, result: String) {
                    val response = Gson().fromJson(result, SysPartDetailResponse::class.java)
                    if (response.datas != null) {
                        view?.onTaskDetail(response.datas!!)
                        requestPartList(params)
                    }

                }

                override fun onError(call: Call<ResponseBody>?, throwable: Throwable?) {
                    super.onError(call, throwable)
                }

                override fun onSuccess(call: Call<ResponseBody>?, data: String?) {
                    super.onSuccess(call, data)
                }
            })
    }

    /**
     * Passes the whole parsed SysPartlistResponse to the view without inspecting its contents.
     * Only a null parse result yields the no-data page with a null message, while a failure yields
     * the data-error page with the throwable message.
     */
    fun requestPartList(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_SYSTEM_PartlistList,
            params,
            false,
            mConfig!!,
            object : CommonCallBack {
                override fun onFailure(call: Call<ResponseBody>?, throwable: Throwable?) {
                    view?.showErrorPage(
                        QMUIEmptyViewCustom.EMPTY_TYPE_DATA_ERROR, throwable?.message ?: ""
                    )
                }

                override fun onResponse(call: Call<ResponseBody>?, result: String) {
                    val response = Gson().fromJson(result, SysPartlistResponse::class.java)
                    if (response != null) {
                        view?.onListDataSuccess(response)
                    } else {
                        view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA, null)
                    }
                }

                override fun onError(call: Call<ResponseBody>?, throwable: Throwable?) {
                    super.onError(call, throwable)
                }

                override fun onSuccess(call: Call<ResponseBody>?, data: String?) {
                    super.onSuccess(call, data)
                }
            })
    }

    /**
     * Mirrors requestPartList against the resource-list endpoint, parsing into the same
     * SysPartlistResponse and reporting through the same view callbacks.
     */
    fun requestPartListOld(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_SYSTEM_resourceList,
            params,
            false,
            mConfig!!,
            object : CommonCallBack {
                override fun onFailure(call: Call<ResponseBody>?, throwable: Throwable?) {
                    view?.showErrorPage(
                        QMUIEmptyViewCustom.EMPTY_TYPE_DATA_ERROR, throwable?.message ?: ""
                    )
                }

                override fun onResponse(call: Call<ResponseBody>?, result: String) {
                    val response = Gson().fromJson(result, SysPartlistResponse::class.java)
                    if (response != null) {
                        view?.onListDataSuccess(response)
                    } else {
                        view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA, null)
                    }
                }

                override fun onError(call: Call<ResponseBody>?, throwable: Throwable?) {
                    super.onError(call, throwable)
                }

                override fun onSuccess(call: Call<ResponseBody>?, data: String?) {
                    super.onSuccess(call, data)
                }
            })
    }

    /**
     * Fetches a unit resource URL and carries pos through to onResourceUrlSuccess, so the view can
     * tell which item the URL belongs to.
     */
    fun requestDownloadResource(params: JSONObject, pos: Int) {
        // Because every call shares one disposable, taps at pos 2 and then pos 5 dispose the pos 2
        // subscription, and only pos 5 receives a URL.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        disposable = HttpObservable
            .post(ApiConfig.Instance.API_UNIT_RESOURCE, params, mConfig)
            .compose(FRxCompose.JsonObject(
                UnitResourceBean::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.status == result.ok) {
                    // Requires a status equal to the response's own ok value and a non-empty
                    // unitResourceUrl. Otherwise the fixed literal toast appears and pos is never
                    // reported.
                    if (result.datas != null && !TextUtils.isEmpty((result.datas as UnitResourceBean).unitResourceUrl)) {
                        view?.onResourceUrlSuccess(
                            (result.datas as UnitResourceBean).unitResourceUrl!!,
                            pos
                        )
                    } else {
                        mConfig?.mvpShowToast("暂无资源")
                    }
                } else {
                    // A non-ok status toasts the server message or the net_error string, and a
                    // stream error does the same with the throwable message. Both paths show at
                    // most a toast and never reach the view.
                    mConfig?.mvpShowToast(
                        result.message
                            ?: CommonApplication.applicationContext
                                ?.getString(R.string.net_error)
                    )
                }
            }) { throwable: Throwable? ->
                mConfig?.mvpShowToast(
                    throwable?.message
                        ?: CommonApplication.applicationContext?.getString(R.string.net_error)
                )
            }
    }

    /**
     * Disposes only the download subscription; the callback-based requests above are not cancelled
     * here.
     */
    override fun onViewDestroy() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }
}
