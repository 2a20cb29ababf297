package com.zalravia.universal

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.alibaba.android.arouter.launcher.ARouter
import com.elrivio.alipush.AliPushManager
import com.tencent.tauth.Tencent
import com.zalravia.common.CommonApplication
import com.zalravia.common.util.AppUtil
import com.zalravia.common.util.SharedPreferencesUtils
import com.zalravia.common.util.WechatUtil
import com.zalravia.fanzhuan.services.InitIntentService
import com.zalravia.universal.view.FloatWindow

/**
 * The running application (manifest android:name). It is the FlipAppContext the flipped part reads
 * as FlipAppContext.flipAppContext, and through it the FlutterApplication and CommonApplication.
 * Everything that needs the privacy consent waits for it: initApp runs here when the consent was
 * given on an earlier start, otherwise LogoActivity calls it once the user agrees.
 * Its Hilt application component is built by Hilt_LanrenApplication when it is created.
 */
class LanrenApplication : Hilt_LanrenApplication() {

    companion object {
        /** Same key CommonActivity and the launchers store the consent under. */
        const val HAS_AGREE_POLICY = "hasAgreePolicy"

        private lateinit var instance: LanrenApplication

        @JvmStatic
        fun getInstance(): LanrenApplication = instance
    }

    /** Set after a sign-in without password; the Mine tab then offers to set one, once. */
    var isNeedShowSetPwd = false
        @JvmName("putNeedShowSetPwd") set

    /** The setter under the name the sign-in page calls. */
    fun setNeedShowSetPwd(needShow: Boolean) {
        isNeedShowSetPwd = needShow
    }

    /** The desktop subtitle window, while it is shown. */
    private var floatWindow: FloatWindow? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        initARouter()
        // xUtils carries the calls to the legacy host (XUtilHttpUtil, SyncUtil); it needs the application first.
        org.xutils.x.Ext.init(this)
        if (SharedPreferencesUtils.getBoolean(this, HAS_AGREE_POLICY, false)) {
            initApp()
        }
    }

    private fun initARouter() {
        if (AppUtil.isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
    }

    /**
     * The start that needs the user's consent: the WeChat api, the push registration and the serial
     * background init.
     * Until it has run, CommonApplication.isInitApp stays 0 and every page but the launcher routes
     * back to the launcher.
     */
    fun initApp() {
        if (CommonApplication.isInitApp == 1) {
            return
        }
        WechatUtil.registerWechat()
        AliPushManager.init(this)
        InitIntentService.start(this)
        CommonApplication.isInitApp = 1
    }

    fun getTencent(): Tencent? = tencentInstance

    /**
     * Asks for the overlay permission the desktop subtitles need, by opening the system page for
     * it, when it is not granted yet.
     */
    fun checkFloatPermission(): Boolean {
        if (canDrawOverlays()) {
            return true
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    /** Shows the desktop subtitle window once the overlay permission is there. */
    fun checkAndCreateFloat() {
        if (floatWindow != null || !checkFloatPermission()) {
            return
        }
        floatWindow = FloatWindow(this).init().also { it.attach() }
    }

    fun destroyFloat() {
        floatWindow?.let {
            floatWindow = null
            try {
                it.detach()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun canDrawOverlays(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this)
}
