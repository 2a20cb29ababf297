/*
 * Exposes native functions to JavaScript in a WebView, where each @JavascriptInterface method can
 * be called from the page on the registered object. Most methods parse the page's JSON string with
 * Gson into a bean. They then post an EventJavascriptInterface carrying a tag and a payload
 * through EventBusFactoty, leaving the work to whatever subscriber handles that tag. The getters
 * instead return strings straight to the page, drawn from device info, key-value storage and the
 * current user record. The close methods finish the activity passed to the constructor.
 */
package com.zalravia.fanzhuan.webview

import android.webkit.JavascriptInterface

import com.google.gson.Gson
import com.zalravia.common.CommonApplication
import com.zalravia.common.R
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.factory.EventBusFactoty
import com.zalravia.common.persistence.XKeyValue
import com.zalravia.common.util.AppUtil
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.DeviceUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.library_model.bean.PayStatus
import com.zalravia.library_model.bean.ShareBean
import com.zalravia.library_model.bean.WebLessonBean
import com.zalravia.library_model.bean.WebViewBean
import com.zalravia.library_model.eventbus.EventJavascriptInterface

import java.util.HashMap

class JavascriptClass {

    /**
     * This is the hosting activity: the close methods finish it and getAppName reads its
     * resources.
     */
    val mContext: CommonActivity

    constructor(mContext: CommonActivity) {
        this.mContext = mContext
    }


    @JavascriptInterface
    public fun closeWebPage() { // 方法二 可在html页面使用本方法（名称自定义） window.注册的对象.方法名()
        // Has the same effect as closePage; both names are offered to the page.
        mContext.finish()
    }


    /**
     * 关闭页面
     */
    @JavascriptInterface
    fun closePage() {
        mContext.finish()
    }

    @JavascriptInterface
    fun pay(data: String) {
        // A string Gson cannot parse throws here, so no event is posted.
        val webViewBean: WebViewBean = Gson().fromJson(data, WebViewBean::class.java)
        LogUtil.d("pay : $data")
        //去支付
        EventBusFactoty.post(
            EventJavascriptInterface("pay", webViewBean)
        )
    }

    /**
     * function: web显示领取奖品样式
     */
    @JavascriptInterface
    fun showReceiveAward() {
        LogUtil.d("showReceiveAward : -----")
        EventBusFactoty.post(
            EventJavascriptInterface("showReceiveAward", "")
        )
    }

    @JavascriptInterface
    fun getPlatform(): String {
        // Collects app, device and session fields into one map, which is returned to the page as a
        // JSON object string.
        val paraMap: MutableMap<String, Any?> = HashMap()
        paraMap["build"] = DeviceUtil.getVersionCode(CommonApplication.getApplicationContext())
        paraMap["version"] = DeviceUtil.getVersionName(CommonApplication.getApplicationContext())
        paraMap["appId"] = DeviceUtil.getApplicationId(CommonApplication.getApplicationContext())
        paraMap["clientType"] = "andriod"
        paraMap["channel"] = DeviceUtil.getAppMetaData(CommonApplication.getApplicationContext(),
            "TD_CHANNEL_ID") // 流量渠道id
        paraMap["contentType"] = "application/json"
        paraMap["debug"] = AppUtil.isDebug().toString() // 正式包/测试包设置
        paraMap["osVersion"] = DeviceUtil.getBuildVersion()
        paraMap["osModel"] = DeviceUtil.getPhoneModel()

        paraMap["deviceType"] =
            if (DeviceUtil.isRealPad(CommonApplication.getApplicationContext())) "Pad" else "Android"
        paraMap["deviceId"] = XKeyValue.getString("device_id")
        // Falls back to an empty string when there is no current user record, so the accessToken
        // key is still present in the JSON.
        paraMap["accessToken"] = DBUtil.getPresentCustomDB()?.accessToken ?: ""

        val postData: String = Gson().toJson(paraMap)
        // the access token is left out of the log
        LogUtil.d(Gson().toJson(paraMap - "accessToken"))
        return postData
    }


    @JavascriptInterface
    fun doUserLogin(data: String) {
        LogUtil.d("doUserLogin : $data")
        // The data argument is only logged, and the event carries an empty payload.
        EventBusFactoty.post(
            EventJavascriptInterface("doUserLogin", "")
        )
    }

    @JavascriptInterface
    fun getAccessToken(): String {
        // token feeds only the log, which shows *** or nothing. The returned value is read again
        // and is empty unless DBUtil.isLogin() is true.
        val token: String = DBUtil.getPresentCustomDB()?.accessToken ?: ""
        LogUtil.d("getAccessToken : " + if (token.isEmpty()) "" else "***")
        return if (DBUtil.isLogin()) DBUtil.getPresentCustomDB()?.accessToken ?: "" else ""
    }

    @JavascriptInterface
    fun getAccessTokenByRefreshToken(callBack: String) {

        LogUtil.d("getAccessTokenByRefreshToken : $callBack")
        // Posted under the tag refreshToken rather than the method name, with callBack forwarded
        // unchanged as the payload.
        EventBusFactoty.post(
            EventJavascriptInterface("refreshToken", callBack)
        )
    }

    @JavascriptInterface
    fun getUser(): String {
        // Returns the userNo of the current user record, or an empty string when there is none.
        return DBUtil.getPresentCustomData()?.userNo ?: ""
    }

    @JavascriptInterface
    fun sendPayState(data: String) {

        val payStatus: PayStatus = Gson().fromJson(data, PayStatus::class.java)
        LogUtil.d("sendPayState : $data")
        EventBusFactoty.post(
            EventJavascriptInterface("sendPayState", payStatus)
        )
    }

    @JavascriptInterface
    fun inviteShare(data: String) {
        LogUtil.d("inviteShare : $data")
        val shareBean: ShareBean = Gson().fromJson(data, ShareBean::class.java)
        EventBusFactoty.post(
            EventJavascriptInterface("inviteShare", shareBean)
        )
    }

    /**
     * function: 联系老师微信
     */
    @JavascriptInterface
    fun addTeacherWechat() {
        EventBusFactoty.post(
            EventJavascriptInterface("addTeacherWechat", "")
        )
    }

    @JavascriptInterface
    fun goToLesson(data: String) {
        val webLessonBean: WebLessonBean = Gson().fromJson(data, WebLessonBean::class.java)
        LogUtil.d("goToLesson : $data")
        EventBusFactoty.post(
            EventJavascriptInterface("goToLesson", webLessonBean)
        )
    }

    /**
     * 客户端获取app名称
     */
    @JavascriptInterface
    fun getAppName(): String {
        // Reads app_name from the common module's R class.
        return mContext.getString(R.string.app_name)
    }

    /**
     * 设置头部颜色
     */
    @JavascriptInterface
    fun setNavbarColor(data: String) {
        val bean: WebViewBean = Gson().fromJson(data, WebViewBean::class.java)
        LogUtil.d("setNavbarColor-webview: $data")
        EventBusFactoty.post(
            EventJavascriptInterface("setNavbarColor", bean)
        )
    }

    @JavascriptInterface
    fun joinQQGroup(msg: String) {
        LogUtil.d("joinQQGroup: $msg")
        // Unlike the bean-based methods, msg is forwarded as is without parsing.
        EventBusFactoty.post(
            EventJavascriptInterface("joinQQGroup", msg)
        )
    }

}
