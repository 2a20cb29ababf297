/*
 * Fetches one page of dub subscriptions from the flip API, sending pageNum in a JSON body and
 * showing the error page on failure; the subscription is handed to addDisposable.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.DubSubscribeListData
import io.reactivex.android.schedulers.AndroidSchedulers

class DubSubscribeViewModel : CommonViewModel() {
    var dubSubscribe:MutableLiveData<DubSubscribeListData> = MutableLiveData()

    fun requestDubSubscribe(pageNum:Int){
        val disposable = getFlipRetrofitApi().requestDubSubscribe(
            HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                put("pageNum", pageNum)
            })
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                // Only the response's datas is kept and set on the main thread; the rest of the
                // wrapper is dropped.
                dubSubscribe.value = it.datas
            },{
                showErrorPage(it)
            })
        addDisposable(disposable)
    }
}
