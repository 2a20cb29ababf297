/*
 * Holds the server's status-code strings, the list-loading state values and the full addresses of
 * H5 pages and backend endpoints. Each address is built by joining a path onto a base from
 * NetWorkConfig (h5Url, flipProjectUrl or commProjectUrl), or is written out whole. Every value is
 * an instance property, so it is computed once, when an ApiConfig is constructed. Callers share
 * one instance through the companion. resetInstance swaps in a new instance, which builds every
 * address again from the bases as they are at that moment.
 */
package com.zalravia.common.config

import com.zalravia.common.CommonApplication
import com.zalravia.common.http.NetWorkConfig

/**
 * All members are read-only strings or ints set up in the constructor, so a built instance never
 * changes. The one exception is LOADMORE_COMPLETE, which only this class could reassign.
 * Construction reads the application context's package name, so the context must be available
 * before the first instance is built.
 */
class ApiConfig {

    /**
     * Companion properties compile to static fields of ApiConfig, so the first instance is built
     * as soon as ApiConfig is first used.
     */
    companion object {

        /**
         * On the JVM, the default getter for Instance, the getter for instance and the function
         * getInstance() would all be named getInstance. These JvmName annotations, and the one on
         * instance below, give each accessor its own name so the class compiles. Java code then
         * calls ApiConfig.getInstance() for the function.
         */
        @get:JvmName("instanceField") @set:JvmName("instanceField")
        var Instance = ApiConfig()
        /**
         * This is a read-only alias for the same object held in Instance. Kotlin callers can write
         * ApiConfig.instance without a setter being exposed.
         */
        val instance: ApiConfig @JvmName("instanceValue") get() = Instance
        /**
         * This always returns whatever Instance holds at the time of the call. Code that keeps the
         * result keeps that object even after a reset.
         */
        fun getInstance(): ApiConfig = Instance

        /**
         * Replaces the shared instance so that every URL is built again from NetWorkConfig's
         * bases, for example after those bases change. References taken before the call still hold
         * the old strings.
         */
        fun resetInstance() {
            // The new object runs all the property initialisers again, including the package-name
            // lookup, so the application context must still be reachable here.
            Instance = ApiConfig()
        }


    }




    /**
     * Status codes are kept as strings, so a code from a response matches only if it is compared
     * as text. For example, the number 1001 is not equal to "1001".
     */
    val RESPONSE_STATUS_SUCCESS = "1001"            //响应Json => Success
    /**
     * This code means the user is not logged in, which differs from an expired token (9104).
     * Callers that branch on login state need to check both codes.
     */
    val RESPONSE_STATUS_LOGIN_PASE_DUE = "9666"     //用户未登录
    /**
     * This is the access-token-expired code. The token-refresh endpoint API_REFRESH_TOKEN applies
     * to this case, while a failed refresh is reported as 9106.
     */
    val RESPONSE_STATUS_TOKEN_PASE_DUE = "9104"     //ApToken过期
    /**
     * This is the code for a request whose signature the server rejected.
     */
    val RESPONSE_STATUS_SIGN_FAILED = "9102"        //签名错误
    /**
     * This code is returned when requests come too often, so the client is expected to back off
     * rather than retry at once.
     */
    val RESPONSE_STATUS_FREQUEN_OPERATION = "9101"  //请求过于频繁
    /**
     * This code reports a wrong image captcha, as distinct from a wrong SMS code.
     */
    val RESPONSE_STATUS_AUTHCODE_FAILED = "9016"    //图片验证码错误
    /**
     * This code reports authentication data the server cannot accept at all, as opposed to data
     * that has expired.
     */
    val RESPONSE_INVALID_TOKEN = "9105"              //无效的认证信息
    /**
     * This code means the server sent an empty result, which is not the same as a failure.
     */
    val RESPONSE_EMPTY = "9001"                     //空的返回
    /**
     * This code means the refresh token itself has expired, so a fresh login is needed rather than
     * another refresh.
     */
    val RESPONSE_REFRESH_TOKEN_TIME_OVER = "9106"   //刷新ApToken过期
    /**
     * This code means the user's VIP membership has lapsed. The VIP purchase pages below are the
     * matching destinations.
     */
    val RESPONSE_VIP_PAST_DUE = "9201"              // VIP过期

    /**
     * This is the general operation-failed code. Together with 9999 it falls outside the 9001–9201
     * range of specific errors above.
     */
    val RESPONSE_FAILURE = "9998"                   //响应Json => 操作失败
    /**
     * This code means the server hit an exception while handling the request.
     */
    val RESPONSE_EXCEPTION = "9999" //响应Json => Exception


    /*UI展现*/
    var LOADMORE_COMPLETE = 0  //加载更多完成
        /**
         * The setter is private and nothing in this class assigns it, so the value stays 0 for
         * every instance.
         */
        private set
    /**
     * Together with 0 and 2, this value gives three distinct load-more states: 0 is finished, 1 is
     * failed and 2 is no more data.
     */
    val LOADMORE_FAILD = 1 //加载更多失败
    /**
     * This value is meant to tell the list that every page has been loaded, unlike 0, which only
     * ends the current page load.
     */
    val LOADMORE_END = 2 //已加载全部


    // 定制 WebUrl
    val HTML_CUSTOMZATION = NetWorkConfig.h5Url + "#/flipped/start/test"
    // 修改等级
    val HTML_CHANGELEVEL = NetWorkConfig.h5Url + "#/flipped/changeLevel"
    // 学用课程
    val HTML_LEARN_FLIP = NetWorkConfig.h5Url + "#/flipped/jump/introduction"

    // 定制跟读
    val HTML_CUSTOMIZE = NetWorkConfig.h5Url + "#/flipped/customize"

    // 排行榜 h5
    val HTML_RANK = NetWorkConfig.h5Url + "#/flipped/lanren/rank"

    /**
     * This H5 route for joining the WeChat group is a hash fragment. It is appended to h5Url like
     * the other "#/" pages, so it resolves inside the same single-page H5 app.
     */
    val HTML_JOIN_WECHAT = NetWorkConfig.h5Url + "#/flipped/joinWechat"

    // 体系课广告页
    val HTML_AD_SYSCOURSE =
        NetWorkConfig.h5Url + "#/flipped/advertisement?adNo=201909231719298356&redirectUrl=https%3a%2f%2fmp.weixin.qq.com%2fs%2fZcd_b8u2n5HsSJ6kBIWEbQ"


    // 我的-搜题帮帮-使用帮助
    val HTML_SOUTI_HELP = NetWorkConfig.h5Url + "#/souti/user/help"
    // 我的 - 乐园币
    val HTML_MINE_COIN = NetWorkConfig.h5Url + "#/lanren/kid/coin"


    // 词汇释义发音
    val WORD_SOUND_URL = "https://dict.youdao.com/dictvoice?type=0&word="

    // 隐私协议
    val HTML_XIEYI_PRIVATE = NetWorkConfig.h5Url + if (CommonApplication.getApplicationContext().packageName == "com.example.lanrenenglish")
        "private_flipped.html"
    else
        "private_flipped_yb.html"

    // 用户协议
    val HTML_XIEYI_USER = NetWorkConfig.h5Url + "user.html"

    // 报告
    val HTML_REPORT = NetWorkConfig.h5Url + "#/report"

    // 课程配图
    val IMAGE_SPOKEN_ILLUSTRATION = "https://image.vendor.example/app/one/app/spoken/unit_image/"

    //是否是会员
    val HTML_Flipped_VIP = NetWorkConfig.h5Url + "#/flipped/sales"
    /**
     * This is the VIP purchase page for the "lanren" pages. It is one of three purchase routes on
     * the same h5Url base, chosen by path only.
     */
    val HTML_Lanren_VIP = NetWorkConfig.h5Url + "#/lanren/vip/purchase"
    /**
     * This is the VIP purchase page for the "kids" pages. It shares the h5Url base with the two
     * routes above.
     */
    val HTML_KIDS_VIP = NetWorkConfig.h5Url + "#/kids/vip/purchase"



    //反馈
    val HTML_FEEDBACK = NetWorkConfig.h5Url + "#/feedback"
    //国际音标
    val HTML_IPA_VIP = "https://flipped.vendor.example/web/#/lanren/vip/ipa/purchase"
    //单词详情 - 原版
    val HTML_WORD_DETAIL = "https://one.vendor.example/web/#/one/vocabulary?word="
    //单词详情 - 新版
    val HTML_WORD_DETAIL_NEW = "https://one.vendor.example/web/#/one/vocabulary/v2?word="


    //获取单元类型列表api
    val API_PART_LIST = NetWorkConfig.flipProjectUrl + "rcUnit/partList"
    //通过partNo获取内容 api
    val API_UNIT_voiceExplain = NetWorkConfig.flipProjectUrl + "rcUnit/voiceExplain"
    //获取内容里的资料列表
    val API_UNIT_RESOURCE = NetWorkConfig.flipProjectUrl + "rcUnit/resourceUrl"
    //获取单元列表 api
    val API_UNIT_LIST = NetWorkConfig.flipProjectUrl + "rcUnit/list"
    //获取单元详情 api
    val API_UNIT_INFO = NetWorkConfig.flipProjectUrl + "rcUnit/info"
    //上传文件
    val API_COMMON_UPLOADFILE = NetWorkConfig.commProjectUrl + "portal/upload/publicFile"
    /**
     * This upload goes to commProjectUrl, as the public-file upload does, with "privateResource"
     * in place of "publicFile". It differs from the public upload only by that path segment.
     */
    val API_COMMON_UPLOADFILE_PRIVATE = NetWorkConfig.commProjectUrl + "portal/upload/privateResource"
    //上传公共图片
    val API_COMMON_UPLOADIMAGE = NetWorkConfig.commProjectUrl + "portal/upload/publicImage"
    //七牛上传用户文件
    val API_COMMON_QN_UPLOADFile = NetWorkConfig.commProjectUrl + "portal/upload/qiniu/userFile"

    //通过partNo获取推荐内容 api
    val API_UNIT_voiceExplain_TJ = NetWorkConfig.flipProjectUrl + "rcUnit/study/voiceExplain"
    //生成报告
    val API_UNIT_generateReport = NetWorkConfig.flipProjectUrl + "rcUnit/generateReport"
    //开启应用 API
    val API_LAUNCH_APP = NetWorkConfig.flipProjectUrl + "app/open"
    //版本检测
    val API_CHECK_VERSION = NetWorkConfig.flipProjectUrl + "app/newestVersion"

    //加入内测
    val API_JoinCanaryVersion = NetWorkConfig.flipProjectUrl + "app/joinCanaryVersion"
    //退出登录
    val API_LOGOUT = NetWorkConfig.flipProjectUrl + "oauth/logout"
    //手机登录 登录
    val API_PHONELOGIN = NetWorkConfig.flipProjectUrl + "oauth/loginByMobile"
    //手机 密码登录
    val API_PHONE_PWD_LOGIN = NetWorkConfig.flipProjectUrl + "common/oauth/loginByMobilePwd"
    //微信登录
    val API_WXLOGIN = NetWorkConfig.flipProjectUrl + "oauth/loginByWx"
    //微信登录/查询用户
    val API_WXLOGIN_Lanren = NetWorkConfig.flipProjectUrl + "oauth/lanren/loginByWx"
    //发送验证码
    val API_SEND_CODE = NetWorkConfig.flipProjectUrl + "securityCode/send/new"
    //设置密码
    val API_FILL_PWD = NetWorkConfig.flipProjectUrl + "common/oauth/fillUserPassword"
    //修改密码 - 发送验证码
    val API_MODIFY_PWD_SEND_CODE = NetWorkConfig.flipProjectUrl + "securityCode/send/changePwd/new"
    //刷新token
    val API_REFRESH_TOKEN = NetWorkConfig.flipProjectUrl + "oauth/refresToken"
    //阿里token(一键登录)登录
    val API_ALI_TOKEN_LOGIN = NetWorkConfig.flipProjectUrl + "fz/oauth/loginByAliToken"
    //游客登录
    val TOURISTS_LOGIN = NetWorkConfig.flipProjectUrl + "tourists/login"

    //查询单词信息
    val QUERY_WORD = NetWorkConfig.flipProjectUrl + "fz/word/queryInfo"
    //收藏单词
    val COLLECT_WORD = NetWorkConfig.flipProjectUrl + "fz/word/book/collect"
    //取消收藏单词
    val UNCOLLECT_WORDC = NetWorkConfig.flipProjectUrl + "fz/word/book/cancelCollect"
    /*课程*/
    /*获取课程列表*/
    val API_MYCOURSE_LIST = NetWorkConfig.flipProjectUrl + "subverterRC/list"
    //我的 --我的老师 -- 获取老师列表（课程列表）
    val API_COURSE_LIST = NetWorkConfig.flipProjectUrl + "rCourses/list"
    //获取单课程详情api
    val API_COURSE_INFO = NetWorkConfig.flipProjectUrl + "rCourses/info"
    //获取上次学习到的单元 - system and flipped
    val API_COURSE_lastStudy = NetWorkConfig.flipProjectUrl + "rcUnit/lastStudy"
    /*对课程状态*/
    //移除 type{collect：收藏课程；resource：体系课; }
    val API_COURSE_RMOVE = NetWorkConfig.flipProjectUrl + "subverterRC/remove"


    //获取单元生词本列表 api
    val API_UNIT_WORDS = NetWorkConfig.flipProjectUrl + "rcUnit/words"
    //获取单词本列表
    val API_USER_WORDS = NetWorkConfig.flipProjectUrl + "word/sWBook"
    //获取单词本版本
    val API_USER_WORDS_Version = NetWorkConfig.flipProjectUrl + "word/sWVersion"
    //体系课每日推荐
    val API_UNIT_EVERYDAYFREE = NetWorkConfig.flipProjectUrl + "rcUnit/dfList"
    //跟读完成体系课部分
    val API_PART_perform = NetWorkConfig.flipProjectUrl + "rcUnit/performPart"


    //查询广告位列表
    val API_adv_list = NetWorkConfig.flipProjectUrl + "app/ad/list"
    //查询配音素材模块列表
    val API_DUB_materialModuleList = NetWorkConfig.flipProjectUrl + "dub/material/module/queryList"
    //查询配音素材模块分类列表
    val API_DUB_materialClassifyList = NetWorkConfig.flipProjectUrl + "dub/material/classify/queryList"

    //查询配音素材列表 - code => materialClassifyCode
    val API_DUB_materialListByCondition = NetWorkConfig.flipProjectUrl + "dub/material/queryListByCondition"
    //查询配音素材详情 - code => materialCode
    val API_DUB_materialDetailPage = NetWorkConfig.flipProjectUrl + "dub/material/queryDetail"
    //查看配音素材详情页的配音列表接口 - code => materialCode
    val API_DUB_materialDetailDubPage = NetWorkConfig.flipProjectUrl + "dub/material/queryDubDetail"

    //发布或更新- 原创或仿配作品页面
    val API_DUB_publish_production = NetWorkConfig.flipProjectUrl + "dub/work/publish"
    //查询作品页面
    val API_DUB_productionDetail = NetWorkConfig.flipProjectUrl + "dub/work/queryDetail"
    //配音作品评论列表
    val API_DUB_comment_list = NetWorkConfig.flipProjectUrl + "dub/work/comment/pageList"
    //发布作品评论
    val API_DUB_send_comment = NetWorkConfig.flipProjectUrl + "dub/work/comment/publish"
    //删除作品评论
    val API_DUB_delete_comment = NetWorkConfig.flipProjectUrl + "dub/work/comment/delete"
    //收藏作品
    val API_DUB_collect_work = NetWorkConfig.flipProjectUrl + "dub/work/collect"
    //取消收藏作品
    val API_DUB_uncollect_work = NetWorkConfig.flipProjectUrl + "dub/work/cancelCollect"
    //点赞作品
    val API_DUB_like_work = NetWorkConfig.flipProjectUrl + "dub/work/like"
    //取消点赞作品
    val API_DUB_unlike_work = NetWorkConfig.flipProjectUrl + "dub/work/cancelLike"
    //根据用户查询作品列表
    val API_DUB_User_WorkList = NetWorkConfig.flipProjectUrl + "dub/work/queryListByUserNo"
    //更新作品状态
    val API_DUB_User_WorkStatus = NetWorkConfig.flipProjectUrl + "dub/work/alterStatus"
    //删除作品
    val API_DUB_User_RemoveWork = NetWorkConfig.flipProjectUrl + "dub/work/remove"
    //查询他人信息
    val API_DUB_User_Info = NetWorkConfig.flipProjectUrl + "subverter/queryOtherInfo"
    //取消收藏单词
    val API_WORDS_cancelCollect = NetWorkConfig.flipProjectUrl + "word/cancelCollect"
    //收藏单词
    val API_WORDS_collect = NetWorkConfig.flipProjectUrl + "word/collect"

    //获取我的笔记列表
    val API_MyNotes_list = NetWorkConfig.flipProjectUrl + "note/rcuNotes"
    //批量删除(取消)笔记
    val API_MyNotes_remove = NetWorkConfig.flipProjectUrl + "note/removeRcuNotes"
    //保存（发布）笔记
    val API_MyNotes_save = NetWorkConfig.flipProjectUrl + "note/makeRcuNote"
    //获取我的笔记详情
    val API_MyNotes_info = NetWorkConfig.flipProjectUrl + "note/rcuNote"

    ////////////////////////////////////////// 支付 ////////////////////////////////////////////////
    //创建订单
    val API_ORDER_CREAT = NetWorkConfig.flipProjectUrl + "payment/tradeCreate"
    //查询订单状态
    val API_ORDER_STATUS = NetWorkConfig.flipProjectUrl + "payment/queryOrder"

    /////////////////////////////////////////// 用户 ///////////////////////////////////////////////
    //获取用户基本信息
    val API_USERINFO_QUERY = NetWorkConfig.flipProjectUrl + "subverter/info"
    //修改用户信息
    val API_USERINFO_UPDATE = NetWorkConfig.flipProjectUrl + "subverter/alterInfo"
    //绑定手机号
    val API_Bind_Mobile = NetWorkConfig.flipProjectUrl + "oauth/bindMobile"
    //绑定微信号
    val API_Bind_WeChat = NetWorkConfig.flipProjectUrl + "oauth/lanren/bindWx"
    //修改密码
    val API_MODIFY_PWD = NetWorkConfig.flipProjectUrl + "common/oauth/updateUserPassword"




    // 体系课 任务页学期信息
    val API_SYSTEM_taskPageTermInfo = NetWorkConfig.flipProjectUrl + "class/task/taskPageTermInfo"
    //体系课 首页列表
    val API_SYSTEM_homeList = NetWorkConfig.flipProjectUrl + "class/task/homeList"
    //初始化 用户信息
    val API_System_init = NetWorkConfig.flipProjectUrl + "subverter/markInfo"
    //获取appConfig配置
    val API_APP_CONFIG = NetWorkConfig.flipProjectUrl + "app/queryConfig"

    //获取学用进度信息
    val API_System_studyProgress = NetWorkConfig.flipProjectUrl + "studyProgress/today"
    //记录学习进度
    val API_System_AddStudyProgress = NetWorkConfig.flipProjectUrl + "studyProgress/report"
    //获取体系课详情
    val API_System_taskDetail = NetWorkConfig.flipProjectUrl + "class/task/detail"
    //获取体系课资料列表
    val API_SYSTEM_resourceList = NetWorkConfig.flipProjectUrl + "class/task/resourceList"
    //获取体系课单元列表
    val API_SYSTEM_PartlistList = NetWorkConfig.flipProjectUrl + "class/task/partList"
    //获取体系课卡片列表
    val API_SYSTEM_pageList = NetWorkConfig.flipProjectUrl + "class/task/pageList"
    //提交分享状态接口
    val API_SYSTEM_submitShare = NetWorkConfig.flipProjectUrl + "class/courses/submitShare"
    //提交完课状态接口
    val API_SYSTEM_submitComplete = NetWorkConfig.flipProjectUrl + "class/courses/submitComplete"
    //获取进度分享信息接口
    val API_SYSTEM_shareinfo = NetWorkConfig.flipProjectUrl + "class/share/fetch"

    //获取体系课学习中的广告
    val API_Systematic_AD = NetWorkConfig.flipProjectUrl + "app/ad/lazy/systematics"
    //获取体系课底部的广告
    val API_Systematic_AD_BOTTOM = NetWorkConfig.flipProjectUrl + "app/ad/lazy/systematicsBottom"
    //获取学习中的课程
    val API_Systematic_LEARNINGLIST = NetWorkConfig.flipProjectUrl + "class/courses/learningList"
    //获取已学完的课程
    val API_Systematic_LEARNED = NetWorkConfig.flipProjectUrl + "class/courses/learnendList"

    //获取组合课程列表
    val API_ComboCourses_LIST = NetWorkConfig.flipProjectUrl + "class/courses/comboCoursesList"

    // 首页获取分类节目
    val API_Home_Category = NetWorkConfig.flipProjectUrl + "app/ad/lazy/classify/excellentCourse"
    // 首页获取精品课程
    val API_Home_ExcellentCourse = NetWorkConfig.flipProjectUrl + "app/ad/lazy/home/excellentCourse"


    // 广告位列表
    val API_AD_LIST = NetWorkConfig.flipProjectUrl + "app/ad/list"

    // 身份列表
    val API_Identity_LIST = NetWorkConfig.flipProjectUrl + "appConfig/identityList"

    // 目的列表
    val API_Purpose_List = NetWorkConfig.flipProjectUrl + "appConfig/purposeList"

    // 用户等级列表
    val API_UserLevel_List = NetWorkConfig.flipProjectUrl + "appConfig/userLevelList"

    // 绑定标签
    val API_Bind_Label = NetWorkConfig.flipProjectUrl + "app/bindLabel"

    // 修改身份
    val API_Modify_Identity = NetWorkConfig.flipProjectUrl + "subverter/updateLabel"
    // 关卡列表
    val API_Level_List = NetWorkConfig.flipProjectUrl + "app/lanren/levelList"
    // 兑换邀请码
    val API_Exchange_InviteCode = NetWorkConfig.flipProjectUrl + "activity/invite/exchangeInviteCode"


    ///////////////////////////////////////////// 体系课相关 /////////////////////////////////////////////
    //获取记录表列表信息
    val API_SYSTEM_fetch = NetWorkConfig.flipProjectUrl + "class/record/fetch"
    //获取记录表列表 - 获取记录详情
    val API_SYSTEM_fetch_detail = NetWorkConfig.flipProjectUrl + "class/recordDetail/fetch"

    //体系课 - 对记录点赞
    val API_SYSTEM_record_like = NetWorkConfig.flipProjectUrl + "class/record/like"
    //体系课 - 记录删除
    val API_SYSTEM_record_delete = NetWorkConfig.flipProjectUrl + "class/record/delete"
    //体系课 - 提交内容与答案
    val API_Commit_QA = NetWorkConfig.flipProjectUrl + "class/record/commitQuestionAndAnswer"
    //体系课 - 获取提交内容提示规则
    val API_Get_Tip_Rule = NetWorkConfig.flipProjectUrl + "class/task/getAskTipRule"


    // 绑定推送设备
    val API_Bind_AliPush = NetWorkConfig.flipProjectUrl + "push/alipush/bind"
    // 消息列表
    val API_Dub_MessageList = NetWorkConfig.flipProjectUrl + "message/pageList"
    //标记已读
    val API_Dub_MessageRead = NetWorkConfig.flipProjectUrl + "message/read"
    // 未读消息数量
    val API_Dub_MessageCount = NetWorkConfig.flipProjectUrl +"message/countUnRead"

    //取消收藏作品
    val API_Dub_CancelCollect = NetWorkConfig.flipProjectUrl +  "dub/work/cancelCollect"
    /**
     * This lists the works the user has collected. API_Dub_CancelCollect above and
     * API_DUB_uncollect_work build the same "dub/work/cancelCollect" address, so either one
     * removes an item from this list.
     */
    val API_Dub_CollectList = NetWorkConfig.flipProjectUrl +  "dub/work/queryCollectList"
    //查询直播入口
    val API_Live_Enter = NetWorkConfig.flipProjectUrl + "stream/queryLiveEntrance"

}
