/*
 * Declares Retrofit POST endpoints for the user's space: the followed list, the user's own list
 * and the sentence list, each returning an RxJava Observable of CommonResponse.
 */
package com.zalravia.universal.api

import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.lanren_entity.HomeTodayUpdateEntity
import com.zalravia.library_model.lanren_entity.MySpaceCaptiveEntity
import com.zalravia.library_model.lanren_entity.SentenceEntity
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The two list queries default to an empty body, but getSentenceList has no default, so its caller
 * must build the body.
 */
interface MySpaceApi {

    /**
     * 查询关注列表
     */
    @POST("user/index/world/collect")
    fun getMySpaceFocusList(@Body requestBody: RequestBody = HttpRequestUtil.emptyRequestBody()): Observable<CommonResponse<List<HomeTodayUpdateEntity>>>

    /**
     * 获取句子列表
     */

    @POST("user/sentence/list/all")
    fun getSentenceList(@Body requestBody: RequestBody): Observable<CommonResponse<SentenceEntity>>

    /**
     * 查询自己的captivelist
     */
    @POST("user/index/world/self")
    fun getMyCaptiveList(@Body requestBody: RequestBody = HttpRequestUtil.emptyRequestBody()): Observable<CommonResponse<MySpaceCaptiveEntity>>
}
