/*
 * Declares the Retrofit service the app uses to reach its backend: Retrofit builds a proxy of this
 * interface, and each method becomes one HTTP request whose relative path is resolved against the
 * base URL of that Retrofit instance. Most methods POST a RequestBody built by the caller and
 * return an RxJava Observable of CommonResponse, so nothing is sent until the Observable is
 * subscribed, and each new subscription sends the request again. A few methods take a full @Url
 * and return an untyped Gson JsonObject or a raw okhttp ResponseBody instead of the wrapper. Some
 * paths are bound to more than one method with different result types, for example
 * fz/word/book/collectWord/V2, fz/subverter/alterInfo and albumClassify/queryModuleAlbumList, so
 * the caller chooses how the reply is parsed by choosing the method. The interface holds no state
 * of its own.
 */
package com.zalravia.common.config

import android.util.ArrayMap

import com.alibaba.fastjson.JSONObject
import com.google.gson.JsonObject
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.base.CommonResponse
import com.zalravia.library_model.bean.ADListResponse
import com.zalravia.library_model.bean.AddWechatBean
import com.zalravia.library_model.bean.AiCheckState
import com.zalravia.library_model.bean.AppConfigDatas
import com.zalravia.library_model.bean.CalendarListDatas
import com.zalravia.library_model.bean.CalendarSharePageDatas
import com.zalravia.library_model.bean.CollectVideoStudyModel
import com.zalravia.library_model.bean.CollectWordDatas
import com.zalravia.library_model.bean.CommunityPostBean
import com.zalravia.library_model.bean.CourseCouponBean
import com.zalravia.library_model.bean.CourseDetailData
import com.zalravia.library_model.bean.CourseFeeDetailsInfo
import com.zalravia.library_model.bean.CourseFeeInfo
import com.zalravia.library_model.bean.CourseInfoBean
import com.zalravia.library_model.bean.CourseListData
import com.zalravia.library_model.bean.CourseNoteListData
import com.zalravia.library_model.bean.CourseTeacherBean
import com.zalravia.library_model.bean.CourseUnitDetailData
import com.zalravia.library_model.bean.CourseUnitListData
import com.zalravia.library_model.bean.CoursesDatas
import com.zalravia.library_model.bean.CustomMadeDatas
import com.zalravia.library_model.bean.DubCollectionListData
import com.zalravia.library_model.bean.DubCollectionMaterialListData
import com.zalravia.library_model.bean.DubDetailData
import com.zalravia.library_model.bean.DubHomeData
import com.zalravia.library_model.bean.DubMaterialListData
import com.zalravia.library_model.bean.DubPublishData
import com.zalravia.library_model.bean.DubSubscribeListData
import com.zalravia.library_model.bean.DubbingDetailData
import com.zalravia.library_model.bean.FinishUnitData
import com.zalravia.library_model.bean.HomeFgtListDatas
import com.zalravia.library_model.bean.HomeShortMovieData
import com.zalravia.library_model.bean.IdentityInformationData
import com.zalravia.library_model.bean.LanrenMarkInfoDatas
import com.zalravia.library_model.bean.LoginDatas
import com.zalravia.library_model.bean.MedalInfo
import com.zalravia.library_model.bean.MessageBean
import com.zalravia.library_model.bean.MyWordsVersionDatas
import com.zalravia.library_model.bean.OSSConfigData
import com.zalravia.library_model.bean.OpenScreenInfo
import com.zalravia.library_model.bean.OrderInfoDatas
import com.zalravia.library_model.bean.PartListDatas
import com.zalravia.library_model.bean.PayDatas
import com.zalravia.library_model.bean.PerformPartDatas
import com.zalravia.library_model.bean.RecordDetailDatas
import com.zalravia.common.bean.RefreshTokenDatas
import com.zalravia.library_model.bean.ReportPageDatas
import com.zalravia.library_model.bean.ScholarDatas
import com.zalravia.library_model.bean.SharePageDatas
import com.zalravia.library_model.bean.StudyProgressDatas
import com.zalravia.library_model.bean.SubmitAnswerResult
import com.zalravia.library_model.bean.SysQuestionListDatas
import com.zalravia.library_model.bean.TodayMorningReadingModel
import com.zalravia.library_model.bean.UnitInfoBean
import com.zalravia.library_model.bean.UnitListDatas
import com.zalravia.library_model.bean.UnitPartPrepareDatas
import com.zalravia.library_model.bean.UnitResourceBean
import com.zalravia.library_model.bean.UnitVideoResourceBean
import com.zalravia.library_model.bean.UnitVoiceBean
import com.zalravia.library_model.bean.UnitWordDatas
import com.zalravia.library_model.bean.UserCoinInfo
import com.zalravia.library_model.bean.UserInfoData
import com.zalravia.library_model.bean.UserStudySituationDatas
import com.zalravia.library_model.bean.UserVipInfoDatas
import com.zalravia.library_model.bean.VersionInfoDatas
import com.zalravia.library_model.bean.VideoGroupModel
import com.zalravia.library_model.bean.VideoStudyAnalysisModel
import com.zalravia.library_model.bean.VideoStudyModel
import com.zalravia.library_model.bean.VideoTabModel
import com.zalravia.library_model.bean.VipEndInfo
import com.zalravia.library_model.bean.WordInfoList
import com.zalravia.library_model.bean.WordsCollectList
import com.zalravia.library_model.bean.WordsTranslateData
import com.zalravia.library_model.bean.XQKShareDatas
import com.zalravia.library_model.db.ProgramInfoTable
import com.zalravia.library_model.db.UnitWordsTab
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity
import com.zalravia.library_model.lanren_entity.CommunityPostDatas
import com.zalravia.library_model.lanren_entity.CommunityProfileInfo
import com.zalravia.library_model.lanren_entity.HomeBannerDatas
import com.zalravia.library_model.lanren_entity.HomeModuleBean
import com.zalravia.library_model.lanren_entity.HomeModuleDatas
import com.zalravia.library_model.lanren_entity.HomeModuleDetailDatas
import com.zalravia.library_model.lanren_entity.HomeNavigationDatas
import com.zalravia.library_model.lanren_entity.HomeTodayUpdateEntity
import com.zalravia.library_model.lanren_entity.HotPostDatas
import com.zalravia.library_model.lanren_entity.MainClassifyDatas
import com.zalravia.library_model.lanren_entity.MainMinePageDatas
import com.zalravia.library_model.lanren_entity.MessagePusgDatas
import com.zalravia.library_model.lanren_entity.PostLikeData
import com.zalravia.library_model.lanren_entity.ProgramItemListDatas
import com.zalravia.library_model.lanren_entity.ProgramListDatas
import com.zalravia.library_model.lanren_entity.SearchContentModel
import com.zalravia.library_model.readmode.AddNoteRequestBean

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * 网络请求url配置
 */
interface FlipRetrofitApis {

    //刷新token
    @POST("oauth/refresToken")
    @Headers("Accept: application/json")
    fun refreshTokenDatas(@Body params: RequestBody): Observable<CommonResponse<RefreshTokenDatas>>

    //退出登录
    @POST("oauth/logout")
    fun ipaLogout(@Body params: RequestBody): Observable<CommonResponse<Any>>

    //授权登录扫描二维码登录PC(IPA)
    @POST("oauth/loginByQrCode")
    fun authProgramWeb(@Body params: RequestBody): Observable<CommonResponse<Any>>

    //获取服务器登录、隐私政策等url相关数据
    @POST("appConfig/dynamicConfig")
    fun getAppConfig(@Body params: RequestBody): Observable<CommonResponse<AppConfigDatas>>

    //微信登录
    @POST("oauth/lanren/loginByWx")
    fun loginByWx(@Body params: RequestBody): Observable<CommonResponse<LoginDatas>>

    //手机号登录
    @POST("oauth/loginByMobile")
    fun loginByMobile(@Body params: RequestBody): Observable<CommonResponse<LoginDatas>>

    //游客登录
    @POST("tourists/login")
    fun loginByTourist(@Body params: RequestBody): Observable<CommonResponse<LoginDatas>>

    //发送验证码
    @POST("securityCode/send/new")
    fun queryVerifyCode(@Body params: RequestBody): Observable<CommonResponse<RefreshTokenDatas>>

    //查询首页模块列表
    @POST("albumClassify/queryHomeModuleList")
    fun getHomeModuleList(@Body params: RequestBody): Observable<CommonResponse<HomeModuleDatas>>

    //查询首页导航列表
    @POST("albumClassify/queryHomeNavigationList")
    fun getHomeNavigationList(@Body params: RequestBody): Observable<CommonResponse<HomeNavigationDatas>>

    //查询首页模块专辑列表
    @POST("albumClassify/queryModuleAlbumList")
    fun getHomeModuleDetail(@Body params: RequestBody): Observable<CommonResponse<HomeModuleDetailDatas>>

    //查询分类列表
    @POST("albumClassify/queryList")
    fun getAlbumClassifyList(@Body params: RequestBody): Observable<CommonResponse<MainClassifyDatas>>

    //查询分类详情
    @POST("albumClassify/queryDetail")
    fun getAlbumClassifyDetail(@Body params: RequestBody): Observable<CommonResponse<ProgramListDatas>>


    //查询课程列表
    @POST("fz/course/queryList")
    fun getCourseList(@Body params: RequestBody): Observable<CommonResponse<CoursesDatas>>


    //查询课程详情
    @POST("fz/course/queryInfo")
    fun getCourseInfo(@Body params: RequestBody): Observable<CommonResponse<CourseInfoBean>>


    //查询单元列表
    @POST("fz/unit/queryList")
    fun getCourseUnitList(@Body params: RequestBody): Observable<CommonResponse<UnitListDatas>>


    //查询内部用户课程列表
    @POST("fz/course/subverter/queryList")
    fun getUserCourseList(@Body params: RequestBody): Observable<CommonResponse<HomeFgtListDatas>>


    //查询轮播图列表
    @POST("app/ad/lazy/home/carouselAD")
    fun getHomeBannerList(@Body params: RequestBody): Observable<CommonResponse<HomeBannerDatas>>


    //启动时判断是否升级
    @POST("app/newestVersion")
    fun getVersionInfo(@Body params: RequestBody): Observable<CommonResponse<VersionInfoDatas>>


    //查询课程单元详情
    @POST("fz/unit/queryInfo")
    fun getUnitInfo(@Body params: RequestBody): Observable<CommonResponse<UnitInfoBean>>


    //上报对话类动作添加
    @POST("user/index/addition/update")
    fun addDialogActionEvent(@Body params: RequestBody): Observable<CommonResponse<Any>>


    //查询课程单元资源
    @POST("fz/unit/resource/queryUrl")
    fun getUnitResourseUrl(@Body params: RequestBody): Observable<CommonResponse<UnitResourceBean>>


    //查询课程单元pass视频资源
    @POST("fz/pass/authUrl")
    fun getUnitVideoResourseUrl(@Body params: RequestBody): Observable<CommonResponse<UnitVideoResourceBean>>


    //查询课程单元声音资源
    @POST("fz/unit/voiceExplain/queryInfo")
    fun getVoiceExplainDatas(@Body params: RequestBody): Observable<CommonResponse<UnitVoiceBean>>


    //查询用户默认课程
    @POST("fz/unit/queryLastStudy")
    fun getQueryLastStudy(@Body params: RequestBody): Observable<CommonResponse<UnitInfoBean>>


    //查询课程整个单元列表
    @POST("fz/unit/queryFzUnitListByNoList")
    fun getUnitListByNoList(@Body params: RequestBody): Observable<CommonResponse<UnitListDatas>>


    //获取支付订单信息
    @POST("payment/tradeCreate")
    fun getTradeCreate(@Body params: RequestBody): Observable<CommonResponse<OrderInfoDatas>>


    //查询用户信息
    @POST("subverter/info")
    fun getUserInfo(@Body params: RequestBody): Observable<CommonResponse<UserInfoData>>


    //查询用户扩展信息
    @POST("subverter/queryExtUserInfo")
    fun getExtUserInfo(@Body params: RequestBody): Observable<CommonResponse<MainMinePageDatas>>


    //查询用户Vip信息
    @POST("fz/subverter/queryVipInfo")
    fun getUserVipInfo(@Body params: RequestBody): Observable<CommonResponse<UserVipInfoDatas>>


    //更新用户信息
    @POST("subverter/alterInfo")
    fun getUpdateUserInfo(@Body params: RequestBody): Observable<CommonResponse<LoginDatas>>


    //查询表演列表信息
    @POST("fz/unit/part/performPart")
    fun getPerformPart(@Body params: RequestBody): Observable<CommonResponse<PerformPartDatas>>


    //查询单元表演信息
    @POST("fz/unit/part/queryList")
    fun getUnitPartList(@Body params: RequestBody): Observable<CommonResponse<PartListDatas>>


    //生成课程报告
    @POST("fz/unit/studyReport/generate")
    fun getRenerateReport(@Body params: RequestBody): Observable<CommonResponse<Any>>


    //查询课程分享数据
    @POST("fz/unit/shareZFUnit")
    fun getSharePageInfo(@Body params: RequestBody): Observable<CommonResponse<SharePageDatas>>


    //分享新清库打卡
    @POST("fz/study/shareDakaInfo")
    fun getCalendarSharePageInfo(@Body params: RequestBody): Observable<CommonResponse<CalendarSharePageDatas>>


    //获取分享状态
    @POST("fz/study/reportShareSituation")
    fun getShareSituation(@Body params: RequestBody): Observable<CommonResponse<Any>>


    //获取课程日历
    @POST("fz/study/queryDakaCalendar")
    fun getDakaCalendar(@Body params: RequestBody): Observable<CommonResponse<CalendarListDatas>>


    //iap分享
    @POST("fz/unit/shareXQKUnit")
    fun getXQKSharePageInfo(@Body params: RequestBody): Observable<CommonResponse<XQKShareDatas>>


    //获取课程报告信息
    @POST("fz/unit/studyReport/queryInfo")
    fun getStudyReportInfo(@Body params: RequestBody): Observable<CommonResponse<ReportPageDatas>>


    //搜索查询清:查询清库单词
    @POST("fz/word/queryInfo")
    fun queryWordInfo(@Body params: RequestBody): Observable<CommonResponse<UnitWordsTab>>


    //搜索查询清:查询清库挑出来的单词
    @POST("fz/word/queryInfo/v2")
    fun queryWordInfoNew(@Body params: RequestBody): Observable<CommonResponse<WordsTranslateData>>


    //搜索查询清:查询会议生词本/清单词本里的生单词
    @POST("fz/word/book/queryList")
    fun getUserWords(@Body params: RequestBody): Observable<CommonResponse<List<UnitWordsTab>>>


    //收藏单词
    @POST("fz/word/book/collectWord/V2")
    fun getCollectWord(@Body params: RequestBody): Observable<CommonResponse<CollectWordDatas>>


    //取消收藏单词
    @POST("fz/word/book/cancelCollect/V2")
    fun getCancelCollectWord(@Body params: RequestBody): Observable<CommonResponse<Any>>

    //收藏单词返回单词对象
    @POST("fz/word/book/collectWord/V2")
    fun getCollectWordByWord(@Body params: RequestBody): Observable<CommonResponse<UnitWordsTab>>

    //查询清单词本版本
    @POST("fz/word/book/queryVersion")
    fun getUserWordsVersion(@Body params: RequestBody): Observable<CommonResponse<MyWordsVersionDatas>>


    //查询课程单元下全部单词
    @POST("fz/unit/word/queryList")
    fun getUnitWords(@Body params: RequestBody): Observable<CommonResponse<UnitWordDatas>>


    //获取打卡数据
    @POST("fz/study/queryTodyStudySituation")
    fun getQueryStudySituation(@Body params: RequestBody): Observable<CommonResponse<UserStudySituationDatas>>


    //绑定/解绑清手机号
    @POST("fz/oauth/bindMobile")
    fun queryBindOrModifyPhone(@Body params: RequestBody): Observable<CommonResponse<LoginDatas>>


    //修改清用户信息
    @POST("fz/subverter/alterInfo")
    fun queryModifyUserInfo(@Body params: RequestBody): Observable<CommonResponse<LoginDatas>>


    //修改清用户信息，返回用户信息
    @POST("fz/subverter/alterInfo")
    fun getUpdateFlipUserInfo(@Body params: RequestBody): Observable<CommonResponse<UserInfoData>>


    //更改用户学习兴趣
    @POST("fz/subverter/updateLabel")
    fun modifyUserIdentityInformation(@Body params: RequestBody): Observable<CommonResponse<Any>>


    //获取用户学习兴趣
    @POST("subverter/queryLabelCustom")
    fun requestUserIdentityInformation(@Body params: RequestBody): Observable<CommonResponse<IdentityInformationData>>

    //绑定/解绑清微信
    @POST("fz/oauth/bindWx")
    fun queryBindWeiChat(@Body params: RequestBody): Observable<CommonResponse<LoginDatas>>


    //清微信登录
    @POST("fz/oauth/lanren/loginByWx")
    fun queryLoginByWeiChat(@Body params: RequestBody): Observable<CommonResponse<LoginDatas>>


    //提交清答疑
    @POST("fz/record/record/insert")
    fun queryCommitAsk(@Body params: RequestBody): Observable<CommonResponse<String>>


    //生成/提交清报告
    @POST("fz/study/reportStudySituation")
    fun getReportStudySituation(@Body params: RequestBody): Observable<CommonResponse<StudyProgressDatas>>


    //根据学习步骤计算打卡数
    @POST("fz/study/reportStudyInterestSituation")
    fun reportStudyDuration(@Body params: RequestBody): Observable<CommonResponse<ProgramItemListDatas>>


    //获取答疑分页列表
    @POST("fz/record/queryRecordPageList")
    fun getRecordPageList(@Body params: RequestBody): Observable<CommonResponse<SysQuestionListDatas>>


    //获取答疑全部回复列表
    @POST("fz/record/queryReplyPageList")
    fun getReplyPageList(@Body params: RequestBody): Observable<CommonResponse<SysQuestionListDatas>>


    //获取答疑详情
    @POST("fz/record/queryRecordDetail")
    fun getRecordDetail(@Body params: RequestBody): Observable<CommonResponse<RecordDetailDatas>>


    //清答疑回复提交
    @POST("fz/record/reply/insert")
    fun getSubmmitReply(@Body params: RequestBody): Observable<CommonResponse<RecordDetailDatas>>


    //删除反馈
    @POST("fz/record/delete")
    fun getDeleteRecord(@Body params: RequestBody): Observable<CommonResponse<String>>

    //点赞接口
    @POST("fz/record/like")
    fun getLikeRecord(@Body params: RequestBody): Observable<CommonResponse<String>>


    //清消息分页查询
    @POST("fz/message/pageList")
    fun queryMessageList(@Body params: RequestBody): Observable<CommonResponse<MessageBean>>


    //清消息删除
    @POST("fz/message/delete")
    fun queryMessageDelete(@Body params: RequestBody): Observable<CommonResponse<String>>


    //清消息已读/全部已读
    @POST("fz/message/read")
    fun queryMessageRead(@Body params: RequestBody): Observable<CommonResponse<String>>

    //查询未读数量
    @POST("fz/message/countUnRead")
    fun queryMessageUnReadCount(@Body params: RequestBody): Observable<CommonResponse<ArrayMap<String, Any>>>


    //查询用户标记信息
    @POST("subverter/markInfo")
    fun queryMarkInfo(@Body params: RequestBody): Observable<CommonResponse<LanrenMarkInfoDatas>>


    //上传event
    @POST("app/ana/data/add")
    fun uploadEvent(@Body params: RequestBody): Observable<CommonResponse<Any>>


    //查询用户VIP结束时间
    @POST("fz/subverter/queryVipEnd")
    fun queryVipEndInfo(@Body params: RequestBody): Observable<CommonResponse<VipEndInfo>>


    //查询用户勋章信息列表
    @POST("fz/subverter/queryMedalList")
    fun queryMedalList(@Body params: RequestBody): Observable<CommonResponse<ArrayList<MedalInfo>>>

    //sendGET请求
    @GET
    fun sendGetRequests(
        @Url url: String
    ): retrofit2.Call<ResponseBody>


    @POST
    @Headers("Accept: application/json")
    fun sendPostRequests(
        @Url url: String, @Body params: RequestBody
    ): Observable<JsonObject>

    /**
     * Sends the same request as sendPostRequests but returns a retrofit2 Call over the unparsed
     * ResponseBody. The caller chooses execute(), which blocks and must stay off the Android main
     * thread, or enqueue() for a callback. A Call can run only once, so clone() it to retry. A
     * non-2xx status does not throw here: Response.isSuccessful() is false, body() is null and the
     * payload is in errorBody(). Any body that is read has to be closed, or its connection is not
     * released.
     */
    @POST
    @Headers("Accept: application/json")
    fun sendPostRequestsOld(
        @Url url: String, @Body params: RequestBody
    ): retrofit2.Call<ResponseBody>


    @GET
    fun sendGetRequest(@Url url: String): Observable<JsonObject>


    // 查询小朋友课程详情
    @POST("kids/course/queryDetail")
    fun requestCourseDetail(@Body params: RequestBody): Observable<CommonResponse<CourseDetailData>>

    // 查询清小游学课程列表
    @POST("kids/course/queryList")
    fun requestCourseList(@Body params: RequestBody): Observable<CommonResponse<CourseListData>>

    // 查询清小游学课程内部列表
    @POST("kids/course/queryUnitList")
    fun requestCourseUnitList(@Body params: RequestBody): Observable<CommonResponse<CourseUnitListData>>

    // 查询清小游学课程单元详情
    @POST("kids/course/queryUnitDetail")
    fun requestCourseUnitDetail(@Body params: RequestBody): Observable<CommonResponse<CourseUnitDetailData>>

    // 查询清小游学小单元最小列表
    @POST("kids/course/queryUnitKidList")
    fun requestKidsCourseUnitList(@Body params: RequestBody): Observable<CommonResponse<CourseUnitListData>>

    // 查询清小游学我的笔记列表
    @POST("kids/course/queryNoteList")
    fun requestUserNoteList(
        @Body params: RequestBody
    ): Observable<CommonResponse<CourseNoteListData>>

    // 提交答题结果
    @POST("kids/course/submitAnswer")
    fun submitTopicAnswer(
        @Body params: RequestBody
    ): Observable<CommonResponse<Any>>


    // 提交清小游学的笔记内容
    @POST("kids/course/addNote")
    fun uploadCourseNote(@Body params: RequestBody): Observable<CommonResponse<Any>>

    // 提交走完单元的消息
    @POST("kids/course/finishUnit")
    fun finishUnit(@Body params: RequestBody): Observable<CommonResponse<FinishUnitData>>

    /**
     * Fetches the course coupon data as CourseCouponBean. The path has no leading slash, so
     * Retrofit appends it to the base URL's path rather than to the host root. The same holds for
     * every path string in this interface, and adding a leading slash to any of them would drop
     * the base path segment from the request.
     */
    @POST("user/index/course/coupon")
    fun getCourseCoupon(@Body params: RequestBody): Observable<CommonResponse<CourseCouponBean>>

    /**
     * Posts to user/index/course, which is also the start of the paths used by getCourseCoupon and
     * getExperienceCourseGoInfo. Retrofit treats them as separate endpoints, and this one is
     * parsed as AddWechatBean. The interface adds no fields of its own, so the request carries
     * only the RequestBody the caller builds.
     */
    @POST("user/index/course")
    fun getCourseJoinWechatInfo(@Body params: RequestBody): Observable<CommonResponse<AddWechatBean>>

    /**
     * This asks whether an ad is to be shown. The payload is the ad id; 0 or none means no ad.
     */
    @POST("user/index/addshow")
    fun getAdShow(@Body params: RequestBody): Observable<CommonResponse<Int>>

    /**
     * Returns CourseTeacherBean from fz/class/queryTeacher, the only fz/class path in this
     * interface. Its body does not follow the fz/course or kids/course calls nearby, so the caller
     * defines the body content entirely. Like its neighbours it is a cold Observable and sends
     * nothing until subscribed.
     */
    @POST("fz/class/queryTeacher")
    fun getCourseTeacherInfo(@Body params: RequestBody): Observable<CommonResponse<CourseTeacherBean>>

    /**
     * 获取APP直播的列表
     */
    @POST("fz/seeding/queryList")
    fun getLiveCourseList(@Body params: RequestBody): Observable<CommonResponse<CoursesDatas>>

    /**
     * 获取首页直播的列表
     */
    @POST("fz/seeding/homeList")
    fun getLiveHomeCourseList(@Body params: RequestBody): Observable<CommonResponse<CoursesDatas>>

    /**
     * 获取APP直播页面模块列表
     */
    @POST("albumClassify/queryHomeModuleList/v2")
    fun getNewHomeModuleList(@Body params: RequestBody): Observable<CommonResponse<HomeModuleDatas>>

    /**
     * 获取APP直播页面模块详情列表
     */
    @POST("albumClassify/queryModuleAlbumList")
    fun getModuleAlbumList(@Body params: RequestBody): Observable<Any>


    //搜索查询
    @POST("app/lanren/search")
    fun querySearchContent(@Body params: RequestBody): Observable<CommonResponse<SearchContentModel>>


    //搜索热词
    @POST("appConfig/hotSearchList")
    fun queryHotSearch(@Body params: RequestBody): Observable<CommonResponse<JsonObject>>


    //退出登录
    @POST("fz/oauth/logout")
    fun queryLogout(@Body params: RequestBody): Observable<CommonResponse<String>>


    //获取教辅列表
    @POST("albumClassify/queryModuleItemList")
    fun queryModuleItemList(@Body params: RequestBody): Observable<CommonResponse<ProgramItemListDatas>>


    //查询程序化信息
    @POST("fz/unit/program/queryInfo")
    fun queryProgramInfo(@Body params: RequestBody): Observable<CommonResponse<ProgramInfoTable>>


    //兴趣列表
    @POST("appConfig/interestList")
    fun getInterestListDatas(@Body params: RequestBody): Observable<CommonResponse<CustomMadeDatas>>


    //兴学习频率列表
    @POST("appConfig/studyFrequencyList")
    fun getStudyFrequencyList(@Body params: RequestBody): Observable<CommonResponse<CustomMadeDatas>>


    //认证用户等级
    @POST("appConfig/userLevelList")
    fun getUserLevelListtDatas(@Body params: RequestBody): Observable<CommonResponse<CustomMadeDatas>>


    //修改绑定认证等级
    @POST("fz/subverter/alterLevel")
    fun getBindUserLevel(@Body params: RequestBody): Observable<CommonResponse<Any>>


    //修改绑定认证兴趣
    @POST("app/fz/bindInterestLabel")
    fun getBindInterest(@Body params: RequestBody): Observable<CommonResponse<String>>


    //修改绑定认证学习频率
    @POST("app/fz/bindStudyFrequencyLabel")
    fun getBindStudyFrequency(@Body params: RequestBody): Observable<CommonResponse<String>>


    //根据专辑分类编号检查是否用户存在指定的AI课程
    @GET("albumClassify/checkRCCourseEntrance")
    fun checkRCCourseEntrance(): Observable<CommonResponse<AiCheckState>>


    //获取课程价格信息接口
    @POST("fz/subverter/queryCouponList")
    fun requestCourseFee(@Body params: RequestBody): Observable<CommonResponse<CourseFeeInfo>>


    //获取费用订单集合
    @POST("fz/subverter/queryUserCouponHistoryList")
    fun requestCourseFeeDetails(@Body params: RequestBody): Observable<CommonResponse<CourseFeeDetailsInfo>>


    //查询支付信息
    @POST("payment/queryOrder")
    fun getQueryOrder(@Body params: RequestBody): Observable<CommonResponse<PayDatas>>


    //课程的体验插画内容
    @POST("user/index/course/url")
    fun getExperienceCourseGoInfo(@Body params: RequestBody): Observable<CommonResponse<Any>>


    //广告的展示请求
    @POST("app/ad/list")
    fun requestAdList(@Body params: RequestBody): Observable<ADListResponse>


    //查询开屏广告
    @POST("app/ad/open")
    fun requestOpenScreen(@Body params: RequestBody): Observable<CommonResponse<OpenScreenInfo>>


    //查询lego插件的开屏广告
    @POST("app/ad/open/lego")
    fun requestScreenWidgetInfo(@Body params: RequestBody): Observable<CommonResponse<OpenScreenInfo>>


    //查询晨读界面的内容
    @POST("chendu/home/list")
    fun requestTodayMorningReading(@Body params: RequestBody): Observable<CommonResponse<TodayMorningReadingModel>>


    //查询晨读顶部广告内容
    @POST("app/ad/yinbiao/home/top")
    fun requestHomeTopAd(@Body params: RequestBody): Observable<ADListResponse>

    /***END************************清小课平台接口*****************************END***/
    //获取社区信息列表
    @POST("fz/community/queryTopicList")
    fun getCommunityPost(@Body params: RequestBody): Observable<CommonResponse<CommunityPostDatas>>


    //获取社区话题详情
    @POST("fz/community/queryTopicDetail")
    fun getCommunityPostDetail(@Body params: RequestBody): Observable<CommonResponse<CommunityPostBean>>


    //获取热点话题信息
    @POST("fz/community/queryHotTopicList")
    fun getHotPost(@Body params: RequestBody): Observable<CommonResponse<HotPostDatas>>


    //获取作者信息
    @POST("fz/community/queryAuthorInfo")
    fun getCommunityProfileInfo(@Body params: RequestBody): Observable<CommonResponse<CommunityProfileInfo>>


    //获取作者信息及帖子列表
    @POST("fz/community/personalHomePage")
    fun getCommunityProfilePostInfo(@Body params: RequestBody): Observable<CommonResponse<CommunityPostDatas>>


    //查询评论列表
    @POST("fz/community/queryReplyList")
    fun getCommunityPostComment(@Body params: RequestBody): Observable<CommonResponse<CommunityPostDatas>>


    //提交评论信息
    @POST("fz/community/reply")
    fun commentPost(@Body params: RequestBody): Observable<CommonResponse<String>>


    //点赞信息
    @POST("fz/community/like")
    fun requestPostLike(@Body params: RequestBody): Observable<CommonResponse<PostLikeData>>


    //删除话题信息
    @POST("fz/community/deleteTopic")
    fun requestPostDelete(@Body params: RequestBody): Observable<CommonResponse<String>>


    //举报话题
    @POST("fz/community/reportTopic")
    fun requestPostReport(@Body params: RequestBody): Observable<CommonResponse<String>>


    //发布话题
    @POST("fz/community/publish")
    fun createPost(@Body params: RequestBody): Observable<CommonResponse<String>>

    //查询历史记录数据
    @POST("user/history/list")
    fun getCurrentReadHistoryList(@Body params: RequestBody = HttpRequestUtil.getRequestBodyForJson(
        JSONObject().apply {
            // Kotlin evaluates this default each time the method is called without params, so
            // every such call builds a fresh body from a fastjson JSONObject holding limit = 2 and
            // passes it to HttpRequestUtil.getRequestBodyForJson. Java callers get no default and
            // must pass a body. A body passed in replaces the default entirely, so a caller that
            // wants another limit must also supply any other fields the request needs. This
            // default uses the fastjson JSONObject, not the Gson JsonObject returned by the
            // raw-response methods.
            put("limit", 2)
        })): Observable<CommonResponse<MutableList<HomeTodayUpdateEntity>>>

    //查询Like猜啦
    @POST("user/index/like")
    fun getHomeLikeList(@Body params: RequestBody): Observable<CommonResponse<MutableList<HomeTodayUpdateEntity>>>

    //查询今日更新
    @POST("user/index/today")
    fun getHomeTodayUpdateList(@Body params: RequestBody): Observable<CommonResponse<MutableList<HomeTodayUpdateEntity>>>

    //查询短剧课程列表
    @POST("user/index/shortmovie/course")
    fun getShortMovieList(@Body params: RequestBody = HttpRequestUtil.emptyRequestBody()): Observable<CommonResponse<HomeShortMovieData>>

    //查询用户上传专栏列表
    @POST("user/upload/column/items")
    fun getUgcColumnList(@Body params: RequestBody): Observable<CommonResponse<MutableList<CategoryProgramItemEntity.DatasBean>>>


    //查询单个专辑的列表栏
    @POST("user/upload/column/single")
    fun getUgcColumDetail(@Body params: RequestBody): Observable<CommonResponse<CategoryProgramContentEntity.DatasBean>>


    //首页模块更多的内容获取
    @POST("albumClassify/todayModuleAlbumList")
    fun getTodayModuleList(@Body params: RequestBody): Observable<CommonResponse<HomeModuleBean>>


    //首页模块更换内容的内容获取
    @POST("albumClassify/changeModuleAlbumList")
    fun getHomeModuleChange(@Body params: RequestBody): Observable<CommonResponse<HomeModuleBean>>


    //广告的点击行为上报
    @POST("user/index/action/add")
    fun guideVideoActionAdd(@Body params: RequestBody): Observable<CommonResponse<Any>>


    //获取ossToken内容
    @POST("app/ali/config/oss")
    fun getOSSConfig(@Body params: RequestBody): Observable<CommonResponse<OSSConfigData>>


    //Lanren的收藏句子
    @POST("user/sentence/add")
    fun addCollectSentence(@Body params: RequestBody): Observable<CommonResponse<AddNoteRequestBean>>


    //Lanren的取消收藏句子
    @POST("user/sentence/remove")
    fun cancelCollectSentence(@Body params: RequestBody): Observable<CommonResponse<Any>>


    //Lanren查询课程的句子列表数据
    @POST("user/sentence/list")
    fun getSentenceListByFileName(@Body params: RequestBody): Observable<CommonResponse<List<AddNoteRequestBean>>>

    //收藏视频学习内容
    @POST("one/video/store/add")
    fun collectVideoStudy(@Body params: RequestBody): Observable<CommonResponse<Any>>


    //取消收藏视频学习内容
    @POST("one/video/store/cancel")
    fun cancelCollectVideoStudy(@Body params: RequestBody): Observable<CommonResponse<Any>>


    //学问列表的数据请求
    @POST("fz/bookman/article/queryList")
    fun getScholarList(@Body params: RequestBody): Observable<CommonResponse<ScholarDatas>>

    //push推送消息状态上报
    @POST("push/alipush/updateOpenStatus")
    fun setMessagePushStatus(@Body params: RequestBody): Observable<CommonResponse<MessagePusgDatas>>

    //视频学习的学习信息的请求
    @POST("one/video/next")
    fun requestVideoInfo(@Body params: RequestBody): Observable<CommonResponse<VideoStudyModel>>

    //视频学习的继续学习信息的请求
    @POST("one/video/goNext")
    fun requestLearningVideoInfo(@Body params: RequestBody): Observable<CommonResponse<VideoStudyModel>>

    //视频学习的学习反馈
    @POST("one/feedBack/submit")
    fun requestVideoStudyFeedback(@Body params: RequestBody): Observable<CommonResponse<Any>>

    //视频学习的学习分析
    @POST("one/video/analysis")
    fun requestVideoStudyAnalysis(@Body params: RequestBody): Observable<CommonResponse<VideoStudyAnalysisModel>>

    //视频学习的学习分组列表
    @POST("one/video/group/list")
    fun requestVideoGroupInfo(@Body params: RequestBody): Observable<CommonResponse<VideoGroupModel>>

    //视频学习的标签列表
    @POST("one/video/group//lableList")
    fun requestVideoTabInfo(@Body params: RequestBody): Observable<CommonResponse<VideoTabModel>>

    //收藏的视频数据的列表请求
    @POST("one/video/store/list")
    fun requestVideoStudyCollectList(@Body params: RequestBody): Observable<CommonResponse<CollectVideoStudyModel>>


    //回答问题的请求
    @POST("one/video/answer")
    fun submitVideoStudyAnswer(@Body params: RequestBody): Observable<CommonResponse<SubmitAnswerResult>>

    //Chendu视频学习的轮播图数据的请求
    @POST("one/video/banner")
    fun requestVideoBannerInfo(@Body params: RequestBody): Observable<CommonResponse<HomeBannerDatas>>


    //查询单词本复习单词
    @POST("wordrecite/book/queryBookReviewWords")
    fun queryBookReviewWords(@Body params: RequestBody): Observable<CommonResponse<WordInfoList>>

    //阿里token登录
    @POST("fz/oauth/loginByAliToken")
    fun loginByAliToken(@Body params: RequestBody): Observable<CommonResponse<LoginDatas>>


    //通过手机号方式登录
    @POST("fz/oauth/loginByMobile")
    fun requestLoginMobile(@Body params: RequestBody): Observable<CommonResponse<LoginDatas>>


    //通过微信方式登录
    @POST("fz/oauth/loginByWx")
    fun requestLoginWX(@Body params: RequestBody): Observable<CommonResponse<LoginDatas>>


    //查询应用配置
    @POST("app/queryConfig")
    fun queryAppConfig(@Body params: RequestBody): Observable<CommonResponse<VideoStudyModel>>


    //查询单词收藏状态
    @POST("fz/word/book/collect/words/status")
    fun queryWordCollectStatus(@Body params: RequestBody): Observable<CommonResponse<WordsCollectList>>

    /**
     * 单词翻译，原句，翻译句之间的纠错
     */
    @POST("other/report/translate")
    fun reportTranslate(@Body params: RequestBody): Observable<CommonResponse<Any>>

    /**
     * word的翻译，原句，翻译句之间的纠错
     */
    @POST("other/report/comment")
    fun reportComment(@Body params: RequestBody): Observable<CommonResponse<Any>>

    // 查询用户金币
    @POST("kids/web/course/queryUserCoin")
    fun queryUserCoin(@Body params: RequestBody): Observable<CommonResponse<UserCoinInfo>>


    //    DubServices
    @POST("dub/material/module/queryList/v2")
    fun requestDubHomeData(@Body params: RequestBody): Observable<CommonResponse<DubHomeData>>

    /**
     * Loads dubbing data as DubbingDetailData from dub/material/queryDubDetail. It is separate
     * from requestDubDetail, which posts to dub/material/queryDetail and parses DubDetailData. The
     * two paths and result types differ only slightly, so check both the path and the class before
     * changing either call.
     */
    @POST("dub/material/queryDubDetail")
    fun requestDubbingData(@Body params: RequestBody): Observable<CommonResponse<DubbingDetailData>>

    /**
     * Requests more material for a dub module and parses it as DubMaterialListData, not as the
     * DubHomeData that requestDubHomeData returns. The method adds nothing to the request, so any
     * module or position keys must already be in the caller's body.
     */
    @POST("dub/material//module/listMore")
    fun requestDubMaterialMore(@Body params: RequestBody): Observable<CommonResponse<DubMaterialListData>>

    /**
     * Publishes a dub work and returns DubPublishData. The result is a cold Observable, so
     * subscribing twice posts the work twice. A caller that retries or resubscribes therefore
     * sends a duplicate publish request unless it guards against this itself.
     */
    @POST("dub/work/publish")
    fun publishDubWork(@Body params: RequestBody): Observable<CommonResponse<DubPublishData>>

    /**
     * Parses dub/material/queryDetail into DubDetailData. See requestDubbingData for the nearby
     * queryDubDetail path, which has its own result type. Transport errors and non-2xx statuses
     * come through onError. A 2xx reply reaches onNext whatever its CommonResponse holds, so the
     * caller must check any status the wrapper carries before using the detail.
     */
    @POST("dub/material/queryDetail")
    fun requestDubDetail(@Body params: RequestBody): Observable<CommonResponse<DubDetailData>>

    /**
     * Lists dub collections as DubCollectionListData. The dub/material/group path family also
     * serves collectDubCollection, cancelCollectDubCollection, requestDubCollectionMaterial and
     * requestDubSubscribe. Each of these sends the caller's body unchanged, so any collection id
     * goes in that body.
     */
    @POST("dub/material/group/list")
    fun requestDubCollection(@Body params: RequestBody): Observable<CommonResponse<DubCollectionListData>>

    /**
     * Removes a dub collection from the user's collected ones. The data is typed Any, so the
     * caller can judge success only from the wrapper and must not cast the payload to a concrete
     * type.
     */
    @POST("dub/material/group/cancleCollect")
    fun cancelCollectDubCollection(@Body params: RequestBody): Observable<CommonResponse<Any>>

    /**
     * Collects a dub collection and is the counterpart of cancelCollectDubCollection. The two are
     * separate endpoints, not one toggle, so the caller decides which to send from the state it
     * holds. Sending the same one twice issues two requests.
     */
    @POST("dub/material/group/collect")
    fun collectDubCollection(@Body params: RequestBody): Observable<CommonResponse<Any>>

    /**
     * Lists the materials inside one dub collection as DubCollectionMaterialListData. The
     * collection is identified only through the caller's body, since the path carries no id.
     */
    @POST("dub/material/group/item/list")
    fun requestDubCollectionMaterial(@Body params: RequestBody): Observable<CommonResponse<DubCollectionMaterialListData>>

    /**
     * Lists the user's collected dub collections from dub/material/group/collect/list as
     * DubSubscribeListData. Nothing in this interface caches the list, so after
     * collectDubCollection or cancelCollectDubCollection the list must be fetched again through
     * this call to show the change.
     */
    @POST("dub/material/group/collect/list")
    fun requestDubSubscribe(@Body params: RequestBody): Observable<CommonResponse<DubSubscribeListData>>


    /**
     * Removes a like from a dub work. Works use two pairs of separate endpoints, like/cancelLike
     * and collect/cancelCollect, and all four return CommonResponse<Any> with no typed payload.
     */
    @POST("dub/work/cancelLike")
    fun cancelLikeDubWork(@Body params: RequestBody): Observable<CommonResponse<Any>>

    /**
     * Adds a like to a dub work and pairs with cancelLikeDubWork. Neither call returns a count, so
     * any like total on screen must be updated locally or come from a later detail or list
     * request.
     */
    @POST("dub/work/like")
    fun likeDubWork(@Body params: RequestBody): Observable<CommonResponse<Any>>

    /**
     * Removes a dub work from the user's collection through dub/work. The similarly named
     * cancelCollectDubCollection acts on a material group through dub/material/group, so mixing up
     * the two sends the id to the wrong resource.
     */
    @POST("dub/work/cancelCollect")
    fun cancelCollectDubWork(@Body params: RequestBody): Observable<CommonResponse<Any>>

    /**
     * Adds a dub work to the user's collection. The payload is untyped, so success is judged from
     * the CommonResponse wrapper alone, and any new collected state has to be kept by the caller.
     */
    @POST("dub/work/collect")
    fun collectDubWork(@Body params: RequestBody): Observable<CommonResponse<Any>>

    /****以下是IPA的接口内容，IPA中使用LanRen会部分使用到*****************************/
    //查询课程单元资源
    @POST("fz/unit/resource/authUrl")
    fun getUnitResourseAuthUrl(@Body params: RequestBody): Observable<CommonResponse<UnitResourceBean>>

    //IPA的FlutterHttp请求
    @GET
    fun requestGetFromIpaFlutter(
        @Url url: String, @QueryMap query: Map<String, String>
    ): Observable<CommonResponse<Any>>

    @POST
    fun requestPostFromIpaFlutter(
        @Url url: String, @Body params: RequestBody
    ): Observable<CommonResponse<Any>>

    /**
     * Same request shape as requestPostFromIpaFlutter, except that data is declared as String. Use
     * this method only when the endpoint's data is a string. The converter builds the declared
     * type, so a data field holding an object may fail to convert and arrive as onError instead of
     * onNext.
     */
    @POST
    fun requestPostRequests(
        @Url url: String, @Body params: RequestBody
    ): Observable<CommonResponse<String>>

    /**
     * 发起查询unit所对应的web学习资源
     */
    @POST("fz/unit/queryFzUnitWebResource")
    fun getUnitWebResource(@Body params: RequestBody): Observable<CommonResponse<UnitPartPrepareDatas>>

}
