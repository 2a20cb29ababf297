/*
 * Declares Retrofit POST endpoints for a user's uploads, the uploader's info and the published
 * columns, each returning an RxJava Observable of CommonResponse.
 */
package com.zalravia.universal.api

import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.lanren_entity.MyProgramDataEntity
import com.zalravia.library_model.lanren_entity.PublishedProgramItemEntity
import com.zalravia.library_model.lanren_entity.UploadUserEntity
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Only getPublishedList defaults to an empty body, so getUploadList and getUserInfoByNo need a
 * body built by the caller.
 */
interface UploadProgramApi {

    /**
     * 获取我的上传
     */
    @POST("user/upload/list")
    fun getUploadList(@Body params: RequestBody): Observable<CommonResponse<MyProgramDataEntity>>

    /**
     * 投递人投递信息
     */
    @POST("user/upload/column/userInfo")
    fun getUserInfoByNo(@Body params: RequestBody): Observable<CommonResponse<UploadUserEntity>>

    /**
     * 获取已投递栏目
     */
    @POST("user/upload/column/list")
    fun getPublishedList(@Body params: RequestBody = HttpRequestUtil.emptyRequestBody()): Observable<CommonResponse<List<PublishedProgramItemEntity>>>
}
