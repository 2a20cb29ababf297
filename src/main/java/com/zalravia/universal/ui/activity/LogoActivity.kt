package com.zalravia.universal.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.INTENTKEY_SCHEME_ROUTE
import com.zalravia.common.config.RouteConfig
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.zalravia.common.CommonApplication
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.SharedPreferencesUtils
import com.zalravia.fanzhuan.FlipAppContext
import com.zalravia.universal.LanrenApplication
import com.zalravia.universal.databinding.ActivityLogoBinding
import com.zalravia.universal.view.LanrenPolicyDialog

/**
 * 启动页 (route /go/splash): the privacy policy on the first start, then the storage permission
 * (below Android 13), then sign-in, or the main page for a signed-in user.
 */
@Route(path = RouteConfig.SPLASH)
class LogoActivity : CommonVMActivity<CommonViewModel>() {
    private lateinit var binding: ActivityLogoBinding

    /** The launcher runs before the app is initialised, so CommonActivity must not send it back here. */
    override var isSplash = true

    private val NEED_PERMISSION = 123

    /** Storage for playback and downloads; from Android 13 these are never granted, so none are asked. */
    private val mPerms: Array<String> =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            arrayOf()
        }

    /** Set once the next page is on its way, so a late permission callback does not open it twice. */
    private var isLeaving = false

    override fun getLayoutView(): View {
        // The launcher icon tapped while the app runs brings the task up with this page on top;
        // that copy closes and the task shows where it was.
        if (!isTaskRoot && intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
        }
        binding = ActivityLogoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "启动页"
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (isFinishing) {
            return
        }
        if (!SharedPreferencesUtils.getBoolean(this, LanrenApplication.HAS_AGREE_POLICY, false)) {
            showPolicyDialog()
        } else {
            LanrenApplication.getInstance().initApp()
            postDelayed({ checkPermissionAndGo() }, 1000L)
        }
    }

    override fun initVMObserve() {
        mViewModel.requestAppConfig.observe(this) {
            CommonApplication.appConfig = it
            FlipAppContext.setAppConfig(it)
        }
    }

    override fun initData() {
    }

    /**
     * 同意隐私策略弹窗: agreeing stores the consent and starts the app; refusing closes it.
     */
    private fun showPolicyDialog() {
        val dialog = LanrenPolicyDialog.Builder(this, {
            SharedPreferencesUtils.saveBoolean(this, LanrenApplication.HAS_AGREE_POLICY, true)
            LanrenApplication.getInstance().initApp()
            checkPermissionAndGo()
        }, { dialog ->
            dialog.dismiss()
            finish()
        }).create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }

    private fun checkPermissionAndGo() {
        if (isFinishing) {
            return
        }
        mViewModel.requestAppConfig()
        if (hasNeedPermissions(mPerms)) {
            goNext()
        } else {
            checkEasyPermission(mPerms, NEED_PERMISSION)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == NEED_PERMISSION && hasNeedPermissions(mPerms)) {
            goNext()
        }
    }

    /** 校验登录态: a signed-in user goes to the main page, anyone else to sign-in. */
    private fun goNext() {
        if (isLeaving) {
            return
        }
        isLeaving = true
        if (DBUtil.isLogin()) {
            // A route the launcher was woken with (by WeChat) opens over the main page.
            val schemeRoute = intent.getStringExtra(INTENTKEY_SCHEME_ROUTE)
            RouteFactory.goLanrenMainPage(0, object : NavCallback() {
                override fun onArrival(postcard: Postcard) {
                    if (!schemeRoute.isNullOrEmpty()) {
                        RouteFactory.goPageWithScheme(schemeRoute)
                    }
                    finish()
                }
            })
        } else {
            RouteFactory.goLogin()
            finish()
        }
    }
}
