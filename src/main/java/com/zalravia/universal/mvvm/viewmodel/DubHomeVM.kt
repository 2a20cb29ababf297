/*
 * Sends a sort value as a JSON body to the dub home request and publishes the reply's datas into
 * dubHomeData, with errors sent to showErrorPage and the subscription to addDisposable.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.DubHomeData

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 影视配音 VM层
 */
class DubHomeVM : CommonViewModel() {

    var dubHomeData: MutableLiveData<DubHomeData> = MutableLiveData()

    /**
     * Returns the shared LiveData at once; calling again with another sort overwrites it when that
     * reply lands.
     */
    fun requestDubHomeData(sort: Int): MutableLiveData<DubHomeData> {
        flipRetrofitApi.requestDubHomeData(
            HttpRequestUtil.getRequestBodyForJson(
                JSONObject().apply {
                    put("sort", sort)
                }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dubHomeData.value = it.datas
            }) {
                showErrorPage(it)
            }.also { addDisposable(it) }
        return dubHomeData
    }

}
