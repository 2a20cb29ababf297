/*
 * Loads one community post with its comments and runs like, delete and report actions on it,
 * publishing each result on its own LiveData field. getCommunityPostDetailInfo fetches the post
 * and the first comment page in sequence. requestPostComment later replaces that same comment
 * field, for example with another page. Every request turns JSON into a request body and delivers
 * results on the main thread. Errors go to showErrorPage, and each subscription is registered with
 * addDisposable.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.bean.CommunityPostBean
import com.zalravia.library_model.lanren_entity.CommunityPostDatas
import com.zalravia.library_model.lanren_entity.PostLikeData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class CommunityPostDetailVM : CommonViewModel() {

    /**
     * Set only by getCommunityPostDetailInfo, and it holds the post payload itself, not the
     * response wrapper.
     */
    var requestPostDetail = MutableLiveData<CommunityPostBean>()

    /**
     * Shared by the initial load and requestPostComment, so whichever response arrives last is the
     * value observers see.
     */
    var requestPostComment = MutableLiveData<CommunityPostDatas>()

    var requestPostLike = MutableLiveData<PostLikeData>()

    var requestPostDelete = MutableLiveData<CommonResponse<String>>()

    var requestPostReport = MutableLiveData<CommonResponse<String>>()

    /**
     * Both observables are only built here; nothing is sent until the concat below subscribes to
     * them.
     */
    fun getCommunityPostDetailInfo(commentId: String) {
        val communityPostDetail: Observable<CommonResponse<CommunityPostBean>> =
            getFlipRetrofitApi()
                .getCommunityPostDetail(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                    put("commentId", commentId)
                }))

        val communityPostComment: Observable<CommonResponse<CommunityPostDatas>> =
            getFlipRetrofitApi()
                .getCommunityPostComment(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                    put("commentId", commentId)
                    put("pageNum", 1)
                }))
        // Detail first, then the first page of comments; each result goes to its own LiveData
        val disposable = Observable.concat(communityPostDetail, communityPostComment)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Because concat passes both response types through one subscriber, the payload's
                // runtime type decides which field is set, and a payload of neither type is
                // dropped. Concat starts the comment request only after the detail completes, so a
                // failed detail request goes to showErrorPage and no comments are fetched.
                if (it.datas is CommunityPostBean) {
                    requestPostDetail.value = it.datas as CommunityPostBean
                    LogUtil.d("=============1")
                } else if (it.datas is CommunityPostDatas) {
                    LogUtil.d("=============2")
                    requestPostComment.value = it.datas as CommunityPostDatas
                }
            }) {
                showErrorPage(it)
            }
        addDisposable(disposable)
    }


    /**
     * Returns the same field on every call, so one observer receives every page; params choose the
     * post and page, for example commentId with pageNum 2.
     */
    fun requestPostComment(params: JSONObject): MutableLiveData<CommunityPostDatas> {
        val disposable = getFlipRetrofitApi()
            .getCommunityPostComment(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                requestPostComment.value = it.datas
            }) {
                showErrorPage(it)
            }
        addDisposable(disposable)
        return requestPostComment
    }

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
     * Publishes the whole response rather than its datas, so the observer gets the full wrapper
     * for the delete; report below does the same.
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
