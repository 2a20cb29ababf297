/*
 * Fetches one page of dub materials for a classifyNo and publishes the reply's datas into one
 * LiveData, with errors routed to showErrorPage.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.DubMaterialListData

import io.reactivex.android.schedulers.AndroidSchedulers

class DubMaterialVM : CommonViewModel() {

    var dubMaterialData: MutableLiveData<DubMaterialListData> = MutableLiveData()

    /**
     * Both arguments go into one JSON body; each call overwrites dubMaterialData instead of
     * appending to it, so page 2 replaces page 1 in the LiveData.
     */
    fun requestDubMaterialMore(classifyNo: String, pageNum: Int): MutableLiveData<DubMaterialListData> {
        flipRetrofitApi.requestDubMaterialMore(
            HttpRequestUtil.getRequestBodyForJson(
                JSONObject().apply {
                    put("classifyNo", classifyNo)
                    put("pageNum", pageNum)
                }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dubMaterialData.value = it.datas
            }) {
                showErrorPage(it)
            }.also { addDisposable(it) }
        return dubMaterialData
    }

}
