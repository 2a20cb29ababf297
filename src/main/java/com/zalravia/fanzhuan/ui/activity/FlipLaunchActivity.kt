/*
 * Launch screen that gates entry behind a privacy-policy agreement, an optional server-environment
 * choice in debug builds and storage permissions, then routes to login or the main page. On first
 * run, initView shows the policy dialog. Agreeing stores a flag in shared preferences, schedules
 * crash-reporting setup and moves on to the environment picker in debug builds or to the
 * permission check otherwise. Later launches skip the dialog and go to the picker, or to the
 * permission check after 200 ms. checkEasyPermission requests missing permissions through
 * EasyPermissions, which calls it again after a grant and reports denials to onPermissionsDenied.
 * Separately, initData requests the app config, and its observer stores the result in
 * FlipAppContext.
 */
package com.zalravia.fanzhuan.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.tencent.bugly.crashreport.CrashReport
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.util.AppUtil
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.DeviceUtil
import com.zalravia.common.util.SharedPreferencesUtils
import com.zalravia.common.widget.CustomDialog
import com.zalravia.fanzhuan.FlipAppContext
import com.zalravia.fanzhuan.R
import com.zalravia.fanzhuan.databinding.FlipActivityLaunchBinding
import com.zalravia.fanzhuan.widget.FlipPolicyDialog
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

/**
 * 启动页
 */
@Deprecated("弃用")
class FlipLaunchActivity() : CommonVMActivity<CommonViewModel>() {
    private lateinit var binding: FlipActivityLaunchBinding

    /**
     * Set while the denial dialog is open so that repeated denial callbacks do not stack dialogs;
     * either of its buttons clears it.
     */
    private var isDialogShow: Boolean = false

    private var mPolicyDialog: FlipPolicyDialog? = null

    private val NEED_PERMISSION = 123

    /**
     * Chosen by API level: on 33 and above nothing is requested, on 30 to 32 only read access is
     * requested, and below 30 both write and read are requested.
     */
    internal var mPerms = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> emptyArray<String>()
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        else -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private val mCurrentDialogStyle = com.qmuiteam.qmui.R.style.QMUI_Dialog

    /**
     * Shared-preferences key, read with a default of false and set to true only by the policy
     * dialog's agree button.
     */
    private var AgreePolicyTag = "hasAgreePolicy"

    override fun getLayoutView(): View {
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
        }
        // The launcher theme is set before inflating so that the inflated views pick it up.
        setTheme(R.style.AppTheme_Launcher)
        binding = FlipActivityLaunchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "启动页-翻转"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The policy agreement is checked first; without it, neither the environment picker nor
        // the permission check runs from here.
        if (!SharedPreferencesUtils.getBoolean(this, AgreePolicyTag, false)) {
            showPolicyDialog()
        } else {
            //配置服务器环境变量
            if (AppUtil.isDebug()) {
                showSingleChoiceDialog()
            } else {
                postDelayed(
                    { checkEasyPermission() }, 200L
                )
            }
        }
    }

    /**
     * 单选框弹窗
     */
    private fun showSingleChoiceDialog() {
        //1、创建数组
        val environmentNames = arrayOf<CharSequence>(
            "本地环境",
            "测试环境",
            "线上环境",
        )
        //2、创建弹窗
        val checkableDialogBuilder = QMUIDialog.CheckableDialogBuilder(this)
            .setTitle("请选择服务器环境").addItems(
                environmentNames
            ) { dialog, which ->
                NetWorkConfig.setEnvironmentType(which)
                // which is the index in environmentNames: 0 local, 1 test, 2 online. The permission
                // check waits 200 ms after the choice.
                postDelayed(
                    { checkEasyPermission() }, 200L
                )
                dialog.dismiss()
            }
        //3、属性设置
        checkableDialogBuilder.setCancelable(false)
        // The picker cannot be dismissed without a choice, so an environment is always set before
        // the permission check starts.
        checkableDialogBuilder.setCanceledOnTouchOutside(false)
        val dialog = checkableDialogBuilder.create(mCurrentDialogStyle)
        dialog.show()
    }

    override fun initVMObserve() {
        // The config arrives asynchronously from the request in initData and is stored globally
        // once it is observed.
        mViewModel.requestAppConfig.observe(this) {
            FlipAppContext.setAppConfig(it)
        }
    }

    override fun initData() {
        //1、请求系统配置
        mViewModel.requestAppConfig()
    }

    // 初始化其它SDK
    private fun initOthersSdkInMainTread() {
        // Crash reporting is initialised 2000 ms after the user agrees, not at startup.
        postDelayed(
            {
                initBugly()
            }, 2000L
        )

    }

    fun initBugly() {
        // 获取当前包名
        val packageName = packageName
        // 获取渠道
        val context: Context = this
        // The channel comes from the manifest meta-data key TD_CHANNEL_ID and is passed to the
        // crash-report strategy.
        val channel = DeviceUtil.getAppMetaData(context, "TD_CHANNEL_ID")

        val strategy = CrashReport.UserStrategy(context)
        strategy.appChannel = channel
        strategy.appPackageName = packageName
        strategy.appVersion = "1.0"
        // The user id and extra data are set on CrashReport before initCrashReport; the
        // development-device flag and debug mode both follow AppUtil.isDebug().
        CrashReport.setUserId(context, DBUtil.getUserNo())
        CrashReport.putUserData(context, "buildTime", "2026-02-06 22:56:42")
        CrashReport.putUserData(context, "buildCode", 1.toString())
        CrashReport.setIsDevelopmentDevice(context, AppUtil.isDebug())
        CrashReport.initCrashReport(
            context,
            "YOUR_BUGLY_APP_ID",
            AppUtil.isDebug(),
            strategy
        )
    }

    /**
     * 申请多媒体权限
     */
    private fun requestEasyPermission() {
        // 申请多媒体权限
        EasyPermissions.requestPermissions(
            PermissionRequest.Builder(this, NEED_PERMISSION, *this.mPerms)
                .setRationale("我们需要获取存储权限，来保证声音的正常播放及下载；\n" + "通话权限仅用来确认您的设备ID，以保证声音的正常播放及您的账户安全。").setPositiveButtonText("确定")
                .setNegativeButtonText("取消").build()
        )
    }

    /**
     * 同意隐私策略弹窗
     */
    private fun showPolicyDialog() {
        // 初始化隐私策略弹窗，拦截我们的应用
        if (mPolicyDialog == null) {
            // The dialog is built once and cached in mPolicyDialog; later calls only show it
            // again.
            mPolicyDialog = FlipPolicyDialog.Builder(this).setPositiveButton("  同意  ") { dialog, which ->
                dialog.dismiss()
                SharedPreferencesUtils.saveBoolean(this, AgreePolicyTag, true)
                initOthersSdkInMainTread()
                if (AppUtil.isDebug()) {
                    //配置服务器环境变量
                    showSingleChoiceDialog()
                } else {
                    checkEasyPermission()
                }
            }.setNegativeButton("不同意") { dialog, which ->
                finish()
            }.create()
            // The dialog cannot be cancelled, so the user must either agree or refuse, and
            // refusing finishes the activity.
            mPolicyDialog?.setCancelable(false)
            mPolicyDialog?.setCanceledOnTouchOutside(false)
            mPolicyDialog?.show()
        } else {
            mPolicyDialog!!.show()
        }
    }

    /**
     * EasyPermissions re-invokes this method once every permission for request code 123 is
     * granted, which resumes the flow without help from onPermissionsGranted.
     */
    @AfterPermissionGranted(123)
    fun checkEasyPermission() {
        if (hasNeedPermissions()) {
            //校验登录态
            if (DBUtil.isLogin()) {
                // A user with a login state but no current customer record after the user-info
                // request is sent to login; one with a record goes to the main page.
                mViewModel.requestUserInfo().observe(this) {
                    // The user-info response is only a trigger; the decision depends on whether a
                    // current customer record exists afterwards.
                    if (DBUtil.getPresentCustomDB() == null) {
                        RouteFactory.goLogin()
                    } else {
                        startActivity(Intent(this, FlipMainActivity::class.java))
                        finish()
                    }
                }
            } else {
                // Without a login state, the user goes straight to login without a user-info
                // request.
                RouteFactory.goLogin()
            }
        } else {
            // 申请多媒体权限
            requestEasyPermission()
        }
    }

    /**
     * 校验是否有需要的权限
     */
    private fun hasNeedPermissions(): Boolean {
        return EasyPermissions.hasPermissions(this, *mPerms)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    /**
     * Shows one explanatory dialog. "已完成" requests the permissions again, and "去设置" opens this
     * app's details page in system settings.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (this.isDialogShow) {
            return
        }
        this.isDialogShow = true
        val customDialog = CustomDialog.Builder(this).setTitle("用户须知").setMessage("我们需要获取存储权限，来保证声音的正常播放及下载；\n通话权限仅用来确认您的设备ID，以保证声音的正常播放及您的账户安全。\n请在[设置-应用信息页-应用权限]中重新授权").setPositiveButton("已完成") { dialog, which ->
            dialog.dismiss()
            this.isDialogShow = false
            requestEasyPermission()
        }.setNegativeButton("去设置") { dialog, which ->
            this.isDialogShow = false
            val intent = Intent()
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", this.packageName, null)
            intent.data = uri
            this.startActivity(intent)
        }.create()
        customDialog.setCancelable(false)
        customDialog.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to EasyPermissions, which dispatches it to the granted or denied
        // callbacks and to the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
