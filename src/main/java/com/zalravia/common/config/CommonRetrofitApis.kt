/*
 * Declares Retrofit endpoints that each take a caller-built OkHttp RequestBody as the POST body
 * and return an RxJava Observable, so no request is sent until a caller subscribes. File upload
 * and image upload each come in two forms on the same path. The two forms differ only in the
 * wrapper type the response is parsed into, CommonResponse or Result.
 */
package com.zalravia.common.config

import com.zalravia.common.bean.Result
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.bean.UpLoadFileDatas

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface CommonRetrofitApis {
    /**
     * 错误反馈
     */
    @POST("portal/feedBack/program/submit")
    fun reportError(
        @Body params: RequestBody
    ): Observable<CommonResponse<Any>>


    /**
     * 獲取share_code
     */
    @POST("user/upload/setoutroute")
    fun getShareCode(
        @Body params: RequestBody
    ): Observable<CommonResponse<String>>

    /**
     * Same path as requestUploadFile2, but the reply parses into CommonResponse instead of Result,
     * so pick whichever wrapper the caller's handling expects.
     */
    @POST("portal/upload/publicFile")
    fun requestUploadFile(@Body params: RequestBody): Observable<CommonResponse<UpLoadFileDatas>>

    /**
     * 单文件上传
     */
    @POST("portal/upload/publicFile")
    fun requestUploadFile2(
        @Body params: RequestBody
    ): Observable<Result<UpLoadFileDatas>>



    @POST("portal/upload/publicImage")
    fun requestUploadImage(@Body params: RequestBody): Observable<CommonResponse<UpLoadFileDatas>>

    /**
     * 图片上传
     */
    @POST("portal/upload/publicImage")
    fun requestUploadImage2(
        @Body params: RequestBody
    ): Observable<Result<UpLoadFileDatas>>


}
