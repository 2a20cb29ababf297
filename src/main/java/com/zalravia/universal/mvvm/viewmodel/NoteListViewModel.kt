/*
 * Loads the notes for one file name and exposes them as noteList. The request uses its own
 * Retrofit client on the flip project URL, runs on the io scheduler and delivers on the main
 * thread. Failures go to showErrorPage rather than only being logged.
 */
package com.zalravia.universal.mvvm.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.google.gson.GsonBuilder
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.util.CustomGsonConverterFactory
import com.zalravia.library_model.readmode.AddNoteRequestBean
import com.zalravia.universal.api.ReadModeApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * The class is open, so subclasses inherit noteList and getNoteList.
 */
open class NoteListViewModel : CommonViewModel() {

    val noteList = MutableLiveData<List<AddNoteRequestBean>>()

    @SuppressLint("CheckResult")
    fun getNoteList(fileName: String?) {
        GsonBuilder().setLenient().create()
        Retrofit.Builder().baseUrl(NetWorkConfig.getFlipProjectUrl()).client(NetWorkConfig.getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
            )
            .build().create(ReadModeApi::class.java)
            .getNoteList(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                // fileName is put into the body even when it is null. A response without datas
                // posts an empty list, never null.
                put("fileName", fileName)
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    noteList.value = response.datas ?: listOf()
                },
                { e ->
                    showErrorPage(e)
                }
            ).let { addDisposable(it) }
    }
}
