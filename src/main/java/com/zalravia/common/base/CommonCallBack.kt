/*
 * Declares four request callbacks, each with an empty default body, so implementers override only
 * the ones they need.
 */
package com.zalravia.common.base

import okhttp3.ResponseBody
import retrofit2.Call

interface CommonCallBack {
    fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {} //请求失败

    fun onResponse(call: Call<ResponseBody>?, response: String) {} //请求成功

    fun onSuccess(call: Call<ResponseBody>?, response: String?) {} //后台返回成功

    fun onError(call: Call<ResponseBody>?, t: Throwable?) {} //后台返回失败
}
