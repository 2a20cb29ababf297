/*
 * Fetches a recommendation for a file name and, when it names a next item, fetches that item's
 * program entries. Those entries are attached to the recommendation before the whole RecommendInfo
 * is published. getRecommendList calls getProgramItems from its success callback, so recommendInfo
 * is set only after both requests succeed. isNoRecommend becomes true when the first request fails
 * or its result has no next file name. A failure of the second request is only logged.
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
import com.zalravia.universal.api.ClassifyApi
import com.zalravia.universal.model.RecommendInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RecommendViewModel : CommonViewModel() {
    var recommendInfo = MutableLiveData<RecommendInfo>()

    /**
     * 没有推荐
     */
    var isNoRecommend = MutableLiveData(false)

    /**
     * Each call builds a fresh ClassifyApi client against the flip project base URL. Inside
     * with(), getRecommendList resolves to the API's method because the with receiver is the
     * nearest implicit receiver.
     */
    fun getRecommendList(fileName: String?) {
        GsonBuilder()
            .setLenient()
            .create()
        with(
            Retrofit.Builder()
                .baseUrl(NetWorkConfig.getFlipProjectUrl())
                .client(NetWorkConfig.getOkHttpClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build().create(ClassifyApi::class.java)
        ) {
            // throttleFirst drops extra emissions within 2 seconds on this one stream only. It
            // does not limit repeated calls, because each call builds a new stream.
            val disposable = getRecommendList(
                HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                    put("fileName", fileName)
                })
            )
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The payload goes on to the second request even if it is null.
                    getProgramItems(it.datas)
                }, {
                    // Any failure of the first request is treated as no recommendation.
                    isNoRecommend.value = true
                    LogUtils.e(it)
                })
            addDisposable(disposable)
        }
    }

    /**
     * 获取课程信息
     */
    private fun getProgramItems(info: RecommendInfo?) {
        // A missing info, a missing next, or a null or empty next.fileName all become the empty
        // string and stop here with isNoRecommend set to true. For example, next.fileName = ""
        // sets the flag and makes no second request.
        val next = info?.next
        val fileNameStr = next?.fileName ?: ""
        if (fileNameStr.isEmpty()) {
            isNoRecommend.value = true
            return
        }
        // The file name is sent as a map entry under the key fileNameStr.
        val disposable = elrivioRetrofitApi.getProgramItem(HashMap<String, String>().apply {
            put("fileNameStr", fileNameStr)
        })
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // apply mutates the same info object by setting nextDataList to the cast list.
                // postValue then hands it to the main thread asynchronously.
                recommendInfo.postValue(info?.apply {
                    nextDataList = it.datas as MutableList<com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity.DatasBean>?
                })
            }, {
                // A failure here only logs, so recommendInfo stays unset and isNoRecommend keeps
                // its value.
                LogUtils.e(it)
            })
        addDisposable(disposable)
    }
}
