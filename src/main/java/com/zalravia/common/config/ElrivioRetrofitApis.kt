/*
 * Declares the Retrofit calls behind study-center lists, subscriptions, the last study record, a
 * UGC item detail and radio data. Each returns an RxJava Observable whose CommonResponse wraps the
 * parsed payload, and nothing is sent until subscription. POST methods carry a caller-built
 * RequestBody, and the two recent-update calls also append every map entry as a query parameter.
 * Subscription add and delete and the item fetch use @HTTP with method GET and hasBody = false, so
 * all their inputs travel only in the query map.
 */
package com.zalravia.common.config

import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity
import com.zalravia.library_model.lanren_entity.ProgramLastStudyDatas
import com.zalravia.library_model.lanren_entity.ProgramLatestDatas
import com.zalravia.library_model.lanren_entity.RadioListDatas

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation from these annotations alone, so editing a path, method or
 * parameter annotation changes the request sent. The three GET calls take a MutableMap, while the
 * two recent-update calls take a HashMap next to their body. Add and delete subscription expect a
 * nullable string payload.
 */
interface ElrivioRetrofitApis {
    /**
     * 自由学习中心（首页）-最近更新
     */
    @POST("programitem/queryRecentUpdates")
    fun requestRecentUpdates(
        @Body params: RequestBody,
        @QueryMap queryMap: HashMap<String, String>
    ): Observable<CommonResponse<ProgramLatestDatas>>

    /**
     * 自由学习中心（首页）-今日英语晨读
     */
    @POST("programitem/queryRecentUpdatesToday")
    fun requestRecentTodayUpdates(
        @Body params: RequestBody,
        @QueryMap queryMap: HashMap<String, String>
    ): Observable<CommonResponse<ProgramLatestDatas>>

    /**
     * 自由学习中心-获取我的订阅
     */
    @POST("usersData/subscribeList")
    fun requestSubscribeList(@Body params: RequestBody): Observable<CommonResponse<List<CategoryProgramContentEntity.DatasBean>>>


    /**
     * 自由学习中心-获取收藏列表
     */
    @POST("usersData/collectionList")
    fun requestCollectionList(@Body params: RequestBody): Observable<CommonResponse<List<CategoryProgramItemEntity.DatasBean>>>

    /**
     * 自由学习中心-获取历史播放记录
     */
    @POST("usersData/historyList")
    fun requestHistoryList(@Body params: RequestBody): Observable<CommonResponse<List<CategoryProgramItemEntity.DatasBean>>>

    /**
     * 添加点播订阅
     */
    @HTTP(method = "GET", path = "users/update/subscribe", hasBody = false)
    fun requestAddSubscribe(@QueryMap queryMap: MutableMap<String, String>): Observable<CommonResponse<String?>>


    /**
     * 删除点播订阅
     */
    @HTTP(method = "GET", path = "users/delete/subscribe", hasBody = false)
    fun requestDeleteSubscribe(@QueryMap queryMap: MutableMap<String, String>): Observable<CommonResponse<String?>>


    //获取最近一次学习记录
    @POST("program/queryLastStudyRecord")
    fun requestLastStudyRecord(@Body params: RequestBody): Observable<CommonResponse<ProgramLastStudyDatas>>

    /**
     * 请求子栏目数据列表
     */
    @HTTP(method = "GET", path = "programitem/fetchByFilenames", hasBody = false)
    fun getProgramItem(@QueryMap queryMap: MutableMap<String, String>): Observable<CommonResponse<List<CategoryProgramItemEntity.DatasBean>>>

    /**
     * 用户端上传编辑-上传记录（栏目内容下级数据）
     */
    @POST("user/upload/column/item/detail")
    fun getProgramItemForUGC(@Body params: RequestBody): Observable<CommonResponse<CategoryProgramItemEntity.DatasBean>>

    /**
     * 公共-听音模式- 电台数据接口
     */
    @POST("podcast/queryDetail")
    fun requestRadiosDatas(@Body params: RequestBody): Observable<CommonResponse<RadioListDatas>>

}
