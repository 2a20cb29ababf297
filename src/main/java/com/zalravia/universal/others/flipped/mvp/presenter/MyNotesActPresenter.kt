/*
 * Fetches and deletes the user's notes. requestMyNotesList posts the caller's params and passes a
 * non-null datas to the view, or shows a no-notes page. A network-error page is shown when the
 * request fails. requestDeleteMyNotes posts the caller's params to the remove endpoint, shows a
 * toast on failure and calls onDeleteNotesSuccess whenever a reply arrives. Both read mConfig with
 * !!, so it must be set before either call.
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
import com.zalravia.universal.others.flipped.bean.MyNotesListResponse
import com.zalravia.universal.others.flipped.mvp.contract.MyNotesActContract
import okhttp3.ResponseBody
import retrofit2.Call

class MyNotesActPresenter :
    CommonPresenter<MyNotesActContract.Model, MyNotesActContract.View>(),
    MyNotesActContract.Presenter {
    override fun onViewDestroy() {

    }

    fun requestMyNotesList(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_MyNotes_list,
            params,
            false,
            mConfig!!,
            object : CommonCallBack {
                override fun onError(call: Call<ResponseBody>?, e: Throwable?) {
                    super.onError(call, e)

                }

                override fun onSuccess(call: Call<ResponseBody>?, s: String?) {
                    super.onSuccess(call, s)

                }

                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    // A failed request gets the network-error type. This is kept apart from the
                    // no-notes type used below for a reply without datas.
                    view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_NET_ERROR, "")
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    var result =
                        Gson().fromJson(response, MyNotesListResponse::class.java)
                    if (result.datas != null) {
                        view?.onNotesListDataSuccess(result.datas!!)
                    } else {
                        view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_NO_NOTES,"");
                    }

                }
            })
    }

    fun requestDeleteMyNotes(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_MyNotes_remove,
            params,
            false,
            mConfig!!,
            object : CommonCallBack {
                override fun onError(call: Call<ResponseBody>?, e: Throwable?) {
                    super.onError(call, e)

                }

                override fun onSuccess(call: Call<ResponseBody>?, s: String?) {
                    super.onSuccess(call, s)

                }

                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    // The throwable's message is shown when present. A null throwable or a null
                    // message falls back to the fixed failure text.
                    mConfig?.mvpShowToast(t?.message ?: "操作失败")
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    var result =
                        Gson().fromJson(response, CommonResponse::class.java)
                    var idList = params.getJSONArray("idList")
                    // Success is reported for every reply that reaches onResponse, and the body
                    // content does not change the outcome.
                    view?.onDeleteNotesSuccess()
                }
            })
    }
}
