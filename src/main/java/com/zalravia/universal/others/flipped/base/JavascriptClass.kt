/*
 * Bridge object whose @JavascriptInterface methods a web page's JavaScript can call in the host
 * CommonActivity. Most methods parse the JSON argument with Gson into a bean and post an
 * EventJavascriptInterface tagged with an action name on the default EventBus, leaving the work to
 * subscribers. The getters instead return strings directly, including a Gson-built platform
 * description and the stored access token. Camera and album actions check and request permission
 * only when the host is one of two web activity types, and any other host is treated as already
 * granted.
 */
package com.zalravia.universal.others.flipped.base

import android.view.View
import android.webkit.JavascriptInterface

import androidx.appcompat.widget.AppCompatTextView

import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.zalravia.common.CommonApplication
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.bean.MiniProgramBean
import com.zalravia.common.persistence.XKeyValue
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.DeviceUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.openSystemAlbum
import com.zalravia.common.util.openSystemCamera
import com.zalravia.universal.R
import com.zalravia.universal.base.BaseWebViewActivity
import com.zalravia.universal.others.flipped.bean.PayStatus
import com.zalravia.universal.others.flipped.bean.ShareBean
import com.zalravia.universal.others.flipped.bean.WebCourseDetailBean
import com.zalravia.universal.others.flipped.bean.WebLessonBean
import com.zalravia.library_model.bean.WebViewBean
import com.zalravia.universal.others.flipped.bean.eventbus.EventJavascriptInterface
import com.zalravia.universal.others.flipped.mvp.view.activity.AgentWebActivity

import org.greenrobot.eventbus.EventBus

class JavascriptClass(val mContext: CommonActivity) {
    /**
     * 关闭页面
     */
    @JavascriptInterface
    fun closePage() {
        mContext.finish()
    }
    /**
     * 获取应用名称
     */
    @JavascriptInterface
    fun getAppName(): String {
        return mContext.getString(R.string.app_name)
    }
    @JavascriptInterface
    fun pay(data: String) {
        // Malformed JSON makes Gson throw JsonSyntaxException here, before anything is logged or
        // posted. The first constructor argument names the action for whoever receives the event.
        val bean = Gson().fromJson(data, WebViewBean::class.java)
        LogUtil.d("pay : $data")
        EventBus.getDefault()
            .post(EventJavascriptInterface("pay", bean))
    }
    /**
     * 更换titlebar颜色
     */
    @JavascriptInterface
    fun setNavbarColor(data: String) {
        val bean = Gson().fromJson(data, WebViewBean::class.java)
        LogUtil.d("setNavbarColor-: $data")
        EventBus.getDefault()
            .post(EventJavascriptInterface("setNavbarColor", bean))
    }

    /**
     * 展示领取奖励
     */
    @JavascriptInterface
    fun showReceiveAward(){
        LogUtil.d("showReceiveAward : -----")
        // The page passes no data, so the event carries an empty string as its payload.
        EventBus.getDefault()
            .post(EventJavascriptInterface("showReceiveAward", ""))
    }

    /**
     * 支付状态返回
     */
    @JavascriptInterface
    fun sendPayState(data: String) {
        // The argument is parsed into PayStatus rather than WebViewBean, so this event's payload
        // is a PayStatus.
        val status = Gson().fromJson(data, PayStatus::class.java)
        LogUtil.d("sendPayState : $data")
        EventBus.getDefault()
            .post(EventJavascriptInterface("sendPayState", status))
    }
    /**
     * 添加老师微信
     */
    @JavascriptInterface
    fun addTeacherWechat(){
        EventBus.getDefault()
            .post(EventJavascriptInterface("addTeacherWechat", ""))
    }
    /**
     * 跳转课程
     */
    @JavascriptInterface
    fun goToLesson(data: String) {
        val bean = Gson().fromJson(data, WebLessonBean::class.java)
        LogUtil.d("goToLesson : $data")
        EventBus.getDefault()
            .post(EventJavascriptInterface("goToLesson", bean))
    }
    /**
     * 跳转课程详情
     */
    @JavascriptInterface
    fun goToCourseDetail(data: String) {
        val bean = Gson().fromJson(data, WebCourseDetailBean::class.java)
        LogUtil.d("goToCourseDetail : $data")
        EventBus.getDefault()
            .post(EventJavascriptInterface("goToCourseDetail", bean))
    }

    @JavascriptInterface
    fun goToMiniProgram(data: String) {
        val bean = Gson().fromJson(data, MiniProgramBean::class.java)
        LogUtil.d("goToMiniProgram : $data")
        EventBus.getDefault()
            .post(EventJavascriptInterface("goToMiniProgram", bean))
    }



    /**
     * 获取Platform信息，返回Json数据格式
     * @return build 版本号 , version 应用版本名称 ,clientType 客户端类型 , debug 是否是debug , channel 渠道
     */
    @JavascriptInterface
    fun getPlatform(): String {
        val map = HashMap<String, Any?>()
        // Every value is read fresh on each call, and the map is a HashMap, so key order in the
        // JSON is not fixed.
        map["build"] = DeviceUtil.getVersionCode(CommonApplication.applicationContext)
        map["version"] = DeviceUtil.getVersionName(CommonApplication.applicationContext)
        map["appId"] = DeviceUtil.getApplicationId(CommonApplication.applicationContext)
        map["clientType"] = "andriod"
        map["channel"] =
            DeviceUtil.getAppMetaData(CommonApplication.applicationContext, "TD_CHANNEL_ID")
        map["contentType"] = "application/json"
        // debug is always the string "false", whatever the build type.
        map["debug"] = "false"
        map["osVersion"] = DeviceUtil.getBuildVersion()
        map["osModel"] = DeviceUtil.getPhoneModel()
        map["deviceId"] = XKeyValue.getString("device_id")
        val presentCustomDB = DBUtil.getPresentCustomDB()
        // With no stored custom record the token is the empty string, not null.
        val accessToken = presentCustomDB?.accessToken ?: ""
        map["accessToken"] = accessToken

        val json = Gson().toJson(map)
        // 日志中不输出accessToken
        LogUtil.d(Gson().toJson(map - "accessToken"))
        return json
    }
    /**
     * 执行用户登录
     */
    @JavascriptInterface
    fun doUserLogin(data: String) {
        // The data argument is only logged, and the posted event carries an empty payload.
        LogUtil.d("doUserLogin : $data")
        EventBus.getDefault()
            .post(EventJavascriptInterface("doUserLogin", ""))
    }

    /**
     * 通过原生获取AccessToken
     */
    @JavascriptInterface
    fun getAccessToken(): String {
        val presentCustomDB = DBUtil.getPresentCustomDB()
        val accessToken = presentCustomDB?.accessToken ?: ""
        LogUtil.d("getAccessToken : hasToken=${accessToken.isNotEmpty()}")
        // The stored token is returned only while DBUtil.isLogin() is true. For example, a record
        // that holds a token but fails the login check yields "". The record is read again here
        // rather than reusing accessToken.
        return if (DBUtil.isLogin()) {
            DBUtil.getPresentCustomDB()?.accessToken ?: ""
        } else {
            ""
        }
    }

    /**
     * 通过RefreshToken获取最新accessToken
     */
    @JavascriptInterface
    fun getAccessTokenByRefreshToken(callBack: String) {
        LogUtil.d("getAccessTokenByRefreshToken : $callBack")
        // The tag is refreshToken, not the method name, and the callBack string from the page is
        // passed through unparsed as the payload.
        EventBus.getDefault()
            .post(EventJavascriptInterface("refreshToken", callBack))
    }

    /**
     * 获取 userNo
     */
    @JavascriptInterface
    fun getUser(): String {
        // Returns "" when there is no current custom data or its userNo is null.
        return DBUtil.getPresentCustomData()?.userNo ?: ""
    }

    /**
     *邀请分享
     */
    @JavascriptInterface
    fun inviteShare(data: String) {
        LogUtil.d("inviteShare : $data")
        // Unlike the other bean actions, the raw argument is logged before parsing, so malformed
        // JSON still leaves a log line before Gson throws.
        val bean = Gson().fromJson(data, ShareBean::class.java)
        EventBus.getDefault()
            .post(EventJavascriptInterface("inviteShare", bean))
    }

    /**
     * 关闭WebView页面
     */
    @JavascriptInterface
    fun closeWebPage() {
        mContext.finish()
    }


    /**
     * 加入QQ　群聊
     */
    @JavascriptInterface
    fun joinQQGroup(msg: String) {
        LogUtil.d("joinQQGroup: $msg")
        // msg is posted as a raw string and is not parsed.
        EventBus.getDefault()
            .post(EventJavascriptInterface("joinQQGroup", msg))
    }

    @JavascriptInterface
    fun openAlbum() {
        LogUtil.d("openAlbum", "---->openAlbum<----")
        // Without permission this only requests it and does not open the album afterwards, so the
        // page must call again once permission is granted.
        if (checkPermission()) {
            mContext.openSystemAlbum()
        } else {
            requestPermission()
        }
    }

    @JavascriptInterface
    fun openCamera() {
        LogUtil.d("openCamera", "---->openCamera<----")
        if (checkPermission()) {
            mContext.openSystemCamera()
        } else {
            requestPermission()
        }
    }

    @JavascriptInterface
    fun openAlbumCameraSelect() {
        LogUtil.d("openAlbumCameraSelect", "---->openAlbumCameraSelect<----")
        // Bridge methods run on a WebView background thread, so the bottom sheet is built and
        // shown on the UI thread.
        mContext.runOnUiThread {
            val sheet = QMUIBottomSheet(mContext)
            // The layout is inflated with a null parent, so its root layout_ attributes are not
            // applied before the sheet adds it.
            val root: View = mContext.layoutInflater.inflate(R.layout.dialog_select_album_camera, null)
            sheet.addContentView(root)
            val openCamera: AppCompatTextView = root.findViewById(R.id.tv_open_camera)
            openCamera.setText("拍照")
            val openAlbum: AppCompatTextView = root.findViewById(R.id.tv_open_album)
            openAlbum.setText("从相册中选择")
            val dismiss: AppCompatTextView = root.findViewById(R.id.tv_dismiss)
            dismiss.setText("取消")
            openCamera.setOnClickListener {
                // On success the sheet closes. When permission is missing it stays open after the
                // request, so the user can tap again.
                if (checkPermission()) {
                    mContext.openSystemCamera()
                    sheet.dismiss()
                } else {
                    requestPermission()
                }
            }
            openAlbum.setOnClickListener {
                if (checkPermission()) {
                    mContext.openSystemAlbum()
                    sheet.dismiss()
                } else {
                    requestPermission()
                }
            }
            dismiss.setOnClickListener { sheet.dismiss() }
            sheet.show()
        }
    }

    /**
     * 根据宿主页面检查相机权限，其他页面视为已授权
     */
    private fun checkPermission():Boolean {
        // mContext is a val, so each is-check smart-casts it to call that type's
        // hasCameraPermission; any other host returns true.
        return if (mContext is AgentWebActivity) {
            mContext.hasCameraPermission()
        } else if (mContext is BaseWebViewActivity){
            mContext.hasCameraPermission()
        } else {
            true
        }
    }

    /**
     * 根据宿主页面申请相机权限
     */
    private fun requestPermission() {
        // Hosts of other types get no request, which matches checkPermission treating them as
        // granted.
        if (mContext is AgentWebActivity) {
            mContext.requestCameraPermission()
        } else if (mContext is BaseWebViewActivity){
            mContext.requestCameraPermission()
        }
    }
}
