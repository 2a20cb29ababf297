/*
 * Sends a page number as a JSON body to the dub collection request and publishes the reply's datas
 * into one shared LiveData; errors go to showErrorPage.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.DubCollectionListData

import io.reactivex.android.schedulers.AndroidSchedulers

class DubCollectionVM : CommonViewModel() {

    var dubCollectionData: MutableLiveData<DubCollectionListData> = MutableLiveData()

    /**
     * Returns at once, before the reply arrives; each call reuses the same LiveData, so a newly
     * loaded page replaces the previous one.
     */
    fun requestDubCollection(pageNum: Int): MutableLiveData<DubCollectionListData> {
        flipRetrofitApi.requestDubCollection(
            HttpRequestUtil.getRequestBodyForJson(
                JSONObject().apply {
                    put("pageNum", pageNum)
                }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dubCollectionData.value = it.datas
            }) {
                showErrorPage(it)
            }.also { addDisposable(it) }
        return dubCollectionData
    }

}
