/*
 * Presents a unit's part list and its supporting data to the view. Three methods post a JSONObject
 * through MvpHttpRequest, parse the result string with Gson inside a CommonCallBack, and hand the
 * parsed datas to the view. A fourth method fetches a resource URL through an Rx HttpObservable
 * held in the inherited disposable, which onViewDestroy disposes. mConfig must be set before the
 * callback-based calls, since they dereference it with !!.
 */
package com.zalravia.universal.others.flipped.mvp.presenter

import android.text.TextUtils

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalravia.common.CommonApplication
import com.zalravia.common.base.CommonCallBack
import com.zalravia.common.base.mvp.CommonPresenter
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.http.observable.FRxCompose
import com.zalravia.common.http.observable.HttpObservable
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.universal.R
import com.zalravia.universal.others.flipped.bean.PartListResponse
import com.zalravia.universal.others.flipped.bean.UnitInfoResponse
import com.zalravia.universal.others.flipped.bean.UnitResourceBean
import com.zalravia.universal.others.flipped.bean.UnitVoiceResponse
import com.zalravia.universal.others.flipped.mvp.contract.PartListContract

import io.reactivex.android.schedulers.AndroidSchedulers

import okhttp3.ResponseBody

import retrofit2.Call

class PartListPresenter : CommonPresenter<PartListContract.Model, PartListContract.View>(),
    PartListContract.Presenter {

    /**
     * Shows the list only when datas is non-null and non-empty. A null list and an empty list both
     * end in the no-data page, and a transport failure ends in the network-error page, each with
     * an empty message.
     */
    fun requestPartListData(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_PART_LIST,
            params,
            false,
            mConfig!!,
            object : CommonCallBack {
                override fun onFailure(call: Call<ResponseBody>?, throwable: Throwable?) {
                    view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_NET_ERROR, "")
                }

                override fun onResponse(call: Call<ResponseBody>?, result: String) {
                    val response = Gson().fromJson(result, PartListResponse::class.java)
                    if (response.datas != null && response.datas!!.isNotEmpty()) {
                        view?.onPartListDataSuccess(response.datas!!)
                    } else {
                        view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA, "")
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
     * Calls the view only when both the parsed response and its datas are non-null. Null data and
     * failures produce no view call at all.
     */
    fun requestUnitInfo(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_UNIT_INFO,
            params,
            false,
            mConfig!!,
            object : CommonCallBack {
                override fun onFailure(call: Call<ResponseBody>?, throwable: Throwable?) {
                }

                override fun onResponse(call: Call<ResponseBody>?, result: String) {
                    val response = Gson().fromJson(result, UnitInfoResponse::class.java)
                    response?.datas?.let { view?.onUnitInfoDatasSuccess(it) }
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
     * Follows the same flow as requestUnitInfo against the voice-explain endpoint: non-null datas
     * go to onUnitVoiceDatasSuccess, and anything else is silent.
     */
    fun requestUnitVioce(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_UNIT_voiceExplain,
            params,
            false,
            mConfig!!,
            object : CommonCallBack {
                override fun onFailure(call: Call<ResponseBody>?, throwable: Throwable?) {

                }

                override fun onResponse(call: Call<ResponseBody>?, result: String) {
                    val response = Gson().fromJson(result, UnitVoiceResponse::class.java)
                    response?.datas?.let { view?.onUnitVoiceDatasSuccess(it) }
                }

                override fun onError(call: Call<ResponseBody>?, throwable: Throwable?) {
                    super.onError(call, throwable)
                }

                override fun onSuccess(call: Call<ResponseBody>?, data: String?) {
                    super.onSuccess(call, data)
                }
            })
    }

    fun requestResource(params: JSONObject) {
        // Disposing any earlier subscription first keeps at most one resource request alive. If
        // this is called twice in quick succession, the first result is dropped and only the
        // second reaches the view.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        // The stream is typed to UnitResourceBean, and observeOn moves both handlers onto the
        // Android main thread before any view or toast call.
        disposable = HttpObservable
            .post(ApiConfig.Instance.API_UNIT_RESOURCE, params, mConfig)
            .compose(FRxCompose.JsonObject(
                UnitResourceBean::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.status == result.ok) {
                    // Success needs a status equal to the response's own ok value plus a non-empty
                    // unitResourceUrl. A null or empty URL shows the fixed literal toast instead
                    // of calling the view.
                    if (result.datas != null && !TextUtils.isEmpty((result.datas as UnitResourceBean).unitResourceUrl)) {
                        view?.onResourceUrlSuccess((result.datas as UnitResourceBean).unitResourceUrl!!)
                    } else {
                        mConfig?.mvpShowToast("暂无资源")
                    }
                } else {
                    // A non-ok status toasts the server message, falling back to the net_error
                    // string, and the error handler below does the same with the throwable
                    // message. If applicationContext is also null, the toast receives null.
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
     * Only the Rx resource subscription is cancelled here; the MvpHttpRequest calls are not
     * tracked by this presenter.
     */
    override fun onViewDestroy() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

}
