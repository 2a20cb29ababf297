/*
 * Loads a learning video's details, submits a quiz answer for it, and collects or uncollects it,
 * each by posting a JSON body keyed by the video id "vid" through flipRetrofitApi. Results are
 * observed on the main thread and written into the LiveData fields the screen watches. The fetch
 * and the answer calls also publish a state code: 1 when sent, 2 on success and 3 on failure.
 * Fetch errors go to showErrorPage and the others to showErrorToast, and every subscription is
 * registered with addDisposable.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.bean.SubmitAnswerResult
import com.zalravia.library_model.bean.VideoStudyModel

import io.reactivex.android.schedulers.AndroidSchedulers

class VideoLearningViewModel : CommonViewModel() {

    var videoInfo = MutableLiveData<CommonResponse<VideoStudyModel>>()
    /**
     * Goes 1, then 2 or 3; on success the state is set before videoInfo, so a state observer sees
     * 2 while videoInfo still holds the earlier response.
     */
    var videoState = MutableLiveData<Int>()

    var submitAnswerInfo = MutableLiveData<SubmitAnswerResult>()
    var submitAnswerState = MutableLiveData<Int>()

    var collectVideoInfo = MutableLiveData<CommonResponse<Any>>()
    var cancelCollectVideoInfo = MutableLiveData<CommonResponse<Any>>()
    /**
     * Called with no argument, it sends "vid" as an empty string.
     */
    fun requestVideoInfo(vid : String = ""){
        // Assigning value directly requires the main thread, so callers must invoke this from the
        // main thread.
        videoState.value = 1
        flipRetrofitApi
            .requestLearningVideoInfo(
                HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                    put("vid", vid)
                })
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    videoState.value = 2
                    videoInfo.value = it
                },{
                    videoState.value = 3
                    showErrorPage(it)
                }
            ).let { addDisposable(it) }
    }

    fun submitVideoStudyAnswer(vid : String,answer : Int) {
        submitAnswerState.value = 1
        flipRetrofitApi
            .submitVideoStudyAnswer(
                HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                    put("vid", vid)
                    put("answer", answer)
                })
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    submitAnswerState.value = 2
                    // Stores only the datas payload, whereas videoInfo keeps the whole response
                    // envelope.
                    submitAnswerInfo.value = it.datas
                },{
                    submitAnswerState.value = 3
                    showErrorToast(it)
                }
            ).let { addDisposable(it) }
    }

    fun collectVideoStudy(vid: String){
        flipRetrofitApi
            .collectVideoStudy(
                HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                    put("vid", vid)
                })
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // postValue hands the response to the main thread asynchronously rather than
                    // setting it in place, so observers receive it on a later main-loop pass.
                    collectVideoInfo.postValue(it)
                },{
                    showErrorToast(it)
                }
            ).let { addDisposable(it) }
    }
    /**
     * Mirrors collectVideoStudy but publishes into its own LiveData, so collect and cancel results
     * stay distinguishable to observers.
     */
    fun cancelCollectVideoStudy(vid: String){
        flipRetrofitApi
            .cancelCollectVideoStudy(
                HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                    put("vid", vid)
                })
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    cancelCollectVideoInfo.postValue(it)
                },{
                    showErrorToast(it)
                }
            ).let { addDisposable(it) }
    }
}
