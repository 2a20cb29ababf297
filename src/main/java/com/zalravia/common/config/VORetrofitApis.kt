package com.zalravia.common.config

import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.bean.HomeListInfo
import com.zalravia.library_model.bean.TimesInfo

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Calls of the one-sentence backend (NetWorkConfig.getOneSentenceUrl()); paths are relative to
 * that base URL.
 */
interface VORetrofitApis {

    /**
     * 学习时长上报 (lid / partId of the part being studied)
     */
    @POST("study/report")
    fun reportStudy(@Body params: RequestBody): Observable<CommonResponse<Any>>

    /**
     * 首页学习次数信息
     */
    @POST("home/times")
    fun queryTimes(@Body params: RequestBody): Observable<CommonResponse<TimesInfo>>

    /**
     * 首页长视频列表, by pageNum
     */
    @POST("home/longVideo/list")
    fun requestHomeLongVideo(@Body params: RequestBody): Observable<CommonResponse<HomeListInfo>>
}
