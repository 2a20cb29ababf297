/*
 * Loads three sets of upload-program data from the flip project server and exposes each one
 * through its own LiveData. Every method builds a fresh Retrofit client on
 * NetWorkConfig.getFlipProjectUrl() and posts a JSON body. It runs the call on the io scheduler
 * and switches to the main thread before setting the value, because LiveData.value may only be set
 * there. The methods share no state and can be called in any order. Failures are only logged, so
 * the previous LiveData value stays in place.
 */
package com.zalravia.universal.mvvm.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.apkfuns.logutils.LogUtils
import com.google.gson.GsonBuilder
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.util.CustomGsonConverterFactory
import com.zalravia.library_model.lanren_entity.MyProgramItemEntity
import com.zalravia.library_model.lanren_entity.PublishedProgramItemEntity
import com.zalravia.library_model.lanren_entity.UploadUserEntity
import com.zalravia.universal.api.UploadProgramApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class MyProgramViewModel : CommonViewModel() {

    /**
     * Each getUploadList call replaces this with one page rather than appending to it, so a screen
     * that pages must merge the results itself.
     */
    var programList = MutableLiveData<List<MyProgramItemEntity>>()
    val publishProgramList = MutableLiveData<List<PublishedProgramItemEntity>>()
    val uploadUserInfo = MutableLiveData<UploadUserEntity>()

    @SuppressLint("CheckResult")
    fun getUploadList(page: Int? = 1) {
        GsonBuilder().setLenient().create()
        // The call adapter subscribes the request on Schedulers.io(), so only the observeOn below
        // is needed to bring the result back to the main thread.
        Retrofit.Builder().baseUrl(NetWorkConfig.getFlipProjectUrl())
            .client(NetWorkConfig.getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
            )
            .build().create(UploadProgramApi::class.java)
            .getUploadList(
                HttpRequestUtil.getRequestBodyForJson(
                    JSONObject().apply {
                        put("pageNum", page)
                        // The page size is fixed at 15, so callers choose only which page to load.
                        // A null page is put into the body as is, not replaced by 1.
                        put("pageSize", 15)
                    }
                )
            ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    programList.value = response.datas?.list
                },
                { e ->
                    LogUtils.e(e)
                }
            ).let { addDisposable(it) }
    }


    /**
     * Always asks for page 1, so pageSize alone bounds how many published programs come back, 100
     * by default. Unlike the other two calls, the body is built with getCommonRequestBodyForJson.
     */
    @SuppressLint("CheckResult")
    fun getPublishedList(pageSize: Int? = 100, userNo: String? = "") {
        GsonBuilder().setLenient().create()
        Retrofit.Builder().baseUrl(NetWorkConfig.getFlipProjectUrl())
            .client(NetWorkConfig.getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
            )
            .build().create(UploadProgramApi::class.java)
            .getPublishedList(HttpRequestUtil.getCommonRequestBodyForJson(
                JSONObject().apply {
                    put("pageSize", pageSize)
                    put("pageNum", 1)
                    // userNo is added only when it is non-null and non-empty. For example, null
                    // becomes "" and is skipped, "" is skipped, and "A1" is put into the body.
                    if ((userNo ?: "").isNotEmpty()){
                        put("userNo", userNo)
                    }
                }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    publishProgramList.value = response.datas
                },
                { e ->
                    LogUtils.e(e)
                }
            ).let { addDisposable(it) }
    }

    /**
     * Looks up one uploader by userNo and posts response.datas to uploadUserInfo unchanged.
     */
    @SuppressLint("CheckResult")
    fun getUserInfoByNo(userNo: String) {
        GsonBuilder().setLenient().create()
        Retrofit.Builder().baseUrl(NetWorkConfig.getFlipProjectUrl())
            .client(NetWorkConfig.getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
            )
            .build().create(UploadProgramApi::class.java)
            .getUserInfoByNo(
                HttpRequestUtil.getRequestBodyForJson(
                    JSONObject().apply {
                        put("userNo", userNo)
                    }
                )
            ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    uploadUserInfo.value = response.datas
                },
                { e ->
                    LogUtils.e(e)
                }
            ).let { addDisposable(it) }
    }
}
