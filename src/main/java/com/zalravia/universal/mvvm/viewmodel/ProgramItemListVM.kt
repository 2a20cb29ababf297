/*
 * Fetches one page of a module's items by posting pageNum and moduleNo as a JSON body, and
 * publishes the response's datas to moduleItemList on the main thread.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.lanren_entity.ProgramItemListDatas

import io.reactivex.android.schedulers.AndroidSchedulers

class ProgramItemListVM : CommonViewModel() {

    val moduleItemList = MutableLiveData<ProgramItemListDatas>()

    fun queryModuleItemList(pageNum: Int, moduleNo: String) {
        flipRetrofitApi.queryModuleItemList(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
            put("pageNum", pageNum)
            put("moduleNo",moduleNo)
        }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Each page replaces the previous value; nothing is accumulated here.
                moduleItemList.value = it.datas
            },{
                // A failed request shows the error page instead of publishing anything.
                showErrorPage(it)
            })
            .also { addDisposable(it) }
    }
}
