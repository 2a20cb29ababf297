/*
 * Loads one page of notes and publishes it as a list; only a failure on the first page switches to
 * the error page.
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
import com.zalravia.library_model.readmode.AddNoteRequestBean
import com.zalravia.universal.api.ReadModeApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class AllNoteViewModel : CommonViewModel() {

    val noteList = MutableLiveData<List<AddNoteRequestBean>>()

    /**
     * Defaults to page 1 with 10 items; the values reach the server as pageNum and pageSize.
     */
    fun getAllNote(
        page: Int? = 1,
        pageSize: Int? = 10
    ) {
        GsonBuilder().setLenient().create()
        val readModeApi = Retrofit.Builder()
            .baseUrl(NetWorkConfig.getFlipProjectUrl())
            .client(NetWorkConfig.getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(ReadModeApi::class.java)
        addDisposable(
            readModeApi
                .getAllNoteList(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                    put("pageNum", page)
                    put("pageSize", pageSize)
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A missing datas or list becomes an empty list, so observers never receive
                    // null on a successful call.
                    noteList.value = it.datas?.list ?: emptyList()
                }, {
                    // Only a failed first page shows the error page; a failed later page, such as
                    // page 2, is just logged, so items already shown stay. A null page does not
                    // count as the first page.
                    if (page == 1) {
                        this.showErrorPage(it)
                    }
                    LogUtils.e(it)
                })
        )
    }
}
