/*
 * Phone-number login screen that offers SMS-code login, WeChat login and guest login, all sent
 * through LoginViewModel. Text watchers enable the code and login buttons by input length, and
 * click handlers check the input with checkData, show a progress dialog and call the view model.
 * The observers in initVMObserve react to the results: a sent code starts a 60-second countdown,
 * and every successful login goes through loginSuccess, which saves the user and moves to the main
 * page. WeChat login is split in two steps: requestWechatLogin leaves the app, and the auth code
 * comes back as a WXAuthEventBean in onMessageEvent. If the agreement box is unticked, a dialog
 * asks for consent, and confirming it resumes the same login through loginByType.
 */
package com.zalravia.universal.mvvm.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import cc.taylorzhang.singleclick.onSingleClick
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.fastjson.JSONObject
import com.elrivio.alipush.HttpPushObservable
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.zalravia.common.CommonApplication
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.bean.eventbus.WXAuthEventBean
import com.zalravia.common.config.INTENTKEY_REQUEST_LOGIN
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.aes.AESCipher
import com.zalravia.common.util.ActivityUtil
import com.zalravia.common.util.SharedPreferencesUtils
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.addSpans
import com.zalravia.common.util.isMobileNO
import com.zalravia.common.util.showToast
import com.zalravia.library_model.bean.LoginDatas
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityKidsPhoneLoginBinding
import com.zalravia.universal.dialog.AgreementPolicyTipsDialog
import com.zalravia.universal.mvvm.viewmodel.LoginViewModel
import com.zalravia.universal.others.flipped.bean.LoginResponse
import com.zalravia.universal.ui.activity.PrivateWebActivity
import com.zalravia.universal.utils.UserDateUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KidsPhoneLoginActivity : CommonVMActivity<LoginViewModel>() {

    /**
     * Assigned in getLayoutView, so that must run before initView or any handler touches the
     * views.
     */
    private lateinit var binding: ActivityKidsPhoneLoginBinding
    /**
     * Created only by startCountdown and cancelled in onDestroy.
     */
    var timer: CountDownTimer? = null
    /**
     * True from the start of a countdown until onFinish, so a repeated verifyCodeResult cannot
     * start a second overlapping timer.
     */
    var isCountDown = false
    /**
     * Read from the INTENTKEY_REQUEST_LOGIN extra in initView, false when the extra is absent.
     */
    var isNetRequestLogin = false

    override fun getLayoutView(): View {
        binding = ActivityKidsPhoneLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Returns true so the base activity's EventBus switch is on, which onMessageEvent needs to
     * receive the WeChat auth result.
     */
    override fun EventBusEnabled(): Boolean = true

    override fun setPageName() = "小学英语登录-手机号方式"

    override fun initView(savedInstanceState: Bundle?) {
        isNetRequestLogin = intent.getBooleanExtra(INTENTKEY_REQUEST_LOGIN, false)
        //点击监听
        initClick()

        binding.tvIcon.text = "欢迎来到${getString(R.string.app_name)}！"

        // The three calls run in order: a user-agreement span opening PrivateWebActivity with
        // WEB_TITLE 1, a gray joining word, then a privacy span with WEB_TITLE 0.
        binding.cbXieyi.addSpans(mutableListOf(getString(R.string.policydialog_user_line))
            , mutableListOf(R.color.themeColor), true, true) {
                startActivity(Intent(this, PrivateWebActivity::class.java).putExtra("WEB_TITLE", 1))
            }
        binding.cbXieyi.addSpans(mutableListOf("和")
            , mutableListOf(R.color.base_text_color_gray_999), true)
        binding.cbXieyi.addSpans(mutableListOf(getString(R.string.policydialog_private_line))
            , mutableListOf(R.color.themeColor), true, true) {
                startActivity(Intent(this, PrivateWebActivity::class.java).putExtra("WEB_TITLE", 0))
            }

        binding.etLoginPhone.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only an exact length of 11 enables the code button, so 10 or 12 characters
                // disable it; the real number format is checked later in checkData.
                if(s?.length == 11){
                    binding.rlVerificationCode.setBackgroundResource(R.drawable.blue_get_verification_code_available_bg)
                    binding.rlVerificationCode.isClickable = true
                } else {
                    binding.rlVerificationCode.setBackgroundResource(R.drawable.blue_get_verification_code_bg)
                    binding.rlVerificationCode.isClickable = false
                }
            }

        })

        binding.etLoginCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The login button turns clickable only when the code has exactly 4 characters.
                if(s?.length == 4){
                    binding.btnLogin.isClickable = true
                    binding.btnLogin.setBackgroundResource(R.drawable.login_blue_button_available_bg)
                } else {
                    binding.btnLogin.isClickable = false
                    binding.btnLogin.setBackgroundResource(R.drawable.login_blue_button_bg)
                }
            }

        })

    }

    override fun initData() {

    }

    override fun initVMObserve() {
        super.initVMObserve()
        // A sent code hides the dialog and starts the 60-second lockout on the code button.
        mViewModel.verifyCodeResult.observe(this){
            hideProgressDialog()
            startCountdown()
        }
        // WeChat, guest and mobile logins all end in the same loginSuccess path.
        mViewModel.loginWxResult.observe(this){
           loginSuccess(it!!)
        }
        mViewModel.loginTouristResult.observe(this){
            loginSuccess(it!!)
        }
        mViewModel.loginMobileResult.observe(this){
            loginSuccess(it!!)
        }
        // An error only hides the dialog, so no countdown starts and the buttons keep their
        // current state.
        mViewModel.errorPageResponse.observe(this){
            hideProgressDialog()
        }
    }

    private fun initClick(){
        // Repeat taps within 1000 ms are ignored, and the button starts unclickable until the
        // phone watcher enables it.
        binding.rlVerificationCode.onSingleClick(1000, false) {
            showProgressDialog(str = "获取中...")
            mViewModel.queryVerifyCode(requestCodeParams())
        }
        binding.rlVerificationCode.isClickable = false
        binding.btnLogin.onSingleClick(1000, false){
            // With isWechat false, checkData also checks the phone; an unticked agreement opens
            // the dialog instead of logging in.
            if (checkData(false)) {
                showProgressDialog(str = "登录中...")
                mViewModel.loginByMobile(requestLoginParams())
            }
        }
        binding.btnLogin.isClickable = false
        // Uses a 2000 ms tap window, and checkData(true) skips the phone checks so only the
        // agreement is required.
        binding.ivLoginwayWeichat.onSingleClick(2000, false){
            if (checkData(true)){
                if(!WechatUtil.getWxApi().isWXAppInstalled){
                    showToast("没有安装微信")
                    return@onSingleClick
                }
                showProgressDialog(str = "登录中...")
                TalkingDataUtil.bindEvent(TalkingDataUtil.EVENTID_LOGIN_BY_WECHAT)
                TalkingDataUtil.bindEvent(TalkingDataUtil.LR_LOGIN_CLICK)
                // The result arrives later, asynchronously, through onMessageEvent.
                WechatUtil.requestWechatLogin()
            }
        }
        binding.tvTourist.onSingleClick(1000, false){
            loginByTourists()
        }
    }

    private fun showAgreementPolicyTips(isWechat:Boolean) {
        // Confirming the dialog resumes the same kind of login the user started.
        AgreementPolicyTipsDialog(this) {
            loginByType(isWechat)
        }.show()
    }

    /**
     * 秒数计时
     */
    private fun startCountdown() {
        if (!isCountDown) {
            isCountDown = true
            // (0 + 60) * 1000 gives 60000 ms with a tick every 1000 ms; onTick uses integer
            // division, so 59999 ms shows as "59s".
            timer = object : CountDownTimer((0 + 60) * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.tvVerificationCode.text = (millisUntilFinished / 1000).toString() + "s"
                }

                override fun onFinish() {
                    isCountDown = false
                    binding.tvVerificationCode.text = "获取"
                    binding.rlVerificationCode.isClickable = true
                    binding.rlVerificationCode.setBackgroundResource(R.drawable.blue_get_verification_code_available_bg)
                }
            }
            // onFinish later re-enables the button whatever the phone field then holds.
            binding.rlVerificationCode.setBackgroundResource(R.drawable.get_verification_code_countdown_bg)
            binding.rlVerificationCode.isClickable = false
            timer?.start()
        }
    }

    override fun onDestroy() {
        // Cancelling first keeps a pending tick from writing to the views after the activity is
        // gone.
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * 游客登录
     */
    private fun loginByTourists(){
        TalkingDataUtil.bindEvent(this, TalkingDataUtil.LR_LOGIN_BY_VISITOR)
        TalkingDataUtil.bindEvent(this, TalkingDataUtil.LR_LOGIN_CLICK)
        showProgressDialog(str = "登录中...")
        mViewModel.loginByTourist()
    }

    /**
     * Priority 1 plus cancelEventDelivery stops lower-priority subscribers from also getting the
     * auth event; EventBus only allows cancelling in POSTING mode.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    fun onMessageEvent(event: WXAuthEventBean) {
        EventBus.getDefault().cancelEventDelivery(event)
        val data = JSONObject()
        // A null dataStr is sent as an empty string rather than null.
        data["code"] = event.dataStr ?: ""
        mViewModel.loginByWx(data)
    }

    /**
     * 校验登录数据
     */
    private fun checkData(isWechat: Boolean):Boolean{
        // WeChat login needs no phone number, so only the agreement check below applies.
        if(!isWechat){
            if (binding.etLoginPhone.text.toString().isEmpty()) {
                YoYo.with(Techniques.Shake)
                    .duration(800)
                    .repeat(0)
                    .playOn(binding.llLoginPhone)
                showToast(getString(R.string.login_phone_input_hint))
                return false
            }
            if (!binding.etLoginPhone.text.toString().isMobileNO()) {
                YoYo.with(Techniques.Shake)
                    .duration(800)
                    .repeat(0)
                    .playOn(binding.llLoginPhone)
                showToast(getString(R.string.login_phone_error))
                return false
            }
        }
        if (!binding.loginFlieppedACbAgree.isChecked){
            showAgreementPolicyTips(isWechat)
            return false
        }
        return true
    }

    /**
     * 根据类型登录
     */
    private fun loginByType(isWechat: Boolean){
        // Ticks the box because confirming the dialog counts as consent, so later checkData calls
        // pass without asking again.
        binding.loginFlieppedACbAgree.isChecked = true
        if (isWechat && !WechatUtil.getWxApi().isWXAppInstalled){
            showToast("没有安装微信")
            return
        }
        showProgressDialog(str = "登录中...")
        if (isWechat){
            TalkingDataUtil.bindEvent(TalkingDataUtil.EVENTID_LOGIN_BY_WECHAT)
            TalkingDataUtil.bindEvent(TalkingDataUtil.LR_LOGIN_CLICK)
            WechatUtil.requestWechatLogin()
        }else{
            // This mobile branch is reached only after checkData(false) has already passed the
            // phone checks.
            mViewModel.loginByMobile(requestLoginParams())
        }
    }

    /**
     * 登录所需参数
     */
    private fun requestLoginParams():JSONObject{
        val data = JSONObject();
        // The phone and code are sent as typed, while requestCodeParams encrypts the phone.
        data.put("mobile",binding.etLoginPhone.text.toString())
        data.put("securityCode",binding.etLoginCode.text.toString())
        return data
    }

    /**
     * 获取验证码所需参数
     */
    private fun requestCodeParams():JSONObject{
        val data = JSONObject();
        val stringBuilder = StringBuilder()
        // The phone number gets a fixed suffix appended, and the result is AES-encrypted by
        // AESCipher with a fixed key before sending, with codeType "3".
        stringBuilder.append(binding.etLoginPhone.text.toString()).append("<MOBILE_SALT>")
        var str = AESCipher.aesEncryptString(stringBuilder.toString(), "<AES_KEY>")
        data.put("mobile", str)
        data.put("codeType","3")
        return data
    }

    /**
     * An empty body that skips super, so the back button does not close this screen.
     */
    override fun onBackPressed() {
    }

    /**
     * Runs in order: save the user to the database, set the first-login flag, bind the push device
     * id, close any open KidsMainActivity, then navigate.
     */
    fun loginSuccess(loginData:LoginDatas){
        val loginResponse = LoginResponse()
        loginResponse.datas = loginData
        TalkingDataUtil.bindEvent(TalkingDataUtil.EVENTID_LOGIN_SUCCESS)
        //初始化用户信息到数据库
        UserDateUtil.SaveUserInfoToDB(loginResponse)
        SharedPreferencesUtils.saveBoolean(
            CommonApplication.applicationContext,
            SharedPreferencesUtils.SP_First_Login, true
        )
        //绑定设备id
        HttpPushObservable.bindPushDeviceId()
        ActivityUtil.finishActivity(KidsMainActivity::class.java)
        hideProgressDialog()
        // finish is called only in onArrival, so this screen stays open if the route never
        // arrives.
        RouteFactory.goKidsMainPage(Bundle(),object : NavCallback() {
            override fun onArrival(postcard: Postcard?) {
                finish()
            }
        })
    }
}
