/*
 * Sends the user's new password to the server and tells the view when the server answers. setPwd
 * posts the caller's JSON unchanged through MvpHttpRequest. mConfig must be set before the call,
 * because the !! throws otherwise. Of the four callbacks, only onFailure and onResponse add
 * behaviour; the other two defer to CommonCallBack's defaults.
 */
package com.zalravia.universal.others.flipped.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.CommonCallBack
import com.zalravia.common.base.mvp.CommonPresenter
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.universal.others.flipped.mvp.contract.SetPwdContract
import okhttp3.ResponseBody
import retrofit2.Call

class SetPwdPresenter : CommonPresenter<SetPwdContract.Model, SetPwdContract.View>() {
    override fun onViewDestroy() {

    }


    /**
     * 提交设置密码到服务器
     */
    fun setPwd(param: JSONObject) {
        MvpHttpRequest.SendPostRequest(
                ApiConfig.Instance.API_FILL_PWD,
                param,
                true,
                mConfig!!,
                object : CommonCallBack {
                    override fun onError(call: Call<ResponseBody>?, e: Throwable?) {
                        super.onError(call, e)
                    }

                    override fun onSuccess(call: Call<ResponseBody>?, s: String?) {
                        super.onSuccess(call, s)
                    }

                    override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                        // Shows the throwable's message as a toast, or the fixed fallback text
                        // when the throwable or its message is null.
                        mConfig?.mvpShowToast(t?.message ?: "设置失败")
                    }

                    override fun onResponse(call: Call<ResponseBody>?, response: String) {
                        // The body is not parsed here, so any text delivered to onResponse counts
                        // as success.
                        view?.setPwdSuccess()
                    }

                }
        )
    }
}
