/*
 * Shows and edits the signed-in user's profile: nickname, head portrait, phone and WeChat binding
 * state, and logout. Screen fields are filled from the locally stored user record by loadDBData.
 * Edits and logout go through UserInfoActViewModel, whose LiveData observers write results back to
 * local storage or navigate away. WeChat binding takes two steps: a click starts WeChat login, and
 * the auth code later arrives as an EventBus event that sends the bind request. Every request goes
 * through the nullable viewModel and is skipped while it is null.
 */
package com.zalravia.fanzhuan.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.fastjson.JSONObject
import com.apkfuns.logutils.LogUtils
import com.bumptech.glide.Glide
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.bean.eventbus.WXAuthEventBean
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.cameraPerms
import com.zalravia.common.util.glide.GildeUtil
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.CustomDialog
import com.zalravia.fanzhuan.databinding.FlipActivityUserInfoBinding
import com.zalravia.fanzhuan.viewmodel.UserInfoActViewModel
import com.zalravia.fanzhuan.widget.EditNameDialog
import com.zalravia.fanzhuan.widget.RoundHeadPortraitSelectDialog
import com.zalravia.library_model.bean.UserInfoData
import com.zalravia.library_model.eventbus.EventRefreshUserInfo

import java.io.File

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FlipUserInfoActivity : CommonActivity() {

    /**
     * Assigned in getLayoutView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding : FlipActivityUserInfoBinding
    /**
     * Kept so onActivityResult can forward results to the picker; stays null until the user agrees
     * to the permission prompt.
     */
    private var headDialog: RoundHeadPortraitSelectDialog? = null
    var viewModel : UserInfoActViewModel? = null

    private val tag = "UserInfoAct"
    /**
     * Cached by loadDBData and passed to the bind-account page; an empty string means no phone is
     * bound.
     */
    private var mobile = ""
    /**
     * Mirrors bindWxFlag == 1 from the stored record; while true, bindWeiChat refuses to start a
     * new binding.
     */
    private var bindWxState=false;

    /**
     * Only headPortrait is written here, after an upload succeeds.
     */
    private var mUserBeanParams: UserInfoData = UserInfoData()

    override fun getLayoutView(): View {
        binding = FlipActivityUserInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "用户信息-翻转"
    }

    override fun initVMObserve() {
        // Each observer below reacts to one request type, and registering with this activity
        // limits delivery to its active lifecycle.
        viewModel = ViewModelProvider(this).get(UserInfoActViewModel::class.java)

        //个人信息
        viewModel?.requestUpdateUserInfo?.observe(this, Observer {
            // Persists the server's returned profile into the local store.
            DBUtil.updatePresentCustomInfo(it)
        })
        //上传图片接口
        viewModel?.requestUploadImage?.observe(this, Observer {
            mUserBeanParams.headPortrait = it.fileUrl

            // Shows the uploaded URL at once, then sends only that field as a partial profile
            // update.
            Glide.with(this)
                .load(it.fileUrl)
                .apply(GildeUtil.userHeadPortraitOptions)
                .into(binding.ivHeadview)

            var params = JSONObject()
            params.put("headPortrait", it.fileUrl)
            viewModel?.requestUpdateFlipUserInfo(params)
        })

        //绑定微信
        viewModel?.bindWeiChat?.observe(this, Observer {
            DBUtil.savePresentCustomDB(it)
            ViewUtils.showBlackStyleToast("绑定微信成功")
            // Reloading flips the WeChat label to bound and sets bindWxState, so later clicks show
            // the no-rebind toast.
            loadDBData()
        })

        //退出登录
        viewModel?.logoutData?.observe(this, Observer {
            // Local user tables are cleared before routing to login, so the next screen sees no
            // stored user.
            DBUtil.deleteAllUserTab()
            RouteFactory.goLogin()
            finish()
        })

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.topbar?.tvTopbarTitle?.text = "个人资料"
    }

    override fun initData() {

        binding.tvOutlogin.setOnClickListener {
            showExitDialog()
        }
        
        binding.topbar.ivTopbarBack.setOnClickListener {
            finish()
        }

        //点击姓名
        binding.llName.setOnClickListener {
            showEditNameDialog(binding.tvName)
        }

        //点击头像
        binding.ivHeadview.setOnClickListener {
            showHeadDialog()
        }

        //点击绑定手机
        binding.llBindPhone.setOnClickListener {
            // Ignores rapid repeated taps so the bind page is not opened twice.
            if (ViewUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            val bundle = Bundle(2)
            bundle.putString(INTENTKEY_TITLE, "手机号绑定")
            bundle.putString(INTENTKEY_PARAM, mobile)
            RouteFactory.go("/go/bindAccount", bundle)
        }

        //点击绑定微信
        binding.llBindWeixin.setOnClickListener {
            bindWeiChat()
        }

        // Fills every field from the stored record when the screen starts.
        loadDBData()

    }

    //绑定微信
    private fun bindWeiChat() {
        if (ViewUtils.isFastDoubleClick()) {
            return
        }
        if (bindWxState){
            ViewUtils.showBlackStyleToast("暂不支持更换绑定微信号")
        }else{
            //没有安装微信
            if (!WechatUtil.getWxApi().isWXAppInstalled) {
                ViewUtils.showBlackStyleToast("没有安装微信")
                return
            }
            // The auth result does not return here; it comes back through onWeChatEvent.
            WechatUtil.requestWechatLogin()
        }
    }

    //设置头像
    private fun showHeadDialog() {
        // The picker dialog is built only after the camera permissions are granted; a refusal just
        // logs and toasts the reason. Each grant creates a new dialog and replaces headDialog.
        showRequestPermissionDialog(
            agreeFunc = {
                headDialog = RoundHeadPortraitSelectDialog(this).apply {
                    setListener(object :
                        RoundHeadPortraitSelectDialog.HeadPortraitSelectResult {
                        //上传图片到服务端
                        override fun onSuccess(uploadFile: File) {
                            // The picked file goes to the upload request, whose result reaches the
                            // requestUploadImage observer.
                            viewModel?.requestUploadImage(uploadFile)
                        }
                    })
                }
                headDialog?.show(supportFragmentManager)
            },
            disagreeFunc = {
                LogUtils.tag("TAG_LSY_").d(it)
                showToast(this, it)
            },
            permsArray = cameraPerms
        )

    }


    /**
     * Reads the stored record on each access, so a missing record yields an empty name, both
     * labels "未绑定" and bindWxState false. For example, bindWxFlag 0 shows "未绑定", and only 1 counts
     * as bound.
     */
    private fun loadDBData(){
        binding?.tvName?.text = DBUtil.getPresentCustomData()?.nickname ?: ""
        binding?.tvUserno?.text = DBUtil.getUserNo()
        mobile = DBUtil.getPresentCustomData()?.mobile ?: ""
        binding?.tvBindPhone?.text = if (TextUtils.isEmpty(mobile)) "未绑定" else "已绑定"
        binding?.tvBindWeixin?.text = if (DBUtil.getPresentCustomData()?.bindWxFlag == 1) "已绑定" else "未绑定"
        bindWxState=DBUtil.getPresentCustomData()?.bindWxFlag == 1
        Glide.with(this)
            .load(DBUtil.getPresentCustomData()?.headPortrait)
            .apply(GildeUtil.userHeadPortraitOptions)
            .into(binding.ivHeadview)
    }

    //编辑姓名、昵称Dialog
    private fun showEditNameDialog(tvName: TextView) {
        EditNameDialog.Builder(this)
            .setInitText(tvName.text.toString())
            .addOnTextWatcherListener()
            .setDialogCancelable(true)
            .setOnCommitClickListener(object : EditNameDialog.OnCommitClickListener {
                override fun onCommitClick(dialog: EditNameDialog?, name: String) {
                    // The label changes before the server replies, and nothing here reverts it if
                    // the update fails.
                    tvName.text = name
                    if (dialog != null) {
                        if (dialog.isShowing) {
                            dialog?.dismiss()
                        }
                    }

                    //更改用户信息内容
                    var params = JSONObject()
                    // Only nickname is sent, leaving the other profile fields untouched.
                    params.put("nickname", name)
                    viewModel?.requestUpdateFlipUserInfo(params)
                }
            })
            .show()

    }

    private fun showExitDialog() {
        CustomDialog.Builder(this)
            .setMessage("确认退出当前账号？")
            .setTitle("提示")
            .setGravity(Gravity.CENTER)
            .setPositiveButton("退出") { dialog, which ->
                //确认退出，清除本地数据库用户数据，并退出到登录页
                dialog.dismiss()
                // Local cleanup and navigation happen in the logoutData observer once the request
                // returns.
                viewModel?.queryLogout()
            }
            .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
            .create()
            .show()
    }

    private fun showUnBindResultDialog() {
        CustomDialog.Builder(this)
            .setMessage("当前账号只有一个登录方式，需绑定手机号才可解绑？")
            .setTitle("解绑失败")
            .setGravity(Gravity.CENTER)
            .setPositiveButton("绑定手机号") { dialog, which ->
                dialog.dismiss()
            }
            .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
            .create()
            .show()
    }

    /**
     * Reloads all fields from local storage whenever another screen posts a user-info refresh.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 1)
    fun onRefreshEvent(event: EventRefreshUserInfo){
        loadDBData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeChatEvent(event: WXAuthEventBean) {
        // A null code is ignored; otherwise it is sent under the key "code" to bind the account.
        if (event.dataStr != null) {
            var params = JSONObject()
            params.put("code", event.dataStr)
            viewModel?.queryBindWeChat(params)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards camera or gallery results to the picker dialog; this does nothing if the dialog
        // was never created.
        headDialog?.onActivityResult(requestCode, resultCode, data)
    }

    override fun EventBusEnabled(): Boolean {
        return true
    }
}
