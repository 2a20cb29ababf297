/*
 * Sends an authorization code to the flip service and signals success once the call returns a
 * response.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.http.NetWorkConfig
import io.reactivex.android.schedulers.AndroidSchedulers

class AuthProgramWebViewModel : CommonViewModel() {
    val success = MutableLiveData<Boolean>()

    fun authWeb(
        code: String?
    ) {
        addDisposable(
            NetWorkConfig.createFlipService()
                .authProgramWeb(HttpRequestUtil.getCommonRequestBodyForJson(JSONObject().apply {
                    // A null code is sent as an empty string rather than left out.
                    put("code", code ?: "")
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Set to true for any response the call emits and never set to false; failures
                    // only show a toast.
                    success.value = true
                }, {
                    showToast(it.message ?: "未知错误，请稍后重试")
                })
        )
    }
}
