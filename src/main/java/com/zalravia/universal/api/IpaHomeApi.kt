/*
 * Declares Retrofit POST endpoints for the phonetic home screen: home list and banners, login by
 * user number, invite codes and partners, sub-accounts, notices, account binding, study reset,
 * word IDs, scanned-book pages and import progress. Each method sends an OkHttp RequestBody and
 * returns an RxJava Observable of CommonResponse, whose type argument decides how the data is
 * parsed. Methods that default to HttpRequestUtil.emptyRequestBody() need no argument from Kotlin;
 * the rest, such as code activation, partner adding, binding, study reset and scan-book removal or
 * moving, need a body built by the caller.
 */
package com.zalravia.universal.api

import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.bean.CommonDialogDataBean
import com.zalravia.library_model.bean.LoginDatas
import com.zalravia.universal.model.AddPartnerModel
import com.zalravia.universal.model.BindApplyModel
import com.zalravia.universal.model.IpaBannerModel
import com.zalravia.universal.model.IpaHomeModel
import com.zalravia.universal.model.IpaNewStudyInfo
import com.zalravia.universal.model.IpaWordIdsModel
import com.zalravia.universal.model.LessonUnitModel
import com.zalravia.universal.model.MyInviteInfo
import com.zalravia.universal.model.NoticeModel
import com.zalravia.universal.model.ScanBookImportModel
import com.zalravia.universal.model.ScanBookModel
import com.zalravia.universal.model.ShareInviteModel
import com.zalravia.universal.model.SubAccountModel
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getScanBookList and getLessonUnitList post to the same path, wordbook/page/index, and differ
 * only in the model the response is parsed into. In the same way, getIpaBookIndexInfo posts to
 * book/index with an empty body, while getIpaBookIndexInfoV5 posts to the V6 path and needs a
 * body. getNotifyMsg parses a list of NoticeModel.NoticeBean, the nested type of the NoticeModel
 * that firstEnter returns. Kotlin defaults do not reach Java callers, who must pass a body to
 * every method.
 */
interface IpaHomeApi {

    /**
     * 音标-首页列表
     */
    @POST("phonetic/index")
    fun getIpaList(@Body requestBody: RequestBody = HttpRequestUtil.emptyRequestBody()): Observable<CommonResponse<IpaHomeModel>>

    /**
     * 音标-激活兑换码
     */
    @POST("phonetic/activity/active/paycode")
    fun activeExchangeCode(@Body requestBody: RequestBody): Observable<CommonResponse<Any>>

    /**
     * 音标-对用户No登录
     */
    @POST("phonetic/user/account/loginByUserNo")
    fun loginByUserNo(@Body requestBody: RequestBody = HttpRequestUtil.emptyRequestBody()): Observable<CommonResponse<LoginDatas>>

    /**
     * 音标-获取用户分享邀请码
     */
    @POST("phonetic/activity/code/get")
    fun getInviteCode(@Body requestBody: RequestBody = HttpRequestUtil.emptyRequestBody()): Observable<CommonResponse<ShareInviteModel>>

    /**
     * 音标-获取分享邀请记录
     */
    @POST("phonetic/activity/code/myInvite")
    fun getMyInviteInfo(@Body requestBody: RequestBody = HttpRequestUtil.emptyRequestBody()): Observable<CommonResponse<MyInviteInfo>>

    /**
     * 音标-获取副账户列表
     */
    @POST("phonetic/user/account/listSubUser")
    fun listSubUser(@Body requestBody: RequestBody = HttpRequestUtil.emptyRequestBody()): Observable<CommonResponse<SubAccountModel>>

    /**
     * 音标-通过分享码添加伙伴
     */
    @POST("phonetic/mate/addPartnerByShareCode")
    fun addPartnerByShareCode(@Body params: RequestBody): Observable<CommonResponse<AddPartnerModel>>

    /**
     * 音标-验证分享码是否可用
     */
    @POST("phonetic/activity/active/code/v2")
    fun validateInviteCode(@Body requestBody: RequestBody): Observable<CommonResponse<Any>>

    /**
     * 音标-获取后台Banner
     */
    @POST("phonetic/banner")
    fun getIpaBanner(@Body requestBody: RequestBody = HttpRequestUtil.emptyRequestBody()): Observable<CommonResponse<IpaBannerModel>>

    /**
     * 音标版-首页数据
     */
    @POST("wordrecite/book/index")
    fun getIpaBookIndexInfo(@Body requestBody: RequestBody = HttpRequestUtil.emptyRequestBody()): Observable<CommonResponse<IpaNewStudyInfo>>

    /**
     * 音标版-首页数据
     */
    @POST("wordrecite/book/index/V6")
    fun getIpaBookIndexInfoV5(@Body requestBody: RequestBody): Observable<CommonResponse<IpaNewStudyInfo>>
    /**
     * 音标版-首次进入
     */
    @POST("phonetic/mate/firstEnter")
    fun firstEnter(@Body requestBody: RequestBody = HttpRequestUtil.emptyRequestBody()): Observable<CommonResponse<NoticeModel>>

    /**
     * 音标版-学科公众号绑定
     */
    @POST("zcn/gzh/approveBind")
    fun approveBind(@Body params: RequestBody): Observable<CommonResponse<Any>>

    /**
     * 音标版-查询是否有待申请的学科公众号
     */
    @POST("zcn/gzh/queryBindApply")
    fun queryBindApply(@Body requestBody: RequestBody = HttpRequestUtil.emptyRequestBody()): Observable<CommonResponse<BindApplyModel>>

    /**
     * 音标-学习重置
     */
    @POST("phonetic/user/book/remove")
    fun resetWordBookStudy(@Body requestBody: RequestBody): Observable<CommonResponse<Any>>

    /**
     * 音标-自学首页单词ID列表
     */
    @POST("wordrecite/user/word/study/base/wordIds/V3")
    fun homeBaseGetWordIds(@Body requestBody: RequestBody = HttpRequestUtil.emptyRequestBody()): Observable<CommonResponse<IpaWordIdsModel>>

    /**
     * 音标提示哪一天的弹窗
     */
    @POST("phonetic/mate/getNotifyMsg")
    fun getNotifyMsg(@Body requestBody: RequestBody = HttpRequestUtil.emptyRequestBody()): Observable<CommonResponse<List<NoticeModel.NoticeBean>>>

    /**
     * 扫描课本列表
     */
    @POST("wordbook/page/index")
    fun getScanBookList(@Body requestBody: RequestBody = HttpRequestUtil.emptyRequestBody()): Observable<CommonResponse<ScanBookModel>>

    /**
     * 条目上传后-通知服务端开始生成数据
     */
    @POST("wordbook/page/sentence/useflag")
    fun submitScanBookUseFlag(@Body requestBody: RequestBody = HttpRequestUtil.emptyRequestBody()): Observable<CommonResponse<Any>>

    /**
     * 删除扫描书大类
     */
    @POST("wordbook/page/books/remove")
    fun removeScanBook(@Body requestBody: RequestBody): Observable<CommonResponse<Any>>

    /**
     * 删除书小类(页)
     */
    @POST("wordbook/page/books/page/remove")
    fun removeScanBookPage(@Body requestBody: RequestBody): Observable<CommonResponse<Any>>

    /**
     * 移动小类书（页）
     */
    @POST("wordbook/page/books/page/move/batch")
    fun moveScanBookPageBatch(@Body requestBody: RequestBody): Observable<CommonResponse<Any>>

    /**
     * 批量删除书小类(页)
     */
    @POST("wordbook/page/books/page/remove/batch")
    fun removeScanBookPageBatch(@Body requestBody: RequestBody): Observable<CommonResponse<Any>>

    /**
     * 单词表列表
     */
    @POST("wordbook/page/index")
    fun getLessonUnitList(@Body requestBody: RequestBody=HttpRequestUtil.emptyRequestBody()): Observable<CommonResponse<LessonUnitModel>>

    /**
     * 获取导入进度
     */
    @POST("wordbook/word/user/import/sentence/get")
    fun getImportStatus(@Body requestBody: RequestBody = HttpRequestUtil.emptyRequestBody()): Observable<CommonResponse<ScanBookImportModel>>

    /**
     * 获取后台弹窗
     */
    @POST("user/index/invest/yinbiao/get")
    fun getAdPop(@Body requestBody: RequestBody = HttpRequestUtil.emptyRequestBody()): Observable<CommonResponse<CommonDialogDataBean>>


}
