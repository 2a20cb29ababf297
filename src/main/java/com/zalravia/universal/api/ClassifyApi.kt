/*
 * Declares Retrofit POST endpoints for saving and fetching a user's chosen columns, learning
 * purposes, recommendations, share records, a clipboard-to-route lookup and feedback dialogs.
 * Every method sends an OkHttp RequestBody as the raw POST body and returns an RxJava Observable
 * of CommonResponse, whose type argument decides how the response data is parsed. Two methods fill
 * in a default body from HttpRequestUtil: getPurposeList from an empty JSONObject, getFeedBackList
 * from emptyRequestBody().
 */
package com.zalravia.universal.api

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.bean.ClassifyBean
import com.zalravia.library_model.bean.CommonDialogDataBean
import com.zalravia.library_model.lanren_entity.RouteInfoEntity
import com.zalravia.universal.model.PurposeModel
import com.zalravia.universal.model.RecommendInfo
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Kotlin default arguments on these methods apply only to Kotlin callers, because Retrofit sees
 * each method with one required body parameter, so Java callers must always pass a body.
 */
interface ClassifyApi {

    /**
     * 合并用户内容-保存用户已投递栏目
     */
    @POST("user/interest/save")
    fun saveSelectedColumn(@Body params: RequestBody): Observable<CommonResponse<Any>>

        /**
     * 合并用户内容-获取用户喜欢内容列表
     */
    @POST("user/interest/column/list")
    fun getColumList(@Body params: RequestBody): Observable<CommonResponse<List<ClassifyBean>>>

    /**
     * 合并用户内容-根据栏目-获取相关栏目
     * @param params {"tab": "4", "page": "1"}
     */
    @POST("user/interest/list")
    fun getClassifyItemById(@Body params: RequestBody): Observable<CommonResponse<Map<String, List<ClassifyBean>>>>

    /**
     * 合并用户内容-换一换列表接口
     * @param params {"page": "1", "count": "10"}
     */
    @POST("user/interest/boke/next")
    fun getRecommendList(@Body params: RequestBody): Observable<CommonResponse<RecommendInfo>>

    /**
     * 合并用户内容-获取学习目的列表
     * @param params {}
     */
    @POST("user/interest/purpose/list")
    fun getPurposeList(@Body params: RequestBody = HttpRequestUtil.getRequestBodyForJson(JSONObject())): Observable<CommonResponse<List<PurposeModel>>>

    /**
     * 合并用户内容-保存用户学习目的
     * @param params {"tags": "1,2,3"}
     */
    @POST("user/interest/purpose/save")
    fun savePurpose(@Body params: RequestBody): Observable<CommonResponse<Any>>

    /**
     * 分享者-添加分享记录
     */
    @POST("wordbook/share/add")
    fun shareAdd(@Body params: RequestBody): Observable<CommonResponse<Any>>

    /**
     * 海报-根据剪切板数据获取课程类型和course_id
     * @param params {"content": "class1=xxx&course_id=1234567&user_no=1001"}
     */
    @POST("wordbook/share/book")
    fun getOutRouteByClipData(@Body params: RequestBody): Observable<CommonResponse<RouteInfoEntity>>

    /**
     * Sends the caller's prebuilt body as is, and since the response is typed Any its data is not
     * parsed into a model.
     */
    @POST("user/index/invest/add")
    fun submitFeedBack(@Body requestBody: RequestBody): Observable<CommonResponse<Any>>

    /**
     * Parses into the same CommonDialogDataBean type as IpaHomeApi.getAdPop, which posts to a
     * sibling invest path.
     */
    @POST("user/index/invest/get")
    fun getFeedBackList(@Body requestBody: RequestBody = HttpRequestUtil.emptyRequestBody()): Observable<CommonResponse<CommonDialogDataBean>>

}
