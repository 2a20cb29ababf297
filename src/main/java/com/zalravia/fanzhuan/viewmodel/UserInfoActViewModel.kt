/*
 * Sends profile updates, the WeChat binding query and logout for the user info screen. Successful
 * updates are saved locally through DBUtil, and a non-success response shows the server message or
 * a fixed fallback toast. Logout races the API call against a one-second timer, so the screen is
 * told to leave after whichever comes first.
 */
package com.zalravia.fanzhuan.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.util.DBUtil
import com.zalravia.library_model.bean.LoginDatas
import com.zalravia.library_model.bean.UserInfoData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class UserInfoActViewModel: CommonViewModel() {
    var bindWeiChat: MutableLiveData<LoginDatas> = MutableLiveData()
    var logoutData: MutableLiveData<Boolean> = MutableLiveData()
    var requestUpdateUserInfo: MutableLiveData<UserInfoData> = MutableLiveData()

    // 请求修改用户信息
    fun requestUpdateFlipUserInfo(params: JSONObject) {
        addDisposable(getFlipRetrofitApi()
            .getUpdateFlipUserInfo(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccess) {
                    // Only the stored info is updated; no LiveData is set, so callers cannot
                    // observe this result.
                    response.datas?.let { DBUtil.updatePresentCustomInfo(it) }
                }else{
                    showToast(response.message?: "网络请求失败,请稍后重试~")
                }
            }, {
                showErrorToast(it)
            }))
    }

    // 请求修改用户信息
    fun requestUpdateUserInfo(params: JSONObject) {
        addDisposable(getFlipRetrofitApi()
            .getUpdateUserInfo(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccess) {
                    response.datas?.let {
                        // The saved and published user info is the nested subverterVo; if datas or
                        // subverterVo is null, nothing is saved or posted.
                        val userInfo = it.subverterVo
                        if (userInfo != null){
                            DBUtil.updatePresentCustomInfo(userInfo)
                            requestUpdateUserInfo.value = userInfo
                        }
                    }
                }else{
                    showToast(response.message?: "网络请求失败,请稍后重试~")
                }
            }, {
                showErrorToast(it)
            }))
    }

    fun queryBindWeChat(params: JSONObject) {
        addDisposable(getFlipRetrofitApi().queryBindWeiChat(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    bindWeiChat.postValue(it.datas)
                } else {
                    // A non-success response becomes a Throwable carrying the server message, so
                    // it takes the same toast path as a network error.
                    showErrorToast(Throwable(it.message))
                }
            }, {
                showErrorToast(it)
            }))
    }

    // 用户退出登录
    fun queryLogout() {
        val loginApi = getFlipRetrofitApi()
            .queryLogout(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
        // Example: a reply at 300 ms posts logout then and the tick at 1 s is ignored; with a 3 s
        // reply, the first tick at 1 s posts it.
        val loginTime = Observable.interval(1, TimeUnit.SECONDS)
        var isLogin = true
        // 接口返回、出错或超过一秒时只通知一次退出
        addDisposable(Observable.merge(loginApi, loginTime)
            .subscribeOn(Schedulers.newThread())
            .subscribe(
                {
                    // There is no observeOn, so callbacks run on background threads and postValue
                    // is used; merge delivers items one at a time, so this check-then-flip does
                    // not run concurrently.
                    if (isLogin) {
                        isLogin = !isLogin
                        logoutData.postValue(true)
                    }
                },
                {
                    if (isLogin) {
                        isLogin = !isLogin
                        logoutData.postValue(true)
                    }
                }))
    }
}
