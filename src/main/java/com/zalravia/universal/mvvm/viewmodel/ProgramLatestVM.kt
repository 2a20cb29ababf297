/*
 * Loads programs updated since a timestamp and looks up program items by a file name string,
 * publishing the results on the main thread. Both item loaders write to getProgramItems, so
 * whichever call delivers last wins. The UGC loader builds its own Retrofit client per call, while
 * the other calls use the inherited elrivioRetrofitApi. Every failure shows the error page.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.google.gson.GsonBuilder
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.config.ElrivioRetrofitApis
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.util.CustomGsonConverterFactory
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity
import com.zalravia.library_model.lanren_entity.ProgramLatestDatas

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class ProgramLatestVM : CommonViewModel() {

    val requestRecentUpdates = MutableLiveData<ProgramLatestDatas>()
    val getProgramItems = MutableLiveData<List<CategoryProgramItemEntity.DatasBean>>()

    fun requestRecentUpdates(update_time : Long) {
        // The request body is an empty JSON object; the time is sent as the decimal string of
        // update_time under timeStamp.
        elrivioRetrofitApi.requestRecentUpdates(HttpRequestUtil.getRequestBodyForJson(JSONObject()),
            HashMap<String,String>().apply { put("timeStamp",update_time.toString()) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                requestRecentUpdates.value = it.datas
            }, {
                showErrorPage(it)
            })
            .also { addDisposable(it) }
    }

    fun getProgramItemsForUGC(fileNameStr: String?){
        val config = NetWorkConfig;
        GsonBuilder().setLenient().create()
        // This local client shadows the inherited elrivioRetrofitApi and targets flipProjectUrl.
        // Calls subscribe on the io scheduler and are observed on the main thread.
        val elrivioRetrofitApi =  Retrofit.Builder()
            .baseUrl(config.flipProjectUrl)
            .client(config.okHttpClient)
            .addConverterFactory(CustomGsonConverterFactory.create() as Converter.Factory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()) as CallAdapter.Factory)
            .build()
            .create(ElrivioRetrofitApis::class.java)

        val params = JSONObject()
        // The file name string is sent under the key id.
        params["id"] = fileNameStr


        elrivioRetrofitApi.getProgramItemForUGC(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A single returned item becomes a one-element list; a null datas publishes
                // nothing.
                it.datas?.apply {
                    getProgramItems.value = arrayListOf(this)
                }
            }, {
                showErrorPage(it)
            })
            .also { addDisposable(it) }
    }

    fun getProgramItems(fileNameStr: String){
        // The file name string is sent in a map under fileNameStr.
        elrivioRetrofitApi.getProgramItem(HashMap<String,String>().apply {
            put("fileNameStr",fileNameStr)
        })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                 // The returned list replaces any previous value, including one set by the UGC
                 // loader.
                 getProgramItems.value = it.datas
            }, {
                showErrorPage(it)
            })
            .also { addDisposable(it) }
    }
}
