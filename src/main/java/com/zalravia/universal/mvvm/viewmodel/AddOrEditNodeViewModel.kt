/*
 * Sends note requests to the flip-project service and reports each outcome through LiveData that
 * the screen observes. Each of the four methods builds its own Retrofit client for ReadModeApi and
 * makes one RxJava call, which subscribes on the io scheduler. The result then moves back to the
 * main thread, where it is written to a LiveData field, or a toast is shown on failure. The
 * methods share no state beyond these result fields, so they can be called in any order, and a
 * repeated call overwrites the previous value.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.google.gson.GsonBuilder
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.util.CustomGsonConverterFactory
import com.zalravia.common.util.GsonUtils
import com.zalravia.library_model.bean.NodeOverViewInfo
import com.zalravia.library_model.readmode.AddNoteRequestBean
import com.zalravia.universal.api.ReadModeApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class AddOrEditNodeViewModel : CommonViewModel() {

    /**
     * Receives the server's isSuccess flag for an add; a failed request leaves it untouched and
     * shows a toast instead.
     */
    val addNoteSuccess = MutableLiveData<Boolean>()

    val editNoteSuccess = MutableLiveData<Boolean>()

    val delNoteSuccess = MutableLiveData<Boolean>()

    val noteUserInfo = MutableLiveData<NodeOverViewInfo>()


    fun getNoteOverView() {
        GsonBuilder().setLenient().create()
        // A fresh Retrofit instance is built on every call; createWithScheduler makes the returned
        // stream subscribe on Schedulers.io, so the request never runs on the caller's thread.
        val readModeApi = Retrofit.Builder()
            .baseUrl(NetWorkConfig.getFlipProjectUrl())
            .client(NetWorkConfig.getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(ReadModeApi::class.java)
        // observeOn(mainThread) is required because LiveData.value may only be set on the main
        // thread; the subscription itself is handed to addDisposable.
        addDisposable(
            readModeApi.getNoteOverview(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Publishes the response's datas unchanged to observers of noteUserInfo.
                    noteUserInfo.value = it.datas
                }, {
                    // Throwable.message can be null, so fixed fallback text is shown in that case.
                    showToast(it.message ?: "未知错误，请稍后重试")
                })
        )
    }


    fun addNote(addNoteRequestBean: AddNoteRequestBean?) {
        GsonBuilder().setLenient().create()
        val readModeApi = Retrofit.Builder()
            .baseUrl(NetWorkConfig.getFlipProjectUrl())
            .client(NetWorkConfig.getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(ReadModeApi::class.java)
        // The bean is serialized with GsonUtils and parsed back into a fastjson JSONObject, so the
        // request body carries Gson's field names for AddNoteRequestBean.
        addDisposable(
            readModeApi.addNote(
                HttpRequestUtil.getRequestBodyForJson(
                    GsonUtils.fromJson(
                        GsonUtils.toJson(
                            addNoteRequestBean
                        ),
                        JSONObject::class.java
                    )
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A response whose isSuccess is false still arrives here, so observers must
                    // check the value rather than treat any emission as success.
                    addNoteSuccess.value = it.isSuccess
                }, {
                    showToast(it.message ?: "未知错误")
                })
        )
    }

    fun editNote(addNoteRequestBean: AddNoteRequestBean?) {
        GsonBuilder().setLenient().create()
        val readModeApi = Retrofit.Builder()
            .baseUrl(NetWorkConfig.getFlipProjectUrl())
            .client(NetWorkConfig.getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(ReadModeApi::class.java)
        // Builds the body the same way as addNote; only the endpoint differs, updateNote instead
        // of addNote.
        addDisposable(
            readModeApi.updateNote(
                HttpRequestUtil.getRequestBodyForJson(
                    GsonUtils.fromJson(
                        GsonUtils.toJson(
                            addNoteRequestBean
                        ),
                        JSONObject::class.java
                    )
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    editNoteSuccess.value = it.isSuccess
                }, {
                    showToast(it.message ?: "未知错误")
                })
        )
    }

    /**
     * Deletes by id and fileName, sent as a JSON object with exactly those two keys; either
     * argument may be null.
     */
    fun delNote(id: Int?, fileName: String?) {
        GsonBuilder().setLenient().create()
        val readModeApi = Retrofit.Builder()
            .baseUrl(NetWorkConfig.getFlipProjectUrl())
            .client(NetWorkConfig.getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(ReadModeApi::class.java)
        addDisposable(
            readModeApi.delNote(
                HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                    put("id", id)
                    put("fileName", fileName)
                })
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // As with add and edit, false is posted when the server reports failure, while
                    // transport errors go to the toast.
                    delNoteSuccess.value = it.isSuccess
                }, {
                    showToast(it.message ?: "未知错误")
                })
        )
    }
}
