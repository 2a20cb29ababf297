/*
 * Loads the paged material list of a dub collection identified by gid and lets the user collect it
 * or cancel collecting it. Each method sends a JSON body through flipRetrofitApi, sets its own
 * LiveData on the main thread and returns that LiveData at once, so results reach observers later;
 * errors go to showErrorPage. The collect and cancel calls store the whole CommonResponse rather
 * than its datas, which leaves the observer to inspect the full response.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.bean.DubCollectionMaterialListData

import io.reactivex.android.schedulers.AndroidSchedulers

class DubCollectionMaterialVM : CommonViewModel() {
    var dubCollectionMaterialData = MutableLiveData<DubCollectionMaterialListData>()

    /**
     * collectData and cancelCollectData are kept apart so an observer can tell which action a
     * response belongs to.
     */
    var collectData = MutableLiveData<CommonResponse<Any>>()
    var cancelCollectData = MutableLiveData<CommonResponse<Any>>()
     fun requestDubCollectionMaterial(gid:String,pageNum:Int): MutableLiveData<DubCollectionMaterialListData> {
        flipRetrofitApi.requestDubCollectionMaterial(HttpRequestUtil.getRequestBodyForJson(JSONObject().let {
            it["gid"] = gid
            it["pageNum"] = pageNum
            return@let it
        })).observeOn(AndroidSchedulers.mainThread()).subscribe({
            dubCollectionMaterialData.value = it.datas
        }, {
            showErrorPage(it)
        }).also { addDisposable(it) }
        // Repeated calls share this field, so a later page replaces the earlier one for observers
        // instead of being appended.
        return dubCollectionMaterialData
    }

    fun collectDubCollection(gid:String):MutableLiveData<CommonResponse<Any>> {
        flipRetrofitApi.collectDubCollection(HttpRequestUtil.getRequestBodyForJson(JSONObject().let {
            it["gid"] = gid
            return@let it
        })).observeOn(AndroidSchedulers.mainThread()).subscribe({
            collectData.value = it
        }, {
            showErrorPage(it)
        }).also { addDisposable(it) }
        return collectData
    }
    fun cancelCollectDubCollection(gid:String):MutableLiveData<CommonResponse<Any>> {
        flipRetrofitApi.cancelCollectDubCollection(HttpRequestUtil.getRequestBodyForJson(JSONObject().let {
            it["gid"] = gid
            return@let it
        })).observeOn(AndroidSchedulers.mainThread()).subscribe({
            cancelCollectData.value = it
        }, {
            showErrorPage(it)
        }).also { addDisposable(it) }
        return cancelCollectData
    }
}
