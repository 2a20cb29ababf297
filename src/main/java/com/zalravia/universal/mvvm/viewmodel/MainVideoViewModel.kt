/*
 * Requests the video tab configuration with an empty JSON body and stores the whole response
 * wrapper in videoTabInfo, so observers get the status fields as well as the data; failures show
 * the base class error page.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.bean.VideoTabModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class MainVideoViewModel : CommonViewModel() {

    var videoTabInfo = MutableLiveData<CommonResponse<VideoTabModel>>()

    fun requestVideoTabInfo() {
        addDisposable(getFlipRetrofitApi().requestVideoTabInfo(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    // Assigned on the main thread because of observeOn; each call replaces the
                    // previous response.
                    videoTabInfo.value = it
                },
                object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        showErrorPage(throwable)
                    }
                }
            ))
    }
}
