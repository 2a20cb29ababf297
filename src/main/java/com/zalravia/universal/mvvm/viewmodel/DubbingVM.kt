/*
 * Loads dubbing details for one material number from the flip API, posting the response's datas
 * into dubbingDetailData on the main thread and showing the error page when the request fails.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.DubbingDetailData
import io.reactivex.android.schedulers.AndroidSchedulers

class DubbingVM : CommonViewModel() {
    var dubbingDetailData = MutableLiveData<DubbingDetailData>()

    fun requestDubbingData(materialNo : String): MutableLiveData<DubbingDetailData> {
        val disposable = getFlipRetrofitApi().requestDubbingData(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
            put("materialNo", materialNo)
        }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dubbingDetailData.value = it.datas
            }, {
                showErrorPage(it)
            })
        addDisposable(disposable);
        // This is the same dubbingDetailData field, still empty at return; it gets a value only
        // after the request succeeds.
        return dubbingDetailData
    }
}
