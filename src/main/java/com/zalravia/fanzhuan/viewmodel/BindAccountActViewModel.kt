/*
 * Sends a bind-or-modify-phone request built from the caller's JSON, observes the reply on the
 * main thread and registers the subscription through addDisposable.
 */
package com.zalravia.fanzhuan.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.base.CommonResponse
import io.reactivex.android.schedulers.AndroidSchedulers

class BindAccountActViewModel : CommonViewModel() {

    var bindAccountData = MutableLiveData<CommonResponse<String>>()
    var verifyCodeData = MutableLiveData<CommonResponse<String>>()

    // 请求绑定手机号码
    fun queryBindPhone(params: JSONObject) {
        addDisposable(
            getFlipRetrofitApi()
                .queryBindOrModifyPhone(HttpRequestUtil.getRequestBodyForJson(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {

                    }
                ) {
                    // Only the failure path gives feedback, through showErrorToast; the success
                    // branch leaves both LiveData fields untouched.
                    showErrorToast(it)
                }
        )
    }
}
