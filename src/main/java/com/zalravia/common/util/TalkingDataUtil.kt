/*
 * Forwards analytics calls to TalkingDataSDK: page begin/end for activities, custom events tagged
 * with a VIP attribute, product views, and order placement and payment. The string properties are
 * the event ids that callers pass to bindEvent or bindVipEvent. Page names for bindActivity and
 * unbindActivity are resolved the same way, so a begin and its matching end report the same page.
 * Order calls rebuild a TalkingDataOrder from the id, total and currency each time and attach the
 * user number from DBUtil.
 */
package com.zalravia.common.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.tendcloud.tenddata.TalkingDataOrder
import com.tendcloud.tenddata.TalkingDataSDK
import com.zalravia.common.CommonApplication
import com.zalravia.common.base.CommonActivity

object TalkingDataUtil {

    val TAG = "TalkingDataUtil"

    val EVENTID_VIP_SOURCE_DubRecord = "LR_Vip_Payed_DubRecord"//我的配音 开通Vip
    val EVENTID_VIP_SOURCE_DubPublish = "LR_Vip_Payed_DubPublish"//我的配音发布 开通Vip
    val EVENTID_VIP_SOURCE_MainMine = "LR_Vip_Payed_MainMine"//主页开通
    val EVENTID_VIP_READ_NOTE = "LR_Vip_Payed_ReadingNote"//阅读提示弹窗开通

    val EVENTID_VIP_SOURCE_ProgramList = "LR_Vip_Payed_ProgramList"//节目列表开通
    val EVENTID_VIP_SOURCE_ProgramItem = "LR_Vip_Payed_ProgramItem"//节目item开通
    val EVENTID_VIP_SOURCE_ProgramRead = "LR_Vip_Payed_ProgramRead"//节目播放开通
    val EVENTID_VIP_SOURCE_Customization = "LR_Vip_Payed_Customization"//制定学习计划
    val EVENTID_VIP_SOURCE_FlipUnitList = "LR_Vip_Payed_FlipUnitList"//翻转课堂单元列表
    val EVENTID_VIP_SOURCE_AIUnitList = "LR_Vip_Payed_AIUnitList"//人工智能课堂列表
    val EVENTID_VIP_SOURCE_FlipMainStudy = "LR_Vip_Payed_FlipMainStudy"//翻转老师系列课主界面开通花费
    val EVENTID_VIP_SOURCE_Other_ChageLevel = "LR_Vip_Payed_Other_ChageLevel"//调整等级后开通
    val EVENTID_VIP_SOURCE_Other_AddTeacher = "LR_Vip_Payed_Other_AddTeacher"//更改老师后开通
    val EVENTID_VIP_SOURCE_Other = "LR_Vip_Payed_Other"//未获取到来源开通

    /**
     * These three ids equal their own constant names, unlike the LR_Vip_Payed_ ids around them, so
     * they are reported under those raw names. Being const, they are compile-time constants,
     * unlike the plain val ids.
     */
    const val EVENTID_VIP_SOURCE_MINE_HISTORY_ACTIVITY = "EVENTID_VIP_SOURCE_MINE_HISTORY_ACTIVITY"
    const val EVENTID_VIP_SOURCE_PROGRAM_LATEST_ACTIVITY = "EVENTID_VIP_SOURCE_PROGRAM_LATEST_ACTIVITY"
    const val EVENTID_VIP_SOURCE_COLLECT_PROGRAM_FRAGMENT = "EVENTID_VIP_SOURCE_COLLECT_PROGRAM_FRAGMENT"
    const val EVENTID_VIP_SOURCE_PAYED_DUB_WORK = "LR_Vip_Payed_DubWork" //配音详情开通
    const val EVENTID_VIP_SOURCE_PROGRAM_DOWNLOAD = "LR_Vip_Payed_ProgramDownload" //下载节目列表开通

    val EVENTID_SKIP_Customization = "LR_Skip_Customization"//跳过个性化课程定制

    val EVENTID_CLOSE_Customization = "LR_Close_Customization"//点击弹窗关闭键

    val EVENTID_SHOW_Customization = "LR_Show_Customization"//课程包定制定制弹框出现

    //app sdk
    val EVENTID_APP_LAUNCH = "LR_App_Launch"//应用开启
    val EVENTID_APP_FIRST_LAUNCH = "LR_App_First_Launch"//应用第一次开启

    //login
    val EVENTID_LOGIN_BY_WECHAT = "LR_Login_By_Wechat"//微信登陆
    val EVENTID_LOGIN_BY_PHONE = "LR_Login_By_Phone"//手机号登陆
    val EVENTID_LOGIN_BY_PHONE_PWD = "LR_Login_By_Phone_Pwd"//手机号登陆


    val EVENTID_LOGIN_SUCCESS = "LR_Login_Success"//登陆成功

    //homepage
    val EVENTID_CLICK_CLASSIFYITEM = "LR_Classify_%s"//课程分类点击
    val EVENTID_CLICK_HOMEPAGE_SEARCH = "LR_CLick_HomePage_Search"

    //私人定制
    val EVENTID_CLICK_FINDPAGE_SYSTEM = "LR_CLick_FindPage_System"//系统课程
    val EVENTID_CLICK_FINDPAGE_RADIO = "LR_CLick_FindPage_Radio"//电台
    val EVENTID_CLICK_FINDPAGE_IPA = "LR_CLick_FindPage_Ipa"//IPA
    val EVENTID_CLICK_FINDPAGE_DUB = "LR_CLick_FindPage_Dub"//配音
    val EVENTID_CLICK_FINDPAGE_HOTTEST = "LR_CLick_FindPage_Hottest"//最新最热
    val EVENTID_CLICK_FINDPAGE_RECOMMEND = "LR_CLick_FindPage_Recommend"//推荐

    //新人
    val EVENTID_ENTER_CHOOSE_IDENTITY = "LR_Enter_Choose_Identity"//进入身份选择界面
    val EVENTID_ENTER_CHOOSE_INTEREST_TAGS = "LR_Enter_Choose_Interest_Tags"//进入兴趣选择界面
    val EVENTID_ENTER_CHOOSE_LEVEL = "LR_Enter_Choose_Level"//进入等级选择界面
    val EVENTID_ENTER_SALESPAGE = "LR_Enter_SalesPage"//进入缺口弹出页面
    val EVENTID_ENTER_HOME = "LR_Enter_Home"//进入首页
    val EVENTID_ENTER_VIDEO_GUIDE = "LR_Enter_Video_Guide"//进入首页后引导视频弹窗
    val EVENTID_ENTER_CUSTOMIZE_LOADING = "LR_Enter_Customize_Loading"//进入定制加载动画页面
    val EVENTID_ENTER_CUSTOMIZE_RESULT = "LR_Enter_Customize_Result"//进入定制结果页面

    val EVENTID_CLICK_SKIP_IDENTITY = "LR_Choose_Identity_Skip"//身份选择跳过
    val EVENTID_CLICK_SKIP_INTEREST_TAGS = "LR_Choose_Interest_Tags_Skip"//兴趣选择跳过
    val EVENTID_CLICK_SKIP_LEVEL = "LR_Choose_Level_Skip"//等级选择跳过
    val EVENTID_CLICK_SKIP_SALEPAGE = "LR_Customization_SalesPage_Skip"//点(点击定制计划的弹窗点击“已达标”)

    //APP TAB
    val EVENTID_APP_TAB_HOME = "app_tab_home"//学习fragment(view 必选)
    val EVENTID_APP_TAB_VIDEO_STUDY = "app_tab_video_study"//视频课堂fragment
    val EVENTID_APP_TAB_SYSTEMATICS = "app_tab_systematics"//系统课程
    val EVENTID_APP_TAB_MINE = "app_tab_mine"//我的fragment

    //APP HOME NAVIBAR ICON
    val EVENTID_APP_HOME_NAVIBAR = "app_home_navibar_"//学习fragment3x3排序 编号0-8

    //问题答疑
    val EVENTID_APP_VIDEO_ANSWER_SPEED_0_8 = "app_video_answer_speed_0_8"//播放速度0.8(*)
    val EVENTID_APP_VIDEO_ANSWER_WATCH_AGAIN = "app_video_answer_watch_again"//视频重播
    val EVENTID_APP_VIDEO_ANSWER_SPEED_1_3 = "app_video_answer_speed_1_3"
    val EVENTID_APP_VIDEO_ANSWER_SELECTED = "app_video_answer_selected"//音频复读(*)
    val EVENTID_APP_VIDEO_ANSWER_WORD_SELECTED = "app_video_answer_word_selected"//词形辨析(*)
    val EVENTID_APP_VIDEO_ANSWER_NEXT = "app_video_answer_next"//下一个答疑(*)
    val EVENTID_APP_VIDEO_ANSWER_SHARE = "app_video_answer_share"
    val EVENTID_APP_APP_VIDEO_ANSWER_COLLECT = "app_video_answer_collect"

    //分享
    val EVENTID_APP_VIDEO_ANSWER_SHARE_WECHAT = "app_video_answer_share_wechat"
    val EVENTID_APP_VIDEO_ANSWER_SHARE_TIMELINE = "app_video_answer_share_timeline"
    val EVENTID_APP_VIDEO_ANSWER_SHARE_QQ = "app_video_answer_share_qq"

    //播放限制弹窗
    val EVENTID_APP_VIDEO_ANSWER_NEXT_LIMIT_ALERT = "app_video_answer_next_limit_alert"
    val EVENTID_APP_VIDEO_ANSWER_NEXT_LIMIT_ALERT_PRO = "app_video_answer_next_limit_alert_pro"

    //登录页面事件
    val LR_LOGIN_PAGE_SHOW = "LR_Login_Page_Show"
    val LR_LOGIN_BY_VISITOR = "LR_Login_By_Visitor"
    val LR_LOGIN_BY_ONEKEY = "LR_Login_By_OneKey"
    val LR_LOGIN_CLICK = "LR_Login_Click"  //辅助事件，标识登录操作

    /**
     * Prefers the CommonActivity's mPageName and falls back to the class name from toString when
     * that is empty or the activity is not a CommonActivity. For example, a plain activity whose
     * toString is "a.b.HomeActivity@3f2a" begins the page "HomeActivity".
     */
    fun bindActivity(mContext: Activity) {
        var mPageName = ""
        if (mContext is CommonActivity) {
            mPageName = mContext.mPageName
        }
        if (TextUtils.isEmpty(mPageName)) {
            mPageName = getRunningActivityName(mContext)
        }
        TalkingDataSDK.onPageBegin(mContext, mPageName)
    }


    /**
     * Uses pageName as given, so the matching unbindActivity call must pass the same name for
     * begin and end to pair up.
     */
    fun bindActivity(mContext: Activity, pageName: String) {
        TalkingDataSDK.onPageBegin(mContext, pageName)
    }

    /**
     * Resolves the name with the same steps as bindActivity(Activity), so the end matches the
     * begin as long as mPageName has not changed between the two calls.
     */
    fun unbindActivity(mContext: Activity) {
        var mPageName = ""
        if (mContext is CommonActivity) {
            mPageName = mContext.mPageName
        }
        if (TextUtils.isEmpty(mPageName)) {
            mPageName = getRunningActivityName(mContext)
        }
        TalkingDataSDK.onPageEnd(mContext, mPageName)
    }

    fun unbindActivity(mContext: Activity, pageName: String) {
        TalkingDataSDK.onPageEnd(mContext, pageName)
    }


    /**
     * Null or empty ids are dropped without a call to the SDK. Every event sent carries an isVip
     * attribute: "VIP" if either DBUtil check passes, otherwise "非VIP". If those checks throw, the
     * exception is swallowed and the event is still sent with an empty map. The numeric value is
     * always 0.0.
     */
    fun bindEvent(mContext: Context?, eventId: String?) {
        if (eventId == null || eventId.isEmpty()) {
            return
        }
        var map = HashMap<String, Any?>()
        try {
            if (DBUtil.isLanrenVip() || DBUtil.isFlippedVip()) {
                map["isVip"] = "VIP"
            } else {
                map["isVip"] = "非VIP"
            }
        } catch (e: Exception) {
        }
        TalkingDataSDK.onEvent(mContext, eventId, 0.0, map)
    }

    /**
     * The id is logged before the null check, so a null source still logs "bindVipEvent:null".
     * Unlike bindEvent, no isVip attribute is added; the map is always empty. The application
     * context is used, so no caller context is needed.
     */
    fun bindVipEvent(source: String?) {
        Log.d(TAG, "bindVipEvent:$source")
        if (source == null || source.isEmpty()) {
            return
        }
        TalkingDataSDK.onEvent(CommonApplication.getApplicationContext(), source, 0.0, HashMap<String, Any?>())
    }

    /**
     * Same VIP tagging and empty-id handling as bindEvent(Context?, String?), but it always
     * reports through the application context.
     */
    fun bindEvent(eventId: String?) {
        if (eventId == null || eventId.isEmpty()) {
            return
        }
        var map = HashMap<String, Any?>()
        try {
            if (DBUtil.isLanrenVip() || DBUtil.isFlippedVip()) {
                map["isVip"] = "VIP"
            } else {
                map["isVip"] = "非VIP"
            }
        } catch (e: Exception) {
        }
        TalkingDataSDK.onEvent(CommonApplication.getApplicationContext(), eventId, 0.0, map)

    }

    // Simple class name taken from Object.toString(), e.g. "pkg.MainActivity@1a2b" -> "MainActivity"
    private fun getRunningActivityName(mContext: Context): String {
        // Relies on toString having the default class@hash form with an '@' after the last '.'. If
        // there is no '@', indexOf returns -1 and substring throws. If there is no '.',
        // lastIndexOf gives -1, so the name starts at index 0.
        val contextString = mContext.toString()
        return contextString.substring(contextString.lastIndexOf(".") + 1, contextString.indexOf("@"))
    }

    /**
     * currencyType defaults to "CNY" only when the argument is omitted; an explicit null is passed
     * through to createOrder. The unit of total is whatever the SDK expects, since it is forwarded
     * unchanged.
     */
    fun createOrder(orderId: String, total: Int, currencyType: String? = "CNY") {
        LogUtil.d("orderId:${orderId}" + "  total:${total}" + "   currencyType:${currencyType} ")
        val order = TalkingDataOrder.createOrder(orderId, total, currencyType)
        //可选
        val userNo = DBUtil.getUserNo()
        // The user number from DBUtil is sent as the account that placed the order.
        TalkingDataSDK.onPlaceOrder(order, userNo)
    }

    fun viewProductItem(itemId: String, category: String, name: String, unitPrice: Int) {
        LogUtil.d("itemId:${itemId}" + "  category:${category}" + "   name:${name}" + "   unitPrice:${unitPrice} ")
        // Logs the arguments, then forwards them unchanged to the SDK.
        TalkingDataSDK.onViewItem(itemId, category, name, unitPrice)
    }

    /**
     * Builds a fresh order object from orderId rather than reusing the one made in createOrder, so
     * the id, total and currency must match those used when the order was placed. payType is
     * forwarded as given.
     */
    fun orderPaySucc(payType: String, orderId: String, total: Int, currencyType: String? = "CNY") {
        LogUtil.d("orderId:${orderId}" + "  total:${total}" + "   currencyType:${currencyType} ")
        val order = TalkingDataOrder.createOrder(orderId, total, currencyType)
        //可选
        val userNo = DBUtil.getUserNo()
        TalkingDataSDK.onOrderPaySucc(order, payType, userNo)
    }
}
