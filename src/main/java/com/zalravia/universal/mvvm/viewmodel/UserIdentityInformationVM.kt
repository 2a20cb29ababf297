/*
 * Fetches the user's identity information and submits changes to it through flipRetrofitApi. Each
 * result is published on a LiveData that is also returned to the caller. Responses are observed on
 * the main thread, failures go to showErrorPage, and every subscription is registered via
 * addDisposable.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.bean.IdentityInformationData
import com.zalravia.universal.utils.HttpUtils

import io.reactivex.android.schedulers.AndroidSchedulers

class UserIdentityInformationVM : CommonViewModel() {
    //当前身份信息
    var identityInformationData = MutableLiveData<IdentityInformationData>();

    //修改身份信息
    var modifyIdentityInformationData = MutableLiveData<CommonResponse<Any>>();

    /**
     * Returns the shared LiveData at once, and the data arrives later. Only the datas part of the
     * response is stored, and repeated calls push into the same instance, so existing observers
     * see each new result.
     */
    fun requestUserIdentityInformation(): MutableLiveData<IdentityInformationData> {
        flipRetrofitApi.requestUserIdentityInformation(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                identityInformationData.value = it.datas
            }, {
                showErrorPage(it)
            }).addDisposable()
        return identityInformationData
    }

    fun modifyUserIdentityInformation(params: String):MutableLiveData<CommonResponse<Any>>{

        // params is already a JSON string and goes through HttpUtils rather than HttpRequestUtil;
        // the whole response is published, not just datas.
        flipRetrofitApi.modifyUserIdentityInformation(HttpUtils.getRequestBodyForJson(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    modifyIdentityInformationData.value=it
                },{
                    showErrorPage(it)
                }).addDisposable()
        return modifyIdentityInformationData;
    }


}
