/*
 * Drives a video quiz screen: loading a video, submitting an answer, and adding or removing
 * favourites for words and videos. Each call goes through flipRetrofitApi, with results observed
 * on the main thread and subscriptions kept via addDisposable. The load and submit flows each pair
 * a result LiveData with a state LiveData that is set to 1 when the request starts, 2 on success
 * and 3 on failure. A failed video load shows the error page, while every other failure only shows
 * an error toast.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.bean.CollectWordDatas
import com.zalravia.library_model.bean.SubmitAnswerResult
import com.zalravia.library_model.bean.VideoStudyModel

import io.reactivex.android.schedulers.AndroidSchedulers

class VideoAnswerViewModel : CommonViewModel() {
    var videoInfo = MutableLiveData<CommonResponse<VideoStudyModel>>();
    var videoState = MutableLiveData<Int>();

    var submitAnswerInfo = MutableLiveData<SubmitAnswerResult>();
    var submitAnswerState = MutableLiveData<Int>();

    var collectWordInfo = MutableLiveData<CommonResponse<CollectWordDatas>>();
    var cancelWordInfo = MutableLiveData<CommonResponse<Any>>();

    var collectVideoInfo = MutableLiveData<CommonResponse<Any>>();
    var cancelCollectVideoInfo = MutableLiveData<CommonResponse<Any>>();

    /**
     * 请求视频数据
     */
    fun requestVideoInfo(gid: String) {
        // Set synchronously with value, so this method must be called on the main thread.
        videoState.value = 1

        flipRetrofitApi.requestVideoInfo(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
            put("gid", gid)
        })).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The state turns to 2 before videoInfo is set, so an observer that reacts to
                // videoState and reads videoInfo.value at that moment still sees the previous
                // response.
                videoState.value = 2
                videoInfo.value = it;
            }, {
                videoState.value = 3
                showErrorPage(it);
            }).also { addDisposable(it) }

    }

    //提交答案
    fun submitVideoStudyAnswer(vid: String, answer: Int) {
        submitAnswerState.value = 1

        flipRetrofitApi.submitVideoStudyAnswer(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
            put("vid", vid)
            put("answer", answer);
        })).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                submitAnswerState.value = 2
                // Unlike requestVideoInfo, only the datas part of the response is published here.
                submitAnswerInfo.value = it.datas;
            }, {
                submitAnswerState.value = 3
                showErrorToast(it)
            }).also { addDisposable(it) }

    }

    ///收藏
    fun getCollectWord(wordNo: String) {
        flipRetrofitApi.getCollectWord(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
            put("wordNo", wordNo)
        }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // postValue queues the update onto the main thread even though this callback
                // already runs there, so observers are notified only after the callback returns.
                collectWordInfo.postValue(it)
            }, {
                showErrorToast(it)
            }).also { addDisposable(it) }
    }

    //取消收藏
    fun getCancelCollectWord(wordNos: ArrayList<String>) {
        flipRetrofitApi.getCancelCollectWord(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
            // The whole list is stored in the request JSON under one key, so several words are
            // removed in a single call.
            put("wordNos", wordNos)
        }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                cancelWordInfo.postValue(it)
            }, {
                showErrorToast(it)
            }).also { addDisposable(it) }
    }

    ///收藏
    fun collectVideoStudy(vid: String) {
        flipRetrofitApi.collectVideoStudy(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
            put("vid", vid)
        }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                collectVideoInfo.postValue(it)
            }, {
                showErrorToast(it)
            }).also { addDisposable(it) }
    }

    //取消收藏
    fun cancelCollectVideoStudy(vid: String) {
        flipRetrofitApi.cancelCollectVideoStudy(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
            put("vid", vid)
        }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                cancelCollectVideoInfo.postValue(it)
            }, {
                showErrorToast(it)
            }).also { addDisposable(it) }
    }

}
