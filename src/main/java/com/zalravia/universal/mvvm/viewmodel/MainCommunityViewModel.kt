/*
 * Loads and changes community-page data through calls on getFlipRetrofitApi, publishing each
 * result to a MutableLiveData field for the UI to observe. Every request switches to the Android
 * main thread before setting a value, sends failures to showErrorPage, and hands its subscription
 * to addDisposable. The request methods return the same shared field they write, so every caller
 * observes one stream per kind of data.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.lanren_entity.CommunityPostDatas
import com.zalravia.library_model.lanren_entity.HotPostDatas
import com.zalravia.library_model.lanren_entity.PostLikeData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class MainCommunityViewModel : CommonViewModel() {

    // 热门推荐数据
    var requestHotPost = MutableLiveData<HotPostDatas>()

    // 社区帖子集合
    var requestCommunityPost = MutableLiveData<CommunityPostDatas>()

    // 社区点赞
    var requestPostLike = MutableLiveData<PostLikeData>()

    // 社区帖子删除
    var requestPostDelete = MutableLiveData<CommonResponse<String>>()

    // 社区帖子举报
    var requestPostReport = MutableLiveData<CommonResponse<String>>()

    /**
     * 依次获取社区页的热门推荐与第一页帖子列表
     */
    fun getCommunityPostPageDatas() {
        // concat subscribes to the hot-post request first and starts the post-list request only
        // after it completes, so their results arrive in that order; if the first one fails, the
        // second never runs.
        val observable = Observable.concat(
            getFlipRetrofitApi().getHotPost(HttpRequestUtil.getRequestBodyForJson(JSONObject())),
            getFlipRetrofitApi().getCommunityPost(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                // The page load always asks for the first page.
                put("pageNum", 1)
            }))
        )
            .observeOn(AndroidSchedulers.mainThread())

        val disposable = observable.subscribe({
            // Both sources feed one subscriber, so the payload's runtime type decides which
            // LiveData is set; a null datas or a payload of another type matches neither branch
            // and is dropped.
            if (it.datas is HotPostDatas) {
                requestHotPost.value = it.datas as HotPostDatas
                LogUtil.d("=============1")
            } else if (it.datas is CommunityPostDatas) {
                LogUtil.d("=============2")
                requestCommunityPost.value = it.datas as CommunityPostDatas
            }
        }, { showErrorPage(it) })
        addDisposable(disposable)
    }



    /**
     * 获取社区帖子列表
     */
    fun requestCommunityPost(params: JSONObject): MutableLiveData<CommunityPostDatas> {
        val disposable = getFlipRetrofitApi().getCommunityPost(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Replaces the list with whatever page params selected, so observers get the
                // latest page, not an accumulated list.
                requestCommunityPost.value = it.datas
            }, {
                showErrorPage(it)
            })
        addDisposable(disposable)

        // This is the same field getCommunityPostPageDatas writes, so an observer of it also gets
        // the initial page.
        return requestCommunityPost
    }

    /**
     * 社区点赞
     */
    fun requestPostLike(params: JSONObject): MutableLiveData<PostLikeData> {
        val disposable = getFlipRetrofitApi().requestPostLike(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Each like overwrites the previous value.
                requestPostLike.value = it.datas
            }, {
                showErrorPage(it)
            })
        addDisposable(disposable)

        return requestPostLike
    }

    /**
     * 社区帖子删除
     */
    fun requestPostDelete(params: JSONObject): MutableLiveData<CommonResponse<String>> {
        val disposable = getFlipRetrofitApi().requestPostDelete(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Delete and report publish the whole response wrapper rather than only its datas.
                requestPostDelete.value = it
            }, {
                showErrorPage(it)
            })
        addDisposable(disposable)

        return requestPostDelete
    }

    /**
     * 社区帖子举报
     */
    fun requestPostReport(params: JSONObject): MutableLiveData<CommonResponse<String>> {
        val disposable = getFlipRetrofitApi().requestPostReport(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                requestPostReport.value = it
            }, {
                showErrorPage(it)
            })
        addDisposable(disposable)

        return requestPostReport
    }


}
