/*
 * Fetches a focus list, the next and current lists of one captive response, and a page of
 * sentences, and exposes each through LiveData. Each method builds its own Retrofit client on
 * NetWorkConfig.getFlipProjectUrl() and runs the request on the io scheduler. It switches to the
 * main thread to set the LiveData and registers the subscription with addDisposable. Errors are
 * only logged, so a failed call leaves earlier values untouched.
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
import com.zalravia.library_model.lanren_entity.HomeTodayUpdateEntity
import com.zalravia.library_model.readmode.AddNoteRequestBean
import com.zalravia.universal.api.MySpaceApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class MySpaceViewModel : CommonViewModel() {

    val myFocusList = MutableLiveData<List<HomeTodayUpdateEntity>>()
    /**
     * captiveNextList and captiveCurrentList are filled from the same getMyCaptiveList response,
     * so both are updated in one callback.
     */
    val captiveNextList = MutableLiveData<List<HomeTodayUpdateEntity>>()
    val captiveCurrentList = MutableLiveData<List<HomeTodayUpdateEntity>>()
    val sentenceList = MutableLiveData<List<AddNoteRequestBean>>()

    @SuppressLint("CheckResult")
    fun getFocusList() {
        GsonBuilder().setLenient().create()
        // getMySpaceFocusList takes no request body. The list in datas replaces the previous value
        // whole.
        Retrofit.Builder().baseUrl(NetWorkConfig.getFlipProjectUrl())
            .client(NetWorkConfig.getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
            )
            .build().create(MySpaceApi::class.java)
            .getMySpaceFocusList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    myFocusList.value = response.datas
                },
                { e ->
                    LogUtils.e(e)
                }
            ).let { addDisposable(it) }
    }

    @SuppressLint("CheckResult")
    fun getMyCaptiveList() {
        GsonBuilder().setLenient().create()
        Retrofit.Builder().baseUrl(NetWorkConfig.getFlipProjectUrl())
            .client(NetWorkConfig.getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
            )
            .build().create(MySpaceApi::class.java)
            .getMyCaptiveList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    captiveNextList.value = response.datas?.next
                    // This is set after captiveNextList, so an observer of the current list
                    // already sees the new next list. When datas is null, both lists become null.
                    captiveCurrentList.value = response.datas?.current
                },
                { e ->
                    LogUtils.e(e)
                }
            ).let { addDisposable(it) }
    }

    /**
     * A missing datas or list becomes an empty list, so unlike the other lists here, sentenceList
     * never receives null from this call.
     */
    @SuppressLint("CheckResult")
    fun getSentenceList(page: Int? = 1) {
        GsonBuilder().setLenient().create()
        Retrofit.Builder().baseUrl(NetWorkConfig.getFlipProjectUrl()).client(NetWorkConfig.getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
            )
            .build().create(MySpaceApi::class.java)
            .getSentenceList(
                HttpRequestUtil.getRequestBodyForJson(
                    JSONObject().apply {
                        put("pageNum", page)
                        // The page size is fixed at 15. Each call replaces sentenceList instead of
                        // appending, so paging callers must merge the pages themselves.
                        put("pageSize", 15)
                    }
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    sentenceList.value = response.datas?.list ?: listOf()
                },
                { e ->
                    LogUtils.e(e)
                }
            ).let { addDisposable(it) }
    }
}
