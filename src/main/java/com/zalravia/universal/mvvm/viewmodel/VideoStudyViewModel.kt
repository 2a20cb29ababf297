/*
 * Loads a video study page for a label: one banner set plus one page of video groups.
 * getVideoStudyPageData sends both requests as one concatenated stream and routes each response by
 * the runtime type of its payload. requestVideoGroupInfo fetches the groups alone with the same
 * parameters. Both methods write to the LiveData fields on the main thread, send errors to
 * showErrorPage and register their subscriptions with addDisposable.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.library_model.bean.VideoGroupModel
import com.zalravia.library_model.lanren_entity.HomeBannerDatas

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class VideoStudyViewModel : CommonViewModel() {

    var videoBannerInfo = MutableLiveData<HomeBannerDatas>()
    var videoGroupInfo = MutableLiveData<VideoGroupModel>()
    fun getVideoStudyPageData(labelId : Int,pageNum : Int,pageSize :Int){
        val bannerObservable = flipRetrofitApi
            .requestVideoBannerInfo(
                HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                    put("lableId", labelId)
                })
            )
        val groupObservable = flipRetrofitApi
            .requestVideoGroupInfo(
                HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                    put("lableId", labelId)
                    put("pageNum", pageNum)
                    put("pageSize", pageSize)
                })
            )
        // Both responses arrive through one stream; route each by its payload type
        Observable
            .concat(bannerObservable, groupObservable)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A payload that is neither type, including null, matches no branch and is
                    // dropped without a log or error.
                    if (it.datas is HomeBannerDatas){
                        videoBannerInfo.value =it.datas as HomeBannerDatas
                        LogUtil.d("=============1")
                    }
                    else if(it.datas is VideoGroupModel){
                        LogUtil.d("=============2")
                        videoGroupInfo.value =it.datas as VideoGroupModel
                    }
          },{
                    showErrorPage(it)
                }
            ).let { addDisposable(it) }
    }

    fun requestVideoGroupInfo(labelId: Int,pageNum : Int,pageSize :Int){
        flipRetrofitApi
            .requestVideoGroupInfo(
                HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                    put("lableId", labelId)
                    put("pageNum", pageNum)
                    put("pageSize", pageSize)
                })
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Replaces the previous value rather than appending, so fetching pageNum 2
                    // overwrites the page 1 groups for observers.
                    videoGroupInfo.value = it.datas
                },{
                    showErrorPage(it)
                }
            ).let { addDisposable(it) }
    }
}
