/*
 * Requests one page of home long videos from the Retrofit API given by getOneSentenceRetrofitApi
 * and publishes the page to longVideoListInfo on the main thread; errors go to showErrorPage.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.HomeListInfo

import io.reactivex.android.schedulers.AndroidSchedulers

class LongVideoListVM : CommonViewModel() {

    var longVideoListInfo = MutableLiveData<HomeListInfo>()

    /**
     * Returns longVideoListInfo at once, before the response arrives, so the caller can observe
     * the same instance that every call returns.
     */
    fun requestHomeLongVideo(pageNum: Int): MutableLiveData<HomeListInfo> {
        addDisposable(
            getOneSentenceRetrofitApi()
                .requestHomeLongVideo(
                    HttpRequestUtil.getRequestBodyForJson(
                        JSONObject().apply {
                            put("pageNum", pageNum)
                        }
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    longVideoListInfo.value = response.datas
                }, { e ->
                    showErrorPage(e)
                })
        )
        return longVideoListInfo
    }
}
