/*
 * Lists, adds and removes video-study favourites through flipRetrofitApi, passing each raw
 * CommonResponse to its own LiveData. Every failure, including a failed add or remove, goes to
 * showErrorPage.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.bean.CollectVideoStudyModel
import io.reactivex.android.schedulers.AndroidSchedulers

class CollectVideoStudyViewModel : CommonViewModel() {
    //    初始化收藏视频列表数据
    var collectVideoList = MutableLiveData<CommonResponse<CollectVideoStudyModel>>()

    //  收藏视频
    var collectVideoInfo = MutableLiveData<CommonResponse<Any>>()

    //  取消收藏视频
    var cancelCollectVideoInfo = MutableLiveData<CommonResponse<Any>>()


    /**
     * Requests one page of favourites; pageNum and pageSize go into the JSON body unchanged.
     */
    fun requestVideoStudyCollectList(
        pageNum: Int, pageSize: Int
    ) {
        addDisposable(flipRetrofitApi
            .requestVideoStudyCollectList(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                put("pageNum", pageNum)
                put("pageSize", pageSize)
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // postValue queues the update to the main thread, so it lands after this callback
                // returns; the whole response, success flag included, is passed on for observers
                // to check.
                collectVideoList.postValue(it)
            }, {
                this.showErrorPage(it)
            }))
    }


    /**
     * Favourites a single video, sending its vid as the only key in the body.
     */
    fun collectVideoStudy(vid: String) {
        addDisposable(flipRetrofitApi
            .collectVideoStudy(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                put("vid", vid)
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                collectVideoInfo.postValue(it)
            }, {
                this.showErrorPage(it)
            }))
    }

    fun cancelCollectVideoStudy(vids: ArrayList<String>) {
        addDisposable(flipRetrofitApi
            .cancelCollectVideoStudy(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                // The id list is put under vids, so one call can remove several favourites.
                put("vids", vids)
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                cancelCollectVideoInfo.postValue(it)
            }, {
                this.showErrorPage(it)
            }))
    }

}
