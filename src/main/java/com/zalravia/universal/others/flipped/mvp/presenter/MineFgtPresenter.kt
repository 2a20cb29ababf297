/*
 * Sends two POST requests. requestMyNotesList posts the caller's params to the notes list
 * endpoint, and requestWordsVersion posts an empty JSON body to the words version endpoint. Each
 * call builds its own anonymous CommonCallBack, in which onError and onSuccess defer to the base
 * callback and onFailure does nothing. Neither method calls the view. Both read mConfig with !!,
 * so the presenter's config must be set before either is called, or a NullPointerException is
 * thrown.
 */
package com.zalravia.universal.others.flipped.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalravia.common.base.CommonCallBack
import com.zalravia.common.base.mvp.CommonPresenter
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.universal.others.flipped.bean.MyNotesListResponse
import com.zalravia.universal.others.flipped.bean.MyWordsVersionResponse
import com.zalravia.universal.others.flipped.mvp.contract.MineFgtContract
import okhttp3.ResponseBody
import retrofit2.Call

class MineFgtPresenter :
    CommonPresenter<MineFgtContract.Model, MineFgtContract.View>(),
    MineFgtContract.Presenter {
    override fun onViewDestroy() {

    }

    /**
     * params goes to the request exactly as given, so every body field comes from the caller.
     */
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

                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    var result = Gson().fromJson(response, MyNotesListResponse::class.java)
                }

            })
    }
    fun requestWordsVersion() {
        // An empty JSONObject is sent, so this request carries no body fields.
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_USER_WORDS_Version,
            JSONObject(),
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

                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    var result = Gson().fromJson(response, MyWordsVersionResponse::class.java)
                }

            })
    }
}
