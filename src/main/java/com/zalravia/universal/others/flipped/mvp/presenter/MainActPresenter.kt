/*
 * Refreshes the current user's access token. requestToken posts the stored refresh token to the
 * refresh endpoint, and its CommonCallBack parses the reply and writes the new token and expiry
 * into the local user record. No view method is called. onError and onSuccess only defer to the
 * base callback, and onFailure does nothing, so a failed refresh leaves the stored token
 * unchanged.
 */
package com.zalravia.universal.others.flipped.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalravia.common.base.CommonCallBack
import com.zalravia.common.base.mvp.CommonPresenter
import com.zalravia.common.bean.RefreshTokenResponse
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.util.DBUtil
import com.zalravia.universal.others.flipped.mvp.contract.MainActContract
import okhttp3.ResponseBody
import retrofit2.Call

class MainActPresenter :
    CommonPresenter<MainActContract.Model, MainActContract.View>(),
    MainActContract.Presenter {
    override fun onViewDestroy() {

    }

    fun requestToken(){

        val jsonObject = JSONObject().apply {
            // With no current record, refreshToken is put as null.
            put("refreshToken", DBUtil.getPresentCustomDB()?.refreshToken)
        }
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_REFRESH_TOKEN,
            jsonObject,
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
                    var result = Gson().fromJson(response, RefreshTokenResponse::class.java)
                    // Gson returns null for an empty body, and this guard skips that case.
                    if (result != null) {
                        // Only accessToken is checked, so a reply that carries a token but no
                        // expiresSecond stores a null expiry.
                        if (result.datas?.accessToken != null){
                            // the new token is written to the current user record, which is then saved
                            val userInfo = DBUtil.getPresentCustomDB()
                            userInfo?.let {
                                it.accessToken = result.datas?.accessToken
                            }
                            userInfo?.let {
                                it.expiresSecond = result.datas?.expiresSecond
                            }
                            // The record is fetched again here for its id. Without an id, update
                            // is skipped and the new values are not saved.
                            DBUtil.getPresentCustomDB()?.id?.let {
                                userInfo?.update(it)
                            }
                        }
                    }
                }

            })
    }
}
