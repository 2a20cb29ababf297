/*
 * Backs a community profile screen. Each method builds a JSON body with HttpRequestUtil and sends
 * it through flipRetrofitApi. It moves the reply to the Android main thread and writes it into one
 * of five LiveData fields, so the screen observes those fields instead of waiting on the calls.
 * getCommunityProfilePageInfo loads the profile and the first post page together. The other
 * methods send caller-built parameters for paging, liking, deleting and reporting. Every
 * subscription goes to addDisposable, and any failure goes to showErrorPage instead of touching
 * the LiveData.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.lanren_entity.CommunityPostDatas
import com.zalravia.library_model.lanren_entity.CommunityProfileInfo
import com.zalravia.library_model.lanren_entity.PostLikeData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class CommunityProfileVM : CommonViewModel() {

    //社区个人主页 个人信息
    var requestProfileInfo = MutableLiveData<CommunityProfileInfo>()

    //社区个人主页 帖子
    var requestProfilePost = MutableLiveData<CommunityPostDatas>()

    //帖子点赞/取消点赞
    var requestPostLike = MutableLiveData<PostLikeData>()

    //删除帖子
    var requestPostDelete = MutableLiveData<CommonResponse<String>>()

    //举报帖子
    var requestPostReport = MutableLiveData<CommonResponse<String>>()


    //社区个人主页
    fun getCommunityProfilePageInfo(userNo: String) {

        // This local name hides the field of the same name, which is why the subscriber below has
        // to write through this@CommunityProfileVM.
        val requestProfileInfo =
            flipRetrofitApi.getCommunityProfileInfo(HttpRequestUtil.getRequestBodyForJson(JSONObject().let {
                it["userNo"] = userNo
                return@let it
            }))

        val requestProfilePostInfo =
            flipRetrofitApi.getCommunityProfilePostInfo(HttpRequestUtil.getRequestBodyForJson(JSONObject().let {
                it["userNo"] = userNo
                // The combined load always asks for page 1; later pages go through
                // requestProfilePost with parameters the caller supplies.
                it["pageNum"] = 1
                return@let it
            }))

        // 先发出个人信息，再发出第一页帖子，按数据类型分发
        Observable.concat(requestProfileInfo, requestProfilePostInfo)
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Both responses arrive at one subscriber, so the payload type, not the arrival
                // order, picks the target LiveData; a payload of any other type is dropped without
                // notice.
                if (it.datas is CommunityProfileInfo) {
                    this@CommunityProfileVM.requestProfileInfo.value = it.datas as CommunityProfileInfo
                    LogUtil.d("=============1")
                } else if (it.datas is CommunityPostDatas) {
                    LogUtil.d("=============2")
                    requestProfilePost.value = it.datas as CommunityPostDatas
                }
            }, {
                // Because concat subscribes to the post request only after the profile request
                // completes, a profile failure lands here and the post page is never requested.
                showErrorPage(it)
            }).also { addDisposable(it) }

    }

    //社区个人主页 post
    fun requestProfilePost(params: JSONObject): MutableLiveData<CommunityPostDatas> {
        flipRetrofitApi.getCommunityProfilePostInfo(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                requestProfilePost.value = it.datas
            }, {
                showErrorPage(it)
            }).also { addDisposable(it) }

        // The field is returned at once, before the reply arrives; observers see the new value
        // only when the subscriber sets it on the main thread.
        return requestProfilePost
    }

    //post点赞/取消点赞
    fun requestPostLike(params: JSONObject): MutableLiveData<PostLikeData> {
        flipRetrofitApi.requestPostLike(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                requestPostLike.value = it.datas
            }, {
                showErrorPage(it)
            }).also { addDisposable(it) }

        return requestPostLike
    }

    //删除帖子
    fun requestPostDelete(params: JSONObject): MutableLiveData<CommonResponse<String>> {
        flipRetrofitApi.requestPostDelete(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                requestPostDelete.value = it
            }, {
                showErrorPage(it)
            }).also { addDisposable(it) }

        return requestPostDelete
    }

    //举报帖子
    fun requestPostReport(params: JSONObject): MutableLiveData<CommonResponse<String>> {
        flipRetrofitApi.requestPostReport(HttpRequestUtil.getRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                requestPostReport.value = it
            }, {
                showErrorPage(it)
            }).also { addDisposable(it) }

        return requestPostReport
    }


}
