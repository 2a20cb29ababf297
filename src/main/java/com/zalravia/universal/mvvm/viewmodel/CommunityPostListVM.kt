/*
 * Loads the community post list and runs like, delete and report actions from it. Each action is
 * one method that posts a JSON body and publishes the result on a matching LiveData field. Results
 * arrive on the main thread, failures go to showErrorPage instead of the field, and every
 * subscription is handed to addDisposable. Each method returns its field, so repeated calls feed
 * the same observers.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.lanren_entity.CommunityPostDatas
import com.zalravia.library_model.lanren_entity.PostLikeData
import io.reactivex.android.schedulers.AndroidSchedulers

class CommunityPostListVM : CommonViewModel() {

    var requestCommunityPost = MutableLiveData<CommunityPostDatas>()

    var requestPostLike = MutableLiveData<PostLikeData>()

    var requestPostDelete = MutableLiveData<CommonResponse<String>>()

    var requestPostReport = MutableLiveData<CommonResponse<String>>()

    /**
     * Each response replaces the field's value rather than adding to it, so the field holds only
     * the latest page's datas.
     */
    fun requestCommunityPost(params: JSONObject): MutableLiveData<CommunityPostDatas> {
        val disposable = getFlipRetrofitApi()
            .getCommunityPost(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                requestCommunityPost.value = it.datas
            }) {
                showErrorPage(it)
            }
        addDisposable(disposable)
        return requestCommunityPost
    }

    /**
     * Like results for every post land in this one field, so only the most recent one is kept.
     */
    fun requestPostLike(params: JSONObject): MutableLiveData<PostLikeData> {
        val disposable = getFlipRetrofitApi()
            .requestPostLike(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                requestPostLike.value = it.datas
            }) {
                showErrorPage(it)
            }
        addDisposable(disposable)
        return requestPostLike
    }

    /**
     * Delete and report keep the full response rather than just datas, so observers see the whole
     * wrapper and not only its payload.
     */
    fun requestPostDelete(params: JSONObject): MutableLiveData<CommonResponse<String>> {
        val disposable = getFlipRetrofitApi()
            .requestPostDelete(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                requestPostDelete.value = it
            }) {
                showErrorPage(it)
            }
        addDisposable(disposable)
        return requestPostDelete
    }

    fun requestPostReport(params: JSONObject): MutableLiveData<CommonResponse<String>> {
        val disposable = getFlipRetrofitApi()
            .requestPostReport(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                requestPostReport.value = it
            }) {
                showErrorPage(it)
            }
        addDisposable(disposable)
        return requestPostReport
    }
}
