/*
 * Fetches the selectable columns, turns a chosen set of classifications into ColumnBean groups,
 * and saves the user's selection. Each method builds its own ClassifyApi client from
 * NetWorkConfig's base URL and OkHttp client, subscribes on the io scheduler and observes on the
 * main thread. It then writes the outcome into one of three LiveData fields that the screen
 * observes. The requests do not depend on each other, and all subscriptions are registered with
 * addDisposable.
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
import com.zalravia.library_model.bean.ClassifyBean
import com.zalravia.library_model.bean.ColumnBean
import com.zalravia.universal.api.ClassifyApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class UserSelectedClassifyViewModel : CommonViewModel() {
    var columnList = MutableLiveData<List<ClassifyBean>>()
    val selectedColumnList = MutableLiveData<List<ColumnBean>>()
    val saveSuccess = MutableLiveData<Boolean>()

    //所有可选专栏
    fun getColumList() {
        GsonBuilder().setLenient().create()
        // A new Retrofit instance is built for every request instead of using flipRetrofitApi, and
        // the same builder chain is repeated in the two methods below.
        Retrofit.Builder().baseUrl(NetWorkConfig.getFlipProjectUrl())
            .client(NetWorkConfig.getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build().create(ClassifyApi::class.java)
            .getColumList(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only a successful response updates columnList. An unsuccessful one leaves it
                // unchanged and shows no message, while a transport error shows a toast with a
                // fixed fallback text when the throwable has no message.
                if (it.isSuccess) {
                    columnList.value = it.datas;
                }
            }, {
                showToast(it.message ?: "未知错误，稍后重试")
            }).addDisposable()
    }

    fun getClassifyListById(selectIds: String, success: () -> Unit = {}) {
        GsonBuilder().setLenient().create()
        Retrofit.Builder().baseUrl(NetWorkConfig.getFlipProjectUrl())
            .client(NetWorkConfig.getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build().create(ClassifyApi::class.java)
            .getClassifyItemById(
                HttpRequestUtil.getRequestBodyForJson(
                    JSONObject().apply {
                        put("categorys", selectIds)
                    }
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                LogUtils.i(resp.datas)
                selectedColumnList.value = resp.datas?.map { entry ->
                    val classifyName = entry.key
                    val classify = entry.value
                    // The group's id comes from its first item, or is empty text if the group has
                    // no items. For example, key "Grammar" mapped to items with categoryId "12"
                    // gives ColumnBean("Grammar", "12", items). A null datas sets the LiveData to
                    // null.
                    val columnId = entry.value.firstOrNull()?.categoryId ?: ""
                    ColumnBean(classifyName, columnId, classify)
                }
                // success runs only after the LiveData has been set, and never on failure, where
                // the error is only logged.
                success.invoke()
            }, {
                LogUtils.i(it.message)
            }).addDisposable()
    }

    fun saveSelectColumn(selectIds: String) {
        GsonBuilder().setLenient().create()
        Retrofit.Builder().baseUrl(NetWorkConfig.getFlipProjectUrl())
            .client(NetWorkConfig.getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build().create(ClassifyApi::class.java)
            .saveSelectedColumn(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                put("columns", selectIds)
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Any emitted response counts as saved, and its body is not inspected; false is
                // posted only when the stream itself errors.
                saveSuccess.value = true
            }, {
                saveSuccess.value = false
            }).addDisposable()
    }
}
