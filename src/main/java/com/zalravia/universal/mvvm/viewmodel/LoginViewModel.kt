/*
 * Runs the login and verification-code requests. Each one sends its JSONObject as a JSON body
 * through the Retrofit API from getFlipRetrofitApi and publishes the response datas to its own
 * LiveData. Every call observes on the main thread so the LiveData value can be set directly, and
 * registers its subscription with addDisposable. On failure each one passes the error to both
 * showErrorToast and showErrorPage and leaves its LiveData unchanged.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.LoginDatas

import io.reactivex.android.schedulers.AndroidSchedulers

class LoginViewModel : CommonViewModel() {

    /**
     * One LiveData per login route lets the screen tell which request answered, though all of them
     * carry LoginDatas.
     */
    val loginWxResult = MutableLiveData<LoginDatas>()
    val loginTouristResult = MutableLiveData<LoginDatas>()
    val loginAliTokenResult = MutableLiveData<LoginDatas>()
    val loginMobileResult = MutableLiveData<LoginDatas>()
    /**
     * Typed Any, so observers must cast the value themselves.
     */
    val verifyCodeResult = MutableLiveData<Any>()

    fun loginByWx(params: JSONObject) {
        addDisposable(
            getFlipRetrofitApi()
                .loginByWx(HttpRequestUtil.getRequestBodyForJson(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    loginWxResult.value = response.datas
                }, { e ->
                    showErrorToast(e)
                    // Both error handlers are called, in this order, for every failure in this
                    // class.
                    showErrorPage(e)
                })
        )
    }

    fun loginByTourist() {
        addDisposable(
            getFlipRetrofitApi()
                .loginByTourist(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    loginTouristResult.value = response.datas
                }, { e ->
                    showErrorToast(e)
                    showErrorPage(e)
                })
        )
    }

    fun loginByAliToken(params: JSONObject) {
        addDisposable(
            getFlipRetrofitApi()
                .loginByAliToken(HttpRequestUtil.getRequestBodyForJson(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    loginAliTokenResult.value = response.datas
                }, { e ->
                    showErrorToast(e)
                    showErrorPage(e)
                })
        )
    }

    fun loginByMobile(params: JSONObject) {
        addDisposable(
            getFlipRetrofitApi()
                .loginByMobile(HttpRequestUtil.getRequestBodyForJson(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    loginMobileResult.value = response.datas
                }, { e ->
                    showErrorToast(e)
                    showErrorPage(e)
                })
        )
    }

    fun queryVerifyCode(params: JSONObject) {
        addDisposable(
            getFlipRetrofitApi()
                .queryVerifyCode(HttpRequestUtil.getRequestBodyForJson(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    verifyCodeResult.value = response.datas
                }, { e ->
                    showErrorToast(e)
                    showErrorPage(e)
                })
        )
    }
}
