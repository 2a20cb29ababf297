/*
 * Requests the home top ad list from the flip API with an empty JSON body and publishes the whole
 * ADListResponse, not just its datas, into requestHomeTopAd; failures show an error toast instead
 * of the error page.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.ADListResponse
import io.reactivex.android.schedulers.AndroidSchedulers

class IpaViewModel : CommonViewModel() {

    val requestHomeTopAd = MutableLiveData<ADListResponse>()

    fun requestHomeTopAd(){
        addDisposable(getFlipRetrofitApi().requestHomeTopAd( HttpRequestUtil.getRequestBodyForJson(JSONObject()))
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                requestHomeTopAd.value = it
            },{
                showErrorToast(it)
            }))
    }

}
