/*
 * Runs phone-number login with an SMS code, with WeChat login as a second route, and sends the
 * user on once login data comes back. Taps reach onClick, which checks the input with checkData
 * and then asks LoginViewModel either to send a code or to log in. WeChat auth results arrive as a
 * WXAuthEventBean on EventBus and go to the same view model. LiveData from the view model drives
 * the rest: sendCodeDatas starts the code countdown, and LoginDatas leads to loginSuccess, which
 * stores the user, posts a refresh event and picks the next screen.
 */
package com.zalravia.fanzhuan.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSONObject
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.bean.eventbus.WXAuthEventBean
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_REQUEST_LOGIN
import com.zalravia.common.factory.EventBusFactoty
import com.zalravia.common.http.aes.AESCipher
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.TIPVIEW_TYPE_SUCCESS
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.addSpans
import com.zalravia.common.util.isMobileNO
import com.zalravia.common.util.showTipView
import com.zalravia.common.util.showToast
import com.zalravia.fanzhuan.R
import com.zalravia.fanzhuan.databinding.FlipActivityLoginBinding
import com.zalravia.fanzhuan.util.IntentUtil
import com.zalravia.fanzhuan.viewmodel.LoginViewModel
import com.zalravia.library_model.bean.LoginDatas
import com.zalravia.library_model.eventbus.EventRefreshUserInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouteConfig.F_LOGIN_PGONE_ROUTE)
class FlipLoginForPhoneActivity : CommonActivity(), View.OnClickListener {

    /**
     * Assigned only in initVMObserve, but onClick and onMessageEvent both read it, so they throw
     * if they run before that call.
     */
    private lateinit var viewModel: LoginViewModel

    //是否由请求触发的登录
    private var isNetRequestLogin = false

    override fun setPageName(): String = "登录-手机号-翻转"

    /**
     * Assigned in getLayoutView, and every view access in this class goes through it.
     */
    private lateinit var binding: FlipActivityLoginBinding

    override fun getLayoutView(): View {
        binding = FlipActivityLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Defaults to false when the starter passes no extra; only exitLoginPage reads it.
        isNetRequestLogin = intent.getBooleanExtra(INTENTKEY_REQUEST_LOGIN, false)
        binding.cvSendCode.setOnClickListener(this)//发送验证码
        binding.btnRequestLogin.setOnClickListener(this)//登录
        //切换微信登录
        binding.ivLoginwayWeichat.setOnClickListener(this)
        binding.tvClose.setOnClickListener(this)
        //用户协议
        binding.cbXieyi.addSpans(
            mutableListOf(getString(R.string.policydialog_user)),
            mutableListOf(com.zalravia.library_res.R.color.themeColorDark),
            true
        ) {
            // Runs when the user-agreement span is tapped, opening the agreement page titled with
            // the same string the span shows.
            IntentUtil.startWebActivity(
                this,
                ApiConfig.getInstance().HTML_XIEYI_USER,
                getString(R.string.policydialog_user)
            )
        }
        // Unlike the spans before and after it, this one gets no click lambda and uses the gray
        // color, so only the two policy names respond to taps.
        binding.cbXieyi.addSpans(
            mutableListOf("和"),
            mutableListOf(com.zalravia.library_res.R.color.base_text_color_gray_999),
            true
        )
        //隐私协议
        binding.cbXieyi.addSpans(
            mutableListOf(getString(R.string.policydialog_private)),
            mutableListOf(com.zalravia.library_res.R.color.themeColorDark),
            true
        ) {
            IntentUtil.startWebActivity(
                this,
                ApiConfig.getInstance().HTML_XIEYI_PRIVATE,
                getString(R.string.policydialog_private)
            )
        }
        // Re-checks the send-code button after every edit, so the button is enabled only while
        // checkData passes for the current text.
        binding.etLoginPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                //手机号输入后，刷新发送验证码按钮状态
                setSendCodeBtnBg()
            }

        })
    }

    override fun initVMObserve() {
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // Each emission starts the countdown view and switches it from the filled button style to
        // transparent text styling, with 8dp of vertical padding converted to pixels.
        viewModel.sendCodeDatas.observe(this) {
            //验证码发送后，按钮状态发生改变
            binding.cvSendCode.start()
            binding.cvSendCode.setTextColor(
                resources.getColorStateList(
                    com.zalravia.common.R.drawable.sel_textcolor_themdart_gray
                )
            )
            binding.cvSendCode.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    com.zalravia.library_res.R.color.base_transparent
                )
            )
            binding.cvSendCode.setPadding(
                0,
                QMUIDisplayHelper.dp2px(this, 8),
                0,
                QMUIDisplayHelper.dp2px(this, 8)
            )
        }
        // The non-null assertion makes a null emission throw instead of reaching loginSuccess.
        viewModel.LoginDatas.observe(this) {
            //登录成功后，关闭软键盘
            hideSoftKeyBoard()
            loginSuccess(it!!)
        }
    }

    /**
     * Saves the user first, then posts the refresh event with the forced flag set, shows the
     * success tip and navigates last.
     */
    private fun loginSuccess(data: LoginDatas) {
        //存储用户信息
        DBUtil.savePresentCustomDB(data)
        //发送用户信息刷新
        EventBusFactoty.post(EventRefreshUserInfo(data.subverterVo, true))
        showTipView(this, TIPVIEW_TYPE_SUCCESS, "登录成功")
        //跳转
        if (data.subverterVo?.flippedUserLevel.isNullOrBlank() || "A0" == data.subverterVo?.flippedUserLevel) {
            mStartActivity(CustomizationForLabelActivity::class.java)
        } else {
            exitLoginPage()
        }
    }

    private fun setSendCodeBtnBg() {
        // needFeedBack=false suppresses the shake and toast for an empty or malformed number while
        // the user is still typing.
        binding.cvSendCode.isEnabled = checkData(needFeedBack = false)
        if (binding.cvSendCode.isEnabled) {
            binding.cvSendCode.alpha = 1f
        } else {
            // Half alpha is the only visual sign that the button is disabled.
            binding.cvSendCode.alpha = 0.5f
        }
    }

    override fun initData() {}

    override fun onClick(v: View?) {
        // Returns early when OnClickUtils reports a double click, before any branch runs.
        if (OnClickUtils.isOnDoubleClick(v)) {
            return
        }
        if (v === binding.tvClose) {
            // Close, like back, just finishes this page.
            goWechatLoginPage()
            return
        }
        if (v === binding.ivLoginwayWeichat) {
            // The install check comes before the agreement check, so without WeChat installed the
            // agreement toast never shows.
            if (!WechatUtil.getWxApi().isWXAppInstalled) {
                showToast(this, "没有安装微信")
                return
            }
            if (binding.loginFlipACbAgree.isChecked) {
                WechatUtil.requestWechatLogin()
            } else {
                showToast(this, "请仔细阅读用户条款和隐私协议后勾选同意")
            }
            return
        }
        if (v === binding.cvSendCode) {
            // Sending a code uses isLogin=false, so the code field is ignored; login passes true
            // and also requires a code.
            if (checkData()) {
                viewModel.requestCode(getSendCodeParams())
            }
            return
        }
        if (v === binding.btnRequestLogin) {
            if (checkData(true)) {
                viewModel.requestLoginMoble(getLoginMobileParams())
            }
            return
        }
    }

    /**
     * 返回到微信登录页面
     */
    private fun goWechatLoginPage() {
        finish()
    }

    /**
     * Both branches start FlipMainActivity in a new task with the back stack cleared, then finish
     * this page.
     */
    private fun exitLoginPage() {
        if (isNetRequestLogin) {
            val intent = Intent(this, FlipMainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        } else {
            val intent = Intent(this, FlipMainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
    }

    //微信认证后的数据接收
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public fun onMessageEvent(event: WXAuthEventBean) {
        // Cancelling stops lower-priority subscribers from getting the same auth result; EventBus
        // allows this only from a POSTING-mode handler, which this one is. Priority 1 puts it
        // ahead of default-priority subscribers.
        EventBus.getDefault().cancelEventDelivery(event)
        if (TextUtils.isEmpty(event.dataStr)) {
            showToast(this, "微信授权登录失败")
        } else {
            // The auth code is sent unencrypted, unlike the phone number in getSendCodeParams.
            val params = JSONObject()
            params["code"] = event.dataStr
            viewModel.requestLoginWechat(params)
        }
    }

    override fun EventBusEnabled(): Boolean = true

    /**
     * Checks run in order: empty phone, phone format, then the code when isLogin is set, then the
     * agreement box. Each check returns false at the first failure, so an empty phone returns
     * before the code or agreement is looked at.
     */
    private fun checkData(isLogin: Boolean = false, needFeedBack: Boolean = true): Boolean {
        if (binding.etLoginPhone.text.toString().isEmpty()) {
            if (needFeedBack) {
                YoYo.with(Techniques.Shake).duration(800).repeat(0).onEnd { }.playOn(binding.llLoginPhone)
                showToast(this, getString(R.string.login_phone_input_hint))
            }
            return false
        }
        if (!binding.etLoginPhone.text.toString().isMobileNO()) {
            if (needFeedBack) {
                YoYo.with(Techniques.Shake).duration(800).repeat(0).onEnd { }.playOn(binding.llLoginPhone)
                showToast(this, getString(R.string.login_phone_error))
            }
            return false
        }
        if (isLogin) {
            if (binding.etLoginCode.text.toString().isEmpty() && needFeedBack) {
                YoYo.with(Techniques.Shake)
                    .duration(800)
                    .repeat(0)
                    .playOn(binding.llLoginCode)
                showToast(this, getString(R.string.login_code_input_hint))
                return false
            }
            // A code shorter than 4 characters, such as "123", is rejected with a shake and a
            // toast.
            if (binding.etLoginCode.text.toString().length < 4) {
                YoYo.with(Techniques.Shake).duration(800).repeat(0).playOn(binding.llLoginCode)
                showToast(this, "验证码错误")
                return false
            }
        }
        // Applies to sending a code and to logging in alike.
        if (!binding.loginFlipACbAgree.isChecked) {
            showToast(this, "请仔细阅读用户条款和隐私协议后勾选同意")
            return false
        }
        return true
    }

    override fun onBackPressed() {
        // Back does the same as the close button and finishes the page.
        goWechatLoginPage()
    }

    override fun onStop() {
        super.onStop()
    }

    private fun getSendCodeParams(): JSONObject {
        return JSONObject().apply {
            // Appends a fixed suffix to the typed phone number and AES-encrypts the result; only
            // this request encrypts the number.
            this["mobile"] = AESCipher.aesEncryptString(
                binding.etLoginPhone.text.toString() + "MOBILE_SALT_PLACEHOLDER",
                "AES_KEY_PLACEHOLDER"
            )
            // Sent as the string "3", not as a number.
            this["codeType"] = "3"
        }
    }


    private fun getLoginMobileParams(): JSONObject {
        return JSONObject().apply {
            // Phone and code are sent as typed, without the encryption used when requesting a
            // code.
            this["mobile"] = binding.etLoginPhone.text.toString()
            this["securityCode"] = binding.etLoginCode.text.toString()
        }
    }

}
