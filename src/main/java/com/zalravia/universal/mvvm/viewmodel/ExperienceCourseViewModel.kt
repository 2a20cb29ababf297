/*
 * Loads data for an experience-course screen: join-WeChat info goes into addWechat, feedback
 * options go into commonDialogInfo, and a third call submits the user's chosen feedback. The first
 * request goes through NetWorkConfig.createFlipService. The other two each build their own
 * Retrofit instance against the flip project URL. Every subscription is handed to addDisposable,
 * and results are set on the main thread.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.apkfuns.logutils.LogUtils
import com.google.gson.GsonBuilder
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.util.CustomGsonConverterFactory
import com.zalravia.library_model.bean.AddWechatBean
import com.zalravia.library_model.bean.CommonDialogDataBean
import com.zalravia.universal.api.ClassifyApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class ExperienceCourseViewModel : CommonViewModel() {
    val addWechat = MutableLiveData<AddWechatBean>()
    val commonDialogInfo = MutableLiveData<CommonDialogDataBean>()

    fun getCourseJoinWechat() {
        // Errors are only logged, so on failure addWechat keeps its previous value and no error
        // page is shown.
        val disposable = NetWorkConfig.createFlipService().getCourseJoinWechatInfo(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ addWechat.value = it.datas }, { LogUtils.e(it) })
        addDisposable(disposable)
    }

    fun getCommonDialogInfo_2(){
        GsonBuilder().setLenient().create()
        // A new Retrofit is built on each call with the shared OkHttp client and
        // CustomGsonConverterFactory; the call adapter schedules on io, and subscribeOn repeats
        // that. Failures are swallowed, leaving commonDialogInfo unchanged.
        val disposable = Retrofit.Builder()
            .baseUrl(NetWorkConfig.getFlipProjectUrl())
            .client(NetWorkConfig.getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(
                    Schedulers.io()
                )
            )
            .build()
            .create(ClassifyApi::class.java).getFeedBackList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({commonDialogInfo.value = it.datas}, { })
        addDisposable(disposable)
    }


    fun submitFeedBack(submitChoices : String,investId : Int?){
        GsonBuilder().setLenient().create()
        val disposable = Retrofit.Builder()
            .baseUrl(NetWorkConfig.getFlipProjectUrl())
            .client(NetWorkConfig.getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(
                    Schedulers.io()
                )
            )
            .build()
            .create(ClassifyApi::class.java).submitFeedBack(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                // submitChoices is sent as userAction; both callbacks are empty, so neither
                // success nor failure reaches any LiveData.
                put("userAction",submitChoices)
                put("investId",investId)
            }))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { })
        addDisposable(disposable)

    }
}
