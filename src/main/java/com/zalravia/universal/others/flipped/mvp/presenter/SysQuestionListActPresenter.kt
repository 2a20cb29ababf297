/*
 * Presenter for the question list screen: it loads a page of questions and sends likes, both
 * through MvpHttpRequest.SendPostRequest with mConfig. Parsed results go to the view. The
 * presenter keeps no state between calls.
 */
package com.zalravia.universal.others.flipped.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalravia.common.base.CommonCallBack
import com.zalravia.common.base.mvp.CommonPresenter
import com.zalravia.common.bean.CommonResponse
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.universal.others.flipped.bean.SysQuestionListResponse
import com.zalravia.universal.others.flipped.mvp.contract.SysQuestionListActContract
import okhttp3.ResponseBody
import retrofit2.Call

class SysQuestionListActPresenter : CommonPresenter<SysQuestionListActContract.Model, SysQuestionListActContract.View>(), SysQuestionListActContract.Presenter {
    /**
     * Nothing is released here because the presenter holds no subscription.
     */
    override fun onViewDestroy() {

    }

    /**
     * isRefresh is not sent to the server. It is returned to the view together with the list and
     * hasComplete.
     */
    fun requestQuestionList(params: JSONObject, isRefresh: Boolean? = false) {
        MvpHttpRequest
            .SendPostRequest(
                ApiConfig.Instance.API_SYSTEM_fetch,
                params,
                false,
                mConfig!!,
                object : CommonCallBack {
                    override fun onSuccess(call: Call<ResponseBody>?, s: String?) {
                        super.onSuccess(call, s)
                    }

                    override fun onResponse(call: Call<ResponseBody>?, response: String) {
                        val mRespentSysQuestionList = Gson().fromJson(response, SysQuestionListResponse::class.java)
                        // When datas is missing, both list and hasComplete are passed as null.
                        view?.onListDataSuccess(mRespentSysQuestionList.datas?.list, isRefresh, mRespentSysQuestionList.datas?.hasComplete)
                    }

                    override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                        // A failure shows the data-error page with an empty message, and the
                        // throwable is not shown.
                        view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_DATA_ERROR, "")
                    }

                    override fun onError(call: Call<ResponseBody>?, e: Throwable?) {
                        super.onError(call, e)
                    }
                }
            )
    }

    fun requestLike(params: JSONObject) {
        MvpHttpRequest
            .SendPostRequest(
                ApiConfig.Instance.API_SYSTEM_record_like,
                params,
                false,
                mConfig!!,
                object : CommonCallBack {

                    override fun onError(call: Call<ResponseBody>?, e: Throwable?) {
                        super.onError(call, e)
                    }

                    override fun onResponse(call: Call<ResponseBody>?, response: String) {
                        // A like counts as successful when the body parses to any non-null
                        // CommonResponse. No status field in it is checked.
                        Gson().fromJson(response, CommonResponse::class.java)?.let {
                            view?.onLikeTagSuccess()
                        }
                    }

                    override fun onSuccess(call: Call<ResponseBody>?, s: String?) {
                        super.onSuccess(call, s)
                    }

                    // A failed like is ignored, with no page or toast.
                    override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {

                    }
                }
            )
    }


}
