/*
 * Runs the verification-code and login requests and hands back the LiveData each one fills. Each
 * method subscribes on the main thread, returns its field at once before the response arrives, and
 * shows failures as a toast. Mobile and WeChat login both write the shared LoginDatas field, so a
 * screen observing it sees the result of whichever login finished last.
 */
package com.zalravia.fanzhuan.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.LoginDatas

import io.reactivex.android.schedulers.AndroidSchedulers

class LoginViewModel : CommonViewModel() {
    var sendCodeDatas = MutableLiveData<Any>()
    var LoginDatas = MutableLiveData<LoginDatas>()
    fun requestCode(params: JSONObject): MutableLiveData<Any> {
        addDisposable(getFlipRetrofitApi().queryVerifyCode(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.isSuccess) {
                        // Only a successful response is published; otherwise the server message is
                        // shown as a toast, or the fallback text when that message is null.
                        sendCodeDatas.value = response
                    } else {
                        showToast(response.message?:"验证码发送失败，请稍后重试")
                    }
                },
                { e ->
                    showErrorToast(e)
                }
            ))
        return sendCodeDatas
    }

    fun requestLoginMoble(params: JSONObject):MutableLiveData<LoginDatas> {
        // There is no success check here: datas is published as received, null included.
        addDisposable(getFlipRetrofitApi().requestLoginMobile(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                        LoginDatas.value = response.datas
                },
                { e ->
                    showErrorToast(e)
                }
            ))
        return LoginDatas
    }

    fun requestLoginWechat(params: JSONObject):MutableLiveData<LoginDatas>{
        addDisposable(getFlipRetrofitApi().requestLoginWX(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->

                    LoginDatas.value = response.datas

                },
                { e ->
                    showErrorToast(e)
                }
            ))
        return LoginDatas
    }
}
