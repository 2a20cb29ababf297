/*
 * Drives an invite and exchange screen through four IpaHomeApi requests: validating an invite
 * code, activating an exchange code, loading the user's invite code, and loading the user's invite
 * info. Each method builds its own Retrofit client on the flip project base URL, issues one call,
 * and switches to the main thread. Each also registers its subscription with addDisposable. The
 * two code methods share clearEdit, which is set only on a reported success, and they toast the
 * response's datas either way. The two loaders publish to inviteInfo and myInviteInfo, and no
 * method depends on another having run first.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.google.gson.GsonBuilder
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.util.CustomGsonConverterFactory
import com.zalravia.universal.api.IpaHomeApi
import com.zalravia.universal.model.MyInviteInfo
import com.zalravia.universal.model.ShareInviteModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class ShareInviteViewModel : CommonViewModel() {
    /**
     * It is only ever set to true and never reset here. Because setting a value notifies observers
     * again, each success still reaches them.
     */
    val clearEdit = MutableLiveData<Boolean>()
    val inviteInfo = MutableLiveData<ShareInviteModel>()
    val myInviteInfo = MutableLiveData<MyInviteInfo>()

    /**
     * The code is sent as a JSON body. Inside with(), the inner validateInviteCode call resolves
     * to IpaHomeApi's method, since that receiver is nearest, rather than recursing into this
     * function.
     */
    fun validateInviteCode(code: String) {
        GsonBuilder()
            .setLenient()
            .create()
        with(
            Retrofit.Builder()
                .baseUrl(NetWorkConfig.getFlipProjectUrl())
                .client(NetWorkConfig.getOkHttpClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build().create(IpaHomeApi::class.java)
        ) {
            val disposable = validateInviteCode(
                HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                    put("code", code)
                })
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Whatever the server put in datas is shown via toString for success and
                    // failure alike, and a null datas shows the fallback text.
                    showToast((it.datas ?: "未知错误").toString())
                    // clearEdit fires only on a reported success, not on a failure carried inside
                    // a normal response.
                    if (it.isSuccess) {
                        clearEdit.value = true
                    }
                }, {
                    // Transport or parse errors toast the exception message, or the fallback text
                    // when it has none, and leave clearEdit untouched.
                    showToast(it.message ?: "未知错误")
                })
            addDisposable(disposable)
        }
    }

    /**
     * Follows the same flow as validateInviteCode but calls activeExchangeCode. Both write the
     * same clearEdit, so its observer cannot tell which code succeeded.
     */
    fun validateExchangeCode(code: String) {
        GsonBuilder()
            .setLenient()
            .create()
        with(
            Retrofit.Builder()
                .baseUrl(NetWorkConfig.getFlipProjectUrl())
                .client(NetWorkConfig.getOkHttpClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build().create(IpaHomeApi::class.java)
        ) {
            val disposable = activeExchangeCode(
                HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                    put("code", code)
                })
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showToast((it.datas ?: "未知错误").toString())
                    if (it.isSuccess) {
                        clearEdit.value = true
                    }
                }, {
                    showToast(it.message ?: "未知错误")
                })
            addDisposable(disposable)
        }
    }

    /**
     * Takes no input, and a successful result replaces inviteInfo.
     */
    fun getInviteCode() {
        GsonBuilder()
            .setLenient()
            .create()
        with(
            Retrofit.Builder()
                .baseUrl(NetWorkConfig.getFlipProjectUrl())
                .client(NetWorkConfig.getOkHttpClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build().create(IpaHomeApi::class.java)
        ) {
            // On errors inviteInfo keeps its previous value and the error message is toasted.
            val disposable = getInviteCode()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Publishes the datas payload, not the response wrapper.
                    inviteInfo.value = it.datas
                }, {
                    showToast(it.message ?: "未知错误")
                })
            addDisposable(disposable)
        }
    }

    /**
     * The inner getMyInviteInfo call targets the API method, and with no member of that name here
     * it cannot resolve to this function.
     */
    fun getMyInviteInfo_2() {
        GsonBuilder()
            .setLenient()
            .create()
        with(
            Retrofit.Builder()
                .baseUrl(NetWorkConfig.getFlipProjectUrl())
                .client(NetWorkConfig.getOkHttpClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build().create(IpaHomeApi::class.java)
        ) {
            // On errors myInviteInfo keeps its previous value and the error message is toasted.
            val disposable = getMyInviteInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only datas is stored, so observers never see the response wrapper.
                    myInviteInfo.value = it.datas
                }, {
                    showToast(it.message ?: "未知错误")
                })
            addDisposable(disposable)
        }
    }
}
