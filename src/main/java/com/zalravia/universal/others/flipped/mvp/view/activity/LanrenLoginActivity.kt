/*
 * Shows a login screen with close, phone-login and WeChat-login buttons, plus a protocol checkbox
 * whose text links to the two agreement pages. Setup deletes the stored user info and pauses and
 * exits the audio service. A WeChat tap, once the app is installed and the agreement box is
 * ticked, starts WeChat authorization. The result comes back as a WXAuthEventBean over EventBus,
 * and its code goes to LoginPresenter. The presenter answers through the LoginContract.View
 * callbacks, where loginSuccess picks the next screen.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.zalravia.common.bean.eventbus.WXAuthEventBean
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_REQUEST_LOGIN
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.ActivityUtil
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.SharedPreferencesUtils
import com.zalravia.common.util.addSpans
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.util.WechatUtil
import com.zalravia.library_model.bean.LanrenMarkInfoDatas
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActWechatLoginBinding
import com.zalravia.universal.mvvm.activity.LanrenMainActivity
import com.zalravia.universal.others.flipped.base.BaseMvpActivity
import com.zalravia.universal.others.flipped.bean.LoginResponse
import com.zalravia.universal.others.flipped.bean.VerifyCodeResponse
import com.zalravia.universal.others.flipped.mvp.contract.LoginContract
import com.zalravia.universal.others.flipped.mvp.model.LoginModel
import com.zalravia.universal.others.flipped.mvp.presenter.LoginPresenter
import com.zalravia.universal.ui.activity.PrivateWebActivity
import com.zalravia.universal.ui.activity.UserLabelChooseActivity
import com.zalravia.universal.utils.IntentUtilLanren
import com.zalravia.universal.utils.UserDateUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登录页
 */
class LanrenLoginActivity : BaseMvpActivity<LoginContract.Model, LoginContract.View, LoginPresenter>(), View.OnClickListener, LoginContract.View {

    /**
     * Assigned in getLayoutView, so it must run before initView or initData touch the binding.
     */
    private lateinit var binding: ActWechatLoginBinding
    /**
     * Read from the launching intent and passed on unchanged to PhoneLoginActivity.
     */
    private var isNetRequestLogin: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so this call comes before the base class sets up this
        // instance.
        ActivityUtil.finishActivity(LanrenLoginActivity::class.java)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutView(): View {
        binding = ActWechatLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun EventBusEnabled(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Defaults to false when the launcher did not set the extra.
        isNetRequestLogin = intent.getBooleanExtra(INTENTKEY_REQUEST_LOGIN, false)
        // 协议文字：用户协议、"和"、隐私政策
        binding.checkProtocol.addSpans(
                mutableListOf(this.getString(R.string.policydialog_user_line)), mutableListOf(R.color.themeColor),
                true, true) {
            // The user-agreement link opens PrivateWebActivity with WEB_TITLE 1; the privacy link
            // below uses 0.
            startActivity(Intent(this, PrivateWebActivity::class.java).putExtra("WEB_TITLE", 1))
        }
        binding.checkProtocol.addSpans(mutableListOf("和"), mutableListOf(R.color.color_white_alpha_90), true)
        binding.checkProtocol.addSpans(
                mutableListOf(this.getString(R.string.policydialog_private_line)), mutableListOf(R.color.themeColor),
                true, true) {
            startActivity(Intent(this, PrivateWebActivity::class.java).putExtra("WEB_TITLE", 0))
        }
        // Local user data is deleted every time this screen is set up, before any login attempt.
        this.clearUserInfo()
        requestAudioFocus()
        IntentUtilLanren.pauseAudioService(this)
        IntentUtilLanren.exitAudioService(this)
    }

    override fun initData() {
        binding.ivBtnClose.setOnClickListener(this)
        binding.btnPhoneLogin.setOnClickListener(this)
        binding.btnWechatLogin.setOnClickListener(this)
    }

    override fun setPageName(): String {
        return "登录-微信登录"
    }

    override fun createModel(): LoginModel {
        return LoginModel()
    }

    override fun createView(): LoginContract.View {
        return this
    }

    override fun createPresenter(): LoginPresenter {
        return LoginPresenter()
    }

    fun clearUserInfo() {
        UserDateUtil.deleteUserInfoToDB()
    }

    override fun onClick(v: View) {
        when {
            // The double-click check comes first, so a rapid repeat tap is dropped before any
            // button branch runs.
            OnClickUtils.isOnDoubleClick(v) -> return
            v === binding.ivBtnClose -> {
                exitLoginPage()
            }

            v === binding.btnPhoneLogin -> { //手机登录
                val intent = Intent(this, PhoneLoginActivity::class.java)
                intent.putExtra(INTENTKEY_REQUEST_LOGIN, isNetRequestLogin)
                startActivity(intent)
            }

            v === binding.btnWechatLogin -> {//微信登录
                // The installed check comes before the agreement check, so a user without WeChat
                // gets that toast even if the box is unticked.
                if (!WechatUtil.getWxApi().isWXAppInstalled) {
                    ViewUtils.showBlackStyleToast("没有安装微信")
                } else if (binding.actWechatLoginCbAgree.isChecked) {
                    WechatUtil.requestWechatLogin()
                } else {
                    ViewUtils.showBlackStyleToast("请仔细阅读用户条款和隐私协议后勾选同意")
                }
            }
        }
    }

    /**
     * 微信授权回调，用返回的授权码登录
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onMessageEvent(event: WXAuthEventBean) {
        Log.i("WX", "LanrenLogin WXAuthEventBean")
        // EventBus only allows cancelEventDelivery from POSTING mode, which is why the subscriber
        // uses it. Cancelling stops subscribers of lower priority from also getting this auth
        // result.
        EventBus.getDefault().cancelEventDelivery(event)
        // TextUtils.isEmpty is true for null as well, so the non-null assertion below cannot fail.
        if (TextUtils.isEmpty(event.dataStr)) {
            ViewUtils.showBlackStyleToast("微信授权登录失败")
            return
        }
        // Nothing is sent if the presenter is null.
        mPresenter?.requestWeChatLogin(event.dataStr!!, "", "")
    }

    private fun exitLoginPage() {
    }

    override fun onBackPressed() {
        super.onBackPressed()
        exitLoginPage()
    }

    override fun showErrorPage(type: Int, desc: String?) {
    }

    override fun loginError(message: String) {

    }

    override fun loginSuccess(userBean: LoginResponse?, markerInfo: LanrenMarkInfoDatas) {
        // If any part of the chain is null, the user is treated as not new and the else branch
        // runs.
        if (userBean?.datas?.subverterVo?.newUserFlag == 1) {//新用户跳到标签选择页
            mStartActivity(UserLabelChooseActivity::class.java)
        } else {
            // Throws if DBUtil has no current custom data.
            val flippedUserLevel = DBUtil.getPresentCustomData()!!.flippedUserLevel
            // Example: with systemFlag 0, level "A0" and the flag unset, the customization route
            // is taken. Changing the level to "B1" sends the user to the main page. An empty level
            // counts the same as "A0".
            if (markerInfo.systemFlag != 0 || (!TextUtils.isEmpty(flippedUserLevel) && "A0" != flippedUserLevel)
                    || SharedPreferencesUtils.getBoolean(this, SharedPreferencesUtils.SP_KEY_SHOWED_CUSTOMZATION, false)) {
                // Finishes any existing main page first, then routes to a fresh one carrying
                // markerInfo under INTENTKEY_PARAM.
                ActivityUtil.finishActivity(LanrenMainActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable(INTENTKEY_PARAM, markerInfo)
                RouteFactory.goLanrenMainPage(bundle, object : NavCallback() {
                    // This activity finishes only once navigation arrives, so if routing fails the
                    // login page stays open.
                    override fun onArrival(postcard: Postcard) {
                        this@LanrenLoginActivity.finish()
                    }
                })
            } else {
                // This route does not finish the login activity, so it stays on the back stack.
                RouteFactory.go("/flip/CustomizationForLabel")
            }
        }
    }

    override fun sendCodeSuccess(codeBean: VerifyCodeResponse) {
    }

    override fun setPwdSuccess() {
    }
}
