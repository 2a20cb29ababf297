package com.zalravia.universal.api

import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.bean.NodeOverViewInfo
import com.zalravia.library_model.readmode.AddNoteRequestBean
import com.zalravia.library_model.readmode.AllNoteBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 读书模式
 */
interface ReadModeApi {

    /**
     * 用户笔记-添加笔记
     */
    @POST("user/note/add")
    fun addNote(@Body requestBody: RequestBody): Observable<CommonResponse<Any>>

    /**
     * 用户笔记-编辑笔记
      */
    @POST("user/note/update")
    fun updateNote(@Body requestBody: RequestBody): Observable<CommonResponse<Any>>


    /**
     * 用户笔记-移除笔记
     */
    @POST("user/note/remove")
    fun delNote(@Body requestBody: RequestBody): Observable<CommonResponse<Any>>



    /**
     * 用户笔记-根据句子/页面/课程ID 的笔记概览
     */
    @POST("user/note/overview")
    fun getNoteOverview(@Body requestBody: RequestBody): Observable<CommonResponse<NodeOverViewInfo>>

    /**
     * 用户笔记-根据词条ID 获取笔记详情
     */
    @POST("user/note/detail")
    fun getNoteDetail(@Body requestBody: RequestBody): Observable<CommonResponse<String>>


    /**
     * 用户笔记-获取所有笔记（分频道）
     */

    @POST("user/note/list/all")
    fun getAllNoteList(@Body requestBody: RequestBody): Observable<CommonResponse<AllNoteBean>>

    /**
     * 用户笔记-获取笔记列表
     */

    @POST("user/note/list")
    fun getNoteList(@Body requestBody: RequestBody): Observable<CommonResponse<List<AddNoteRequestBean>>>
}
