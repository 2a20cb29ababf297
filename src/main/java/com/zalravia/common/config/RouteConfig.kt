/*
 * Collects page route paths as compile-time string constants grouped by feature, from splash and
 * login through tabs, study, video, dubbing and settings to pages of the flip and lanren blocks.
 * Being const, each value is inlined at every use site and may appear in annotation arguments, so
 * changing a path needs every dependent module rebuilt. Each path starts with a group segment such
 * as /go, /tab, /kids, /longVideo, /shortmovie, /upload, /flip, /flutter or /set, followed by a
 * page name. No two constants here share a value, so each names one distinct target.
 */
package com.zalravia.common.config

object RouteConfig {
    //启动页
    const val SPLASH = "/go/splash"
    /**
     * Differs from the /go/login/mobile path further down; the two name separate targets.
     */
    const val LOGIN = "/go/login"
    //主页面
    const val MAIN = "/go/main"

    //登录注册
    const val L_LAUNCH_APP = "/go/launchApp"               //启动页领取app
    /**
     * Shares the /go group with most pages here, unlike the tab paths that sit under /tab.
     */
    const val L_MAIN_PAGE = "/go/lanrenMain"               //主页面
    const val L_BIND_PHONE = "/go/bindPhone"               //绑定手机
    const val IPA_LOGIN = "/go/ipaLogin"               //ipa主应用登录页面
    const val IPA_UNI_APP = "/go/ipaUniApp"            //IPA-UniAPP
    /**
     * The three ipa paths differ only in their last segment: ipaLogin, ipaUniApp and ipaInvite.
     */
    const val IPA_INVITE_PAGE = "/go/ipaInvite"            //IPA-主应用

    //课程讲义
    const val LESSON_LECTURE = "/go/lesson_lecture"               //课程讲义

    //跟读主页
    const val L_TODAY_MORNING_READING = "/go/dailyMoringReading"    //每日晨读主页


    //文章播放
    const val LESSON_INTEREST_AUDIO_ROUTE = "/go/lessonInterestAudio"          //课程文章播放--需要跟读的
    /**
     * The video counterpart sits under /go like the audio route above, not in the /longVideo group
     * used further down.
     */
    const val LESSON_INTEREST_VIDEO_ROUTE = "/go/lessonInterestVideo"
    //视频播放


    //UNIAPP 相关
    const val L_IPA_MAIN = "/go/yinbiaoHome"               //ipa 主页面(uniapp)
    const val L_KIDS_MAIN_PAGE = "/go/kidsMain"               //叶子游戏页面(uniapp)
    /**
     * Kids course and unit detail use the /kids group while the kids main and login pages stay
     * under /go, so the group can't be inferred from the feature.
     */
    const val KIDS_COURSE_DETAIL = "/kids/kidsCourseDetail"               //叶子游戏-课程详情
    const val KIDS_UNIT_DETAIL = "/kids/kidsUnitDetail"               //叶子游戏-课程子单元详情
    const val KIDS_LOGIN = "/go/kidsLogin"                         //叶子游戏-登录页
    //主要首页三大模块
    /**
     * 首页
     */
    const val L_TAB_HOME = "/tab/homeTab"
    /**
     * 浏览页
     */
    const val L_TAB_SYSSTUDT = "/tab/systemStudyTab"
    /**
     * 视频
     */
    const val L_TAB_VIDEO = "/tab/videoStudyTab"
    /**
     * 计划
     */
    const val L_TAB_PLANNING = "/tab/planningStudyTab"
    /**
     * 我的
     */
    const val L_TAB_MINE = "/tab/mineTab"
    /*--------------------------部分大模块的具体页面---start-------------------------------*/

    const val CUSTOMIZATION_Study = "/go/customizationStudy"  //旁听生个性化问卷
    const val L_PROGRAM_DETAIL = "/go/programDetail"  //升级课程详情

    const val L_PROGRAMLIST = "/go/programList"  //栏目列表

    const val LR_ProgramItemListPage = "/go/modelItemList"  //模块内容三级列表页面
    const val L_ProgramLatestPage = "/go/recentUpdate"        //栏目列表-最近更新
    const val L_MOUDLELIST = "/go/modelProgramList"  //模块列表

    const val L_PROGRAM_ITEM = "/go/programResource"          //栏目内容触发的详情页-跟好友关系较为密切的一些内容,包括电台，视频
    const val L_RADIODETAIL = "/go/redioDetail"            //电台详情
    const val L_VIDEO_LEANING = "/go/videoNext"

    const val L_COMMUNITY_DETAIL = "/go/communityDetail" //社区详情

    /*------------------------------系统学习-start---------------------------------------------*/
    const val LR_VIDEO_CATEGORY = "/go/videoCategory"        //视频板块，包括长视频列表，合集等，板块名字跟栏目一样
    /**
     * The long video list stays under /go even though the newer long video pages below use
     * /longVideo.
     */
    const val LR_LONG_VIDEO_LIST = "/go/longVideoList"        //长视频列表
    const val L_TERM_DETAIL = "/go/termDetail"              //课程列表
    const val L_NEW_TERM_DETAIL = "/go/termDetailNew"        //进阶学习课程
    const val LR_CLASSIFY = "/go/albumClassify"            //专辑分类


    const val LR_Word_Detail = "/go/wordDetail"   //单词专辑详情
    const val L_VIDEO_STUDY = "/go/videoStudy"   //视频学习
    const val L_FLUTTER_PAGE = "/go/flutterMain"   //Flutter主页面


    /**
     * The three AI list paths differ only in their last segment: aiUnitList, aiPartList and
     * aiCourseList.
     */
    const val LR_AI_UNITLIST = "/go/aiUnitList"   //冰风AI单元列表
    const val LR_AI_PARTLIST = "/go/aiPartList"   //冰风AI板块列表
    const val LR_AI_COURSELIST = "/go/aiCourseList"   //冰风AI课程列表
    const val SPEAK_AI = "/go/speakAI"   //AI英语口语
    //跟赞指南
    const val INTENSIVE_LISTENING = "/longVideo/intensiveListening"   //跟赞指南之跟着听

    //新长视频改造

    const val LONG_VIDEO_COLLECTION_DETAIL = "/longVideo/collectionDetailV2"  //合集详情
    /**
     * This and LONG_NEW_VIDEO carry the same trailing comment but map to collectionVideo and
     * collectionVideoV2, so choose by path, not by comment.
     */
    const val LONG_VIDEO_COLLECTION_VIDEO = "/longVideo/collectionVideo"  //合集视频
    const val LONG_NEW_VIDEO = "/longVideo/collectionVideoV2"  //合集视频
    const val SPOKEN_START = "/longVideo/spokenStart"  //口语开始
    const val SPOKEN_REVIEW_START = "/longVideo/spokenReview"  //口语复习
    const val SPOKEN_LIST = "/longVideo/spokenList"  //口语列表


    const val SHORT_MOVIE_HOME = "/shortmovie/home"  //短剧首页
    /**
     * Shares the /shortmovie group with the home page above.
     */
    const val SHORE_MOVIE_OVERVIEW = "/shortmovie/overview"  //短剧所有剧目
    const val WORD_PLAY = "/longVideo/wordPlay"  //快速单词播放跟读
    const val WORD_TRANSLATE_PAGE = "/go/wordTranslateInfo"  //单词翻译信息页面
    const val READ_FOLLOW = "/longVideo/readFollow"   //跟着读

    /*------------------------------系统学习-end---------------------------------------------*/





/*------------------------------配音模块---------------------------------------------*/
    /*-配音模块-start----------*/
    const val L_DUB_MAIN = "/go/dubHome"                  //配音主页面(和视频一样的主页面)
    /**
     * Dubbing pages use both L_DUB and LR_DUB prefixes, yet every one of them sits under /go.
     */
    const val L_DUB_RECORD = "/go/dubRecord"                 //录制配音主页面

    const val L_DUB_MATERIAL = "/go/dubMaterialDetail"       //配音素材详情界面


    const val L_DUB_MATERIALCLASSIFY = "/go/dubMaterialList"           //配音素材楼层主页面(既配音素材分类列表)
    const val L_DUB_PRODUCTION = "/go/dubWork"                           //配音作品基本信息界面


    const val LR_DUB_MATERIAL = "/go/modelDubMaterialList" //配音作品列表
    const val LR_DUB_COLLECTION = "/go/dubGroupList" //配音合集列表
    const val LR_DUB_COLLECTION_MATERIAL = "/go/dubGroupDetail" //配音合集详情
    /*-配音模块-end----------*/

    /**个人主页**/
    const val UPLOADER_USER_HOME_ROUTE = "/upload/home"



    const val L_MY_PROGRAM_ROUTE = "/go/my_program"
    //设置模块
    const val L_OFFLINE_CENTER_ROUTE = "/go/offlineCenter"
    const val L_MESSAGE_CENTER_ROUTE = "/go/messageCenter"     //消息中心
    const val L_OFFLINE_COURSE_LIST_ROUTE = "/go/offlineCourseList"


/*-------------------------------------Flip模块中的界面解耦-Start---------------------------------------------*/
    /**
     * flutter路由模块
     */
    const val FLUTTER_ROUTE = "/flutter/flutterpage"
    /**
     * The three Flutter entries share the /flutter group and differ only in page name.
     */
    const val FLUTTER_AI_ROUTE = "/flutter/AiFlutterpage" //冰风自定义学习
    const val FLUTTER_IPA_ROUTE = "/flutter/IpaFlutterpage"   //ipa_study根项目
    /**
     * flip模块
     */
    const val F_LOGIN_PGONE_ROUTE = "/flip/LoginForPhoneActivity"
    /**
     * Flip pages use the /flip group; report, web and askDetail also exist under /go with the same
     * last segment, so only the group prefix tells them apart.
     */
    const val F_LOGIN_WECHAT_ROUTE = "/flip/login"
    const val F_REPORTE_F_POUTE = "/flip/report"
    const val F_COURSE_LIST = "/flip/courseList"
    const val F_PART_LIST = "/flip/partlist"
    const val F_WEB_ROUTE = "/flip/web"
    const val F_MY_WORDS = "/flip/myWords"
    const val F_VIDEO = "/flip/video"
    /**
     * The only flip path with a third segment, major, after unitDetail.
     */
    const val F_UNIT_DETAIL = "/flip/unitDetail/major"   //单元详情
    const val F_UNIT_LIST = "/flip/unitList"
    const val F_UNIT_WORDS = "/flip/unitWords"
    const val F_RESOURCE_DOWNLOAD = "/flip/resourceDownload"
    const val F_ASK_DETAIL_ROUTE = "/flip/askDetail"   //问题详情
    const val F_CALENDAR = "/flip/FlipCalendarActivity" //整体日历
    const val F_REPEAT_READ_ROUTE = "/flip/repeatRead" //复读
    const val F_QUESTION_ASK_ROUTE = "/flip/flippedQuestionAsk"   //问倒提问界面
    const val F_CUSTOMIZATION_LABEL = "/flip/CustomizationForLabel" //自定义标签
    const val F_CUSTOM_LOADING = "/flip/CustomizationForLoadingActivity" //自定义loading页面
    /**
     * Though it sits in the flip block, this path uses the /go group.
     */
    const val L_AI_REPORTE_ONE = "/go/ReportOneActivity" //ai老的汇报逻辑
/*-----------------------------Flip模块中的界面解耦-End-----------------------------------------------*/



/*-------------------------------------Lanren模块中的界面解耦-Start---------------------------------------------*/
    /*登录模块*/
    const val LOGIN_Mobile_ROUTE = "/go/login/mobile"         //手机登录
    /**
     * Password setup has its own /set group rather than following /go/login/mobile above.
     */
    const val SET_PWD = "/set/pwd"                            //手机号设置密码
    const val ONE_KEY_LOGIN = "/go/oneKeyLogin"               //一键登录

    /*账号模块*/
    const val L_BIND_ACCOUNT_ROUTE = "/go/bindAccount"         //账号绑定
    const val L_MODIFY_ACCOUNT_ROUTE = "/go/modifyAccount"     //账号信息更改
    const val L_MINE_ACHIEVEMENT_ROUTE = "/go/achievement"    //成就页面
    const val L_REPORTE_POUTE = "/go/report"
    const val L_BROWSER_ROUTE = "/go/browser"
    /**
     * Generic web path; the flip block holds a separate /flip/web.
     */
    const val L_WEB_ROUTE = "/go/web"                            //Web通用路由
    const val L_QUESTION_ASK_ROUTE = "/go/lanrenQuestionAsk"       //提问
    const val L_AUTH_PROGRAM_WEB = "/go/qrLoginCheck"              //微信小程序PC端web扫描，调取

    const val LEVEL = "/go/level"              //等级页面
    const val L_COMBINECLASS_PAGE = "/go/CombineClassActivity" //裂变3合1课程页面

    /**
     * Pairs with F_ASK_DETAIL_ROUTE, which differs only by its /flip group.
     */
    const val L_ASK_DETAIL_ROUTE = "/go/askDetail"   //问题详情
    const val L_HELP_FEEDBACK_ROUTE = "/go/helpFeedBack"       //帮助反馈
     /*问候-系统学习*/
    const val L_SYSTEM_QUESTION_ASK_ROUTE = "/go/SysQuestionAsk"       //系统问候提问
    /**
     * A new route added to this object should not repeat any path above, or two constants would
     * name the same target.
     */
    const val L_SYS_SHARESHOW = "/go/SysShareShowActivity" //课程学习完成分享页面
/*-----------------------------Lanren模块中的界面解耦-End-----------------------------------------------*/
}
