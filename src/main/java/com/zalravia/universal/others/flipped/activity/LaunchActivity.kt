/*
 * Splash screen that animates the launcher icon once, then checks for recording, storage and
 * camera permissions and opens the main screen when all are held. Missing permissions are
 * requested through EasyPermissions; a denial asks again, or opens the app settings dialog if one
 * was permanently denied, and returning from settings re-runs the check. Request code 0x007B ties
 * the request to checkEasyPermission, which the library calls again once all are granted.
 */
package com.zalravia.universal.others.flipped.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.zalravia.common.util.LogUtil
import com.zalravia.universal.databinding.ActivityLaunchBinding
import com.zalravia.universal.others.flipped.base.BaseActivity
import com.zalravia.universal.others.flipped.mvp.view.activity.AIMainActivity

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/** 启动页面：实现功能：申请权限 **/
@Deprecated("暂时不用")
class LaunchActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {
    private lateinit var binding: ActivityLaunchBinding
    /**
     * From Android 13 no storage permission is asked, from Android 11 only read, before that write
     * and read; since the array is spread into both the request and the check, on Android 13 the
     * set is just RECORD_AUDIO and CAMERA.
     */
    private val mStoragePerms = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> emptyArray<String>()
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        else -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    override fun getLayoutView(): View {
        /*支持手机Home健回到桌面*/
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
        }
        binding = ActivityLaunchBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Keeps the animation to the first time the window gains focus, not each later return of
     * focus.
     */
    var isFirst = true

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            // 初始化运行动画
            if (isFirst) {
                isFirst = false
                // 动画执行完后，延时检查权限
                YoYo.with(Techniques.RollIn)
                    .duration(800)
                    .repeat(0)
                    .onEnd {
                        // The check waits 200 ms after the 800 ms roll-in ends, so the permission
                        // prompt comes about a second after first focus.
                        binding.llContent.postDelayed({
                            // 检查权限
                            checkEasyPermission()
                        }, 200)
                    }.playOn(binding.ivLauncherIcon)
            }
        }
    }

    private fun requestEasyPermission() {
        EasyPermissions.requestPermissions(
            this, "权限申请提示：\n1、录音权限用于录音打分\n 2、存储权限用于正常数据交互\n 3、相机权限用于头像上传\n前二者缺一将导致应用无法正常使用！", 0x007B, Manifest.permission.RECORD_AUDIO,
            *mStoragePerms,
            Manifest.permission.CAMERA
        )
    }

    /*请求权限回调*/
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        LogUtil.d("TODO: onPermissionsGranted" + perms)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        LogUtil.d("TODO: onPermissionsDenied" + perms)
        // A permanent denial can no longer be asked for in a dialog, so the user is sent to app
        // settings; otherwise the request is shown again, repeating until granted or permanently
        // denied.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        } else {
            requestEasyPermission()
        }
    }

    @AfterPermissionGranted(0x007B)
    fun checkEasyPermission() {
        LogUtil.d("checkEasyPermission()")
        if (hasNeedPermissions()) {
            mStartActivity(AIMainActivity::class.java)
        } else {
            requestEasyPermission()
        }
    }

    private fun hasNeedPermissions(): Boolean {
        return EasyPermissions.hasPermissions(
            this,
            Manifest.permission.RECORD_AUDIO,
            *mStoragePerms,
            Manifest.permission.CAMERA
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            LogUtil.d("申权限状态：" + hasNeedPermissions())
            // Back from the settings dialog: a grant made there opens the main screen.
            checkEasyPermission()
        }
    }

    override fun setPageName(): String {
        return "启动页_翻转"
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
    }
}
