/*
 * Sends a new post or a comment to the server as a JSON request body and publishes the server's
 * reply on a LiveData field. Both methods follow the same path: the reply is delivered on the main
 * thread and written to the field. Failures go to showErrorPage instead of the field. Each method
 * returns its field so the caller can observe it right away.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.base.CommonResponse
import io.reactivex.android.schedulers.AndroidSchedulers

class CommunityCommentVM : CommonViewModel() {

    var createPost = MutableLiveData<CommonResponse<String>>()

    fun createPost(params: JSONObject): MutableLiveData<CommonResponse<String>> {
        val disposable = getFlipRetrofitApi()
            .createPost(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                createPost.value = it
            }) {
                showErrorPage(it)
            }
        addDisposable(disposable)
        return createPost
    }

    var commentPost = MutableLiveData<CommonResponse<String>>()

    fun commentPost(params: JSONObject): MutableLiveData<CommonResponse<String>> {
        val disposable = getFlipRetrofitApi()
            .commentPost(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                commentPost.value = it
            }) {
                showErrorPage(it)
            }
        addDisposable(disposable)
        return commentPost
    }
}
