/*
 * Runs the login and registration screen, which offers phone plus password, phone plus SMS code,
 * registration with code and password, WeChat and tourist login. initView reads intent extras that
 * pick the starting mode and the exit behaviour, then wires every control to onClick. initView
 * also keeps the send-code and submit buttons enabled only while the phone field holds 11
 * characters that pass isMobileNO. onClick validates input through checkData, which may detour
 * through the agreement dialog into loginByType, and then calls the presenter. Results arrive
 * through the LoginContract.View callbacks, and WeChat results arrive through onMessageEvent.
 * After a successful login, updateInfoAndGoNext picks the next screen from the returned profile
 * and the marker flags.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import cc.taylorzhang.singleclick.onSingleClick
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.fastjson.JSONObject
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.bean.eventbus.WXAuthEventBean
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_IS_SWITCH_ACCOUNT_FROM_BUY_VIP
import com.zalravia.common.config.INTENTKEY_LOGIN_TYPE
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_REQUEST_LOGIN
import com.zalravia.common.config.getIntentBooleanValue
import com.zalravia.common.config.getIntentIntegerValue
import com.zalravia.common.factory.CommIntentUtil
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.aes.AESCipher
import com.zalravia.common.persistence.XKeyValue
import com.zalravia.common.util.ActivityUtil
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.DeviceUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.MD5Utils
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.SharedPreferencesUtils
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.addSpans
import com.zalravia.common.util.checkPassWord
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.common.util.isMobileNO
import com.zalravia.common.util.showToast
import com.zalravia.library_model.bean.LanrenMarkInfoDatas
import com.zalravia.library_model.bean.UserInfoData
import com.zalravia.universal.LanrenApplication
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityLoginIpaBinding
import com.zalravia.universal.dialog.AgreementPolicyTipsDialog
import com.zalravia.universal.dsl.addTextChangeListenerDSL
import com.zalravia.universal.mvvm.activity.LanrenMainActivity
import com.zalravia.universal.mvvm.activity.UserSelectClassifyActivity
import com.zalravia.universal.others.flipped.base.BaseMvpActivity
import com.zalravia.universal.others.flipped.bean.LoginResponse
import com.zalravia.universal.others.flipped.bean.VerifyCodeResponse
import com.zalravia.universal.others.flipped.mvp.contract.LoginContract
import com.zalravia.universal.others.flipped.mvp.model.LoginModel
import com.zalravia.universal.others.flipped.mvp.presenter.LoginPresenter
import com.zalravia.universal.ui.activity.PrivateWebActivity
import com.zalravia.universal.ui.activity.UserLabelChooseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description 登录页面
 *
 */

@Route(path = RouteConfig.IPA_LOGIN)
class IpaLoginActivity : BaseMvpActivity<LoginContract.Model, LoginContract.View, LoginPresenter>(),
    View.OnClickListener, LoginContract.View {

    /**
     * Assigned in getLayoutView; every other member reads views through it, so it must be set
     * before initView or any callback runs.
     */
    private lateinit var binding: ActivityLoginIpaBinding

    var isNetRequestLogin: Boolean = false
    /**
     * Stored by loginSuccess so that setPwdSuccess can replay navigation with the same marker
     * data; reading it before loginSuccess has run would hit an uninitialized lateinit.
     */
    private lateinit var mMarkerInfo: LanrenMarkInfoDatas
    /**
     * Selects the visible rows in updateViewByLoginType, the checks in checkData and the request
     * that is sent. initView overwrites it from the intent, so the initial 2 only matters until
     * then.
     */
    var loginType: Int = 2 // 2:密码登录  1:验证码登录  3:注册登录
    var showPwd = false
    var showConfirmPwd = false
    var showConfirmAddPwd = false
    var showAddPwd = false
    /**
     * True while the 60-second resend timer runs. startCountdown returns early when it is set, and
     * the phone-text listener keeps the code button unclickable while it is set.
     */
    var isCountDown: Boolean = false
    var timer: CountDownTimer? = null
    /**
     * When true, the close button is hidden and the back arrow and system back leave the page. A
     * successful login posts a result event and finishes instead of navigating onward.
     */
    private var isChangeUserAccountFromBuyVIP = false //是否是从购会员那进来切换账号的
    /**
     * Read from the "isUni" extra. On success the token is posted as "uni_login_result" and the
     * screen finishes without any further navigation.
     */
    var isUni = false


    /**
     * Saved inside the loginSuccess observer so that setPwdSuccess can rerun updateInfoAndGoNext
     * later.
     */
    private var mUserBean: LoginResponse? = null
    /**
     * Supplies requestUserInfo, which loginSuccess waits on before navigating.
     */
    private val commonViewModel: CommonViewModel by viewModels()

    override fun getLayoutView(): View {
        binding = ActivityLoginIpaBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Later getIntent calls see the new extras, but the fields that initView already read from the
     * old extras are not re-read here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun setPageName(): String {
        return "登录"
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Pads may rotate with the sensor; every other device is locked to portrait.
        setRequestedOrientation(
            if (DeviceUtil.isRealPad(this)) ActivityInfo.SCREEN_ORIENTATION_SENSOR
            else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        )
        immersive(darkMode = true)
        binding.llHeadBg.statusPadding()
        LanrenApplication.getInstance().setNeedShowSetPwd(true)
        isNetRequestLogin = intent.getBooleanExtra(INTENTKEY_REQUEST_LOGIN, false)
        isChangeUserAccountFromBuyVIP =
            intent.getIntentBooleanValue(INTENTKEY_IS_SWITCH_ACCOUNT_FROM_BUY_VIP)
        // Values other than 1, 2 or 3 match no branch in updateViewByLoginType, so the layout
        // stays as inflated.
        loginType = intent.getIntentIntegerValue(INTENTKEY_LOGIN_TYPE)
        isUni = intent.getBooleanExtra("isUni", false)

        // Both code buttons start disabled and grey; the block below re-enables them only if a
        // remembered number is valid.
        binding.btnRequestCode.isClickable = false
        binding.btnRequestCode.setBackgroundResource(R.drawable.login_button_bg)
        binding.tvVerificationCode.isClickable = false
        binding.tvVerificationCode.setTextColor(Color.parseColor("#999999"))
        // "login_mobile" is written by both request-parameter builders on every submit, so the
        // last number used is prefilled here.
        if (!TextUtils.isEmpty(XKeyValue.getString("login_mobile", ""))) {
            binding.etLoginPhone.setText(XKeyValue.getString("login_mobile", ""))
            // For example, a saved "1380013800" has 10 characters, so the submit button keeps the
            // grey background and stays unclickable.
            if (binding.etLoginPhone.text?.length ?: 0 != 11
                || !binding.etLoginPhone.text.toString().isMobileNO()
            ) {
                binding.btnRequestCode.setBackgroundResource(R.drawable.login_button_bg)
            } else {
                binding.btnRequestCode.setBackgroundResource(R.drawable.login_button_available_bg)
            }
            binding.btnRequestCode.setClickable(
                !(binding.etLoginPhone.text?.length ?: 0 != 11
                        || !binding.etLoginPhone.text.toString().isMobileNO())
            )
            // In password mode (2) the code button is hidden, so its colour and clickability are
            // left alone.
            if (loginType != 2) {

                binding.tvVerificationCode.setTextColor(
                    if (binding.etLoginPhone.text?.length ?: 0 != 11 || !binding.etLoginPhone.text.toString().isMobileNO()
                    )
                        Color.parseColor("#999999") else Color.parseColor("#0BAEF5")
                )
                binding.tvVerificationCode.setClickable(
                    !(binding.etLoginPhone.text?.length ?: 0 != 11
                            || !binding.etLoginPhone.text.toString().isMobileNO())
                )
            }
        }


        // Runs after the prefill so that its own phone check sees the restored number.
        updateViewByLoginType()
        // Each view gets a 1000 ms single-click guard, and onClick applies
        // OnClickUtils.isOnDoubleClick on top of it.
        binding.tvLoginType.onSingleClick(1000, false, this)
        binding.tvRegister.onSingleClick(1000, false, this)
        binding.tvPwdLogin.onSingleClick(1000, false, this)
        binding.tvCodeLogin.onSingleClick(1000, false, this)
        binding.ivShowPwd.onSingleClick(1000, false, this)
        binding.ivShowConfirmPwd.onSingleClick(1000, false, this)
        binding.btnRequestCode.onSingleClick(1000, false, this)
        binding.tvVerificationCode.onSingleClick(1000, false, this)
        binding.tvGetClipboard.onSingleClick(1000, false, this)
        binding.llWechatLogin.onSingleClick(1000, false, this)
        binding.tvClose.onSingleClick(1000, false, this)

        // INVISIBLE keeps the close button's space in the layout while blocking tourist login in
        // the buy-VIP flow.
        binding.tvClose.visibility = if (isChangeUserAccountFromBuyVIP) View.INVISIBLE else View.VISIBLE
        binding.phoneLoginBack.visibility =
            if (isChangeUserAccountFromBuyVIP) View.VISIBLE else View.GONE

        binding.phoneLoginBack.onSingleClick(1000, false) { exitLoginPage() }
        // Builds the agreement label from three appended spans: the user-agreement link (WEB_TITLE
        // 1), a plain black connector, and the privacy link (WEB_TITLE 0).
        binding.cbXieyi.addSpans(
            mutableListOf(getString(R.string.policydialog_user_line)),
            mutableListOf(R.color.blue_0BAEF5),
            true,
            true
        ) {
            //用户协议
            startActivity(
                Intent(
                    this@IpaLoginActivity,
                    PrivateWebActivity::class.java
                ).putExtra("WEB_TITLE", 1)
            )
        }
        binding.cbXieyi.addSpans(mutableListOf("和"), mutableListOf(R.color.black), true)
        binding.cbXieyi.addSpans(
            mutableListOf(getString(R.string.policydialog_private_line)),
            mutableListOf(R.color.blue_0BAEF5),
            true,
            true
        ) {
            //隐私政策
            startActivity(
                Intent(
                    this@IpaLoginActivity,
                    PrivateWebActivity::class.java
                ).putExtra("WEB_TITLE", 0)
            )
        }
        // Re-evaluates both buttons after every edit. For example, typing the 11th digit of a
        // number that passes isMobileNO turns the code button blue and the submit background
        // active.
        binding.etLoginPhone.addTextChangeListenerDSL {
            afterTextChanged {
                binding.tvVerificationCode.setTextColor(
                    if (it?.length ?: 0 != 11 || !it.toString().isMobileNO()
                    )
                        Color.parseColor("#999999") else Color.parseColor("#0BAEF5")
                )
                // The countdown is included so that editing the number while the timer runs cannot
                // re-enable resend early.
                binding.tvVerificationCode.setClickable(
                    !isCountDown && !(it?.length ?: 0 != 11 || !it.toString().isMobileNO())
                )
                binding.btnRequestCode.setBackgroundResource(if (it?.length ?: 0 != 11 || !it.toString().isMobileNO()) R.drawable.login_button_bg else R.drawable.login_button_available_bg)
                binding.btnRequestCode.setClickable(
                    !(it?.length ?: 0 != 11 || !it.toString().isMobileNO())
                )
            }
        }
        // Ticking the agreement enables the code button when the phone field has exactly 11
        // characters; unticking always disables and greys it.
        binding.loginFlieppedACbAgree.setOnCheckedChangeListener { _, b ->
            if (b) {
                if (binding.etLoginPhone.text?.length ?: 0 == 11) {
                    binding.tvVerificationCode.setClickable(true)
                    binding.tvVerificationCode.setTextColor(Color.parseColor("#0BAEF5"))
                } else {
                    binding.tvVerificationCode.setClickable(false)
                    binding.tvVerificationCode.setTextColor(Color.parseColor("#999999"))
                }
            } else {
                binding.tvVerificationCode.setClickable(false)
                binding.tvVerificationCode.setTextColor(Color.parseColor("#999999"))
            }
        }
        // The callback is always enabled, so back presses are consumed; outside the buy-VIP flow
        // they do nothing and the page stays open.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isChangeUserAccountFromBuyVIP) exitLoginPage()
            }
        })
    }

    private fun doRequestNoticePermission() {
        // Asks for the notification permission through PermissionX; the grant result is not used.
        PermissionX.init(this).permissions("android.permission.POST_NOTIFICATIONS")
            .request { allGranted, grantedList, deniedList -> }
    }

    /**
     * Mode 1 shows the code row only, mode 2 shows the password row only, and mode 3
     * (registration) shows code, password and confirm rows and swaps the register entry for the
     * mode-switch row.
     */
    private fun updateViewByLoginType() {
        when (loginType) {
            1 -> {
                binding.tvVerificationCode.visibility = View.VISIBLE

                binding.tvVerificationCode.setTextColor(
                    if (binding.etLoginPhone.text?.length ?: 0 != 11 || !binding.etLoginPhone.text.toString().isMobileNO()
                    )
                        Color.parseColor("#999999") else Color.parseColor("#0BAEF5")
                )
                binding.tvVerificationCode.setClickable(
                    !(binding.etLoginPhone.text?.length ?: 0 != 11 || !binding.etLoginPhone.text.toString().isMobileNO())
                )
                binding.llLoginCode.visibility = View.VISIBLE
                binding.llLoginPwd.visibility = View.GONE
                binding.llLoginConfirmPwd.visibility = View.GONE
                binding.tvLoginType.visibility = View.VISIBLE
                binding.tvRegister.visibility = View.VISIBLE
                // The toggle is labelled with the other mode because tapping it switches between 1
                // and 2.
                binding.tvLoginType.text = getString(R.string.login_type_pwd)
                binding.llRegister.visibility = View.VISIBLE
                binding.llLoginType.visibility = View.GONE
                binding.tvIcon.text = "您好! 欢迎登录"
                binding.tvIconSecond.visibility = View.VISIBLE
                binding.btnRequestCode.text = "登录"
            }

            2 -> {
                binding.tvVerificationCode.visibility = View.GONE
                binding.llLoginCode.visibility = View.GONE
                binding.llLoginPwd.visibility = View.VISIBLE
                binding.llLoginConfirmPwd.visibility = View.GONE
                binding.tvLoginType.visibility = View.VISIBLE
                binding.tvRegister.visibility = View.VISIBLE
                binding.tvLoginType.text = getString(R.string.login_type_code)
                binding.llRegister.visibility = View.VISIBLE
                binding.llLoginType.visibility = View.GONE
                binding.tvIcon.text = "您好! 欢迎登录"
                binding.tvIconSecond.visibility = View.VISIBLE
                binding.btnRequestCode.text = "登录"

                // The password hint differs between entering an existing password (mode 2) and
                // setting a new one (mode 3).
                binding.etLoginPwd.hint =
                    getString(R.string.login_pwd_input_hint);
            }

            // This branch leaves tvLoginType's text and visibility as the previous mode set them.
            3 -> {
                binding.tvVerificationCode.visibility = View.VISIBLE

                binding.tvVerificationCode.setTextColor(
                    if (binding.etLoginPhone.text?.length ?: 0 != 11 || !binding.etLoginPhone.text.toString().isMobileNO()
                    )
                        Color.parseColor("#999999") else Color.parseColor("#0BAEF5")
                )
                binding.tvVerificationCode.setClickable(
                    !(binding.etLoginPhone.text?.length ?: 0 != 11 || !binding.etLoginPhone.text.toString().isMobileNO())
                )
                binding.llLoginCode.visibility = View.VISIBLE
                binding.llLoginPwd.visibility = View.VISIBLE
                binding.llLoginConfirmPwd.visibility = View.VISIBLE
                binding.tvRegister.visibility = View.GONE
                binding.llRegister.visibility = View.GONE
                binding.llLoginType.visibility = View.VISIBLE
                binding.tvIcon.text = "您好! 欢迎注册"
                binding.tvIconSecond.visibility = View.GONE
                binding.btnRequestCode.text = "注册并登录"

                binding.etLoginPwd.hint =
                    getString(R.string.login_set_pwd_input_hint);
            }
        }
    }

    override fun onClick(view: View?) {
        if (OnClickUtils.isOnDoubleClick(view)) {
            LogUtil.d("isFastDoubleClick")
            return
        }
        // Tourist login also requires the agreement. When it is unticked, the dialog's confirm
        // callback performs the tourist login.
        if (view == binding.tvClose) {
            if (!binding.loginFlieppedACbAgree.isChecked()) { //协议 是否同意
                val policyTipsDialog = AgreementPolicyTipsDialog(this) {
                    loginByTourists() // 游客登录
                }
                policyTipsDialog.show()
            } else
                loginByTourists() // 游客登录
        } else if (view == binding.llWechatLogin) {
            // checkData's default isWechat = true skips every phone and password check and tests
            // only the agreement. If the box is unticked, the dialog later resumes through
            // loginByType(true).
            if (!checkData()) return
            if (!WechatUtil.getWxApi().isWXAppInstalled()) {
                showToast("没有安装微信")
                return
            }
            // The progress dialog stays up until onMessageEvent sees a cancel or loginError hides
            // it.
            mvpShowProgress()
            TalkingDataUtil.bindEvent(TalkingDataUtil.EVENTID_LOGIN_BY_WECHAT)
            TalkingDataUtil.bindEvent(TalkingDataUtil.LR_LOGIN_CLICK);
            WechatUtil.requestWechatLogin()
        } else if (view == binding.btnRequestCode) {
            // false runs the full field validation for the current mode before anything is sent.
            if (!checkData(false)) return
            mvpShowProgress()
            // Mode 1 uses code login. Modes 2 and 3 both use the password request, and
            // requestPwdLoginParams adds securityCode only in mode 3.
            if (loginType == 1) mPresenter.qeruestPhoneCodeLogin(requestLoginParams()) else mPresenter.requestPhonePwdLogin(
                requestPwdLoginParams()
            )
        } else if (view == binding.tvVerificationCode) {
            // No validation happens here; it relies on the button being clickable only while the
            // phone field is valid.
            mvpShowProgress()
            mPresenter.requestCode(getLoginParams())
        } else if (view == binding.tvGetClipboard) {
            // Pastes trimmed clipboard text into the invite-code field, then overwrites the
            // clipboard with empty text.
            val clipData: String = getClipBoardData()
            if (clipData.trim().isNotEmpty()) {
                binding.etInviteCode.setText(clipData.trim())
                showToast("已读取粘贴板")
                clearClipBoard()
            } else {
                showToast("粘贴板暂无内容")
            }
        } else if (view == binding.tvLoginType) {
            // Toggles only between 1 and 2. In mode 3, loginType is unchanged and the layout is
            // simply redrawn.
            if (loginType == 2) loginType = 1 else if (loginType == 1) loginType = 2

            updateViewByLoginType()
        } else if (view == binding.tvPwdLogin) {
            loginType = 2
            updateViewByLoginType()
        } else if (view == binding.tvCodeLogin) {
            loginType = 1
            updateViewByLoginType()
        } else if (view == binding.tvRegister) {
            loginType = 3
            updateViewByLoginType()
        } else if (view == binding.ivShowPwd) {
            showPwd = !showPwd
            // Switches between visible and masked password input and shows the matching eye icon;
            // the confirm field below works the same way with its own flag.
            binding.etLoginPwd.setInputType(if (showPwd) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            binding.ivShowPwd.setImageResource(if (showPwd) R.drawable.ic_ipa_login_pwd_hide else R.drawable.ic_ipa_login_pwd_show)
        } else if (view == binding.ivShowConfirmPwd) {
            showConfirmPwd = !showConfirmPwd
            binding.etLoginConfirmPwd.setInputType(if (showConfirmPwd) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            binding.ivShowConfirmPwd.setImageResource(if (showConfirmPwd) R.drawable.ic_ipa_login_pwd_hide else R.drawable.ic_ipa_login_pwd_show)
        }
    }

    //获取剪贴板内容
    private fun getClipBoardData(): String {
        //1.获取剪贴板管理服务
        val clipBoardService =
            getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager
        //2.获取剪贴板项目和项目内容
        val clipData: ClipData? = clipBoardService?.primaryClip
        // Reads only the first clip item; coerceToText also turns non-text items into text.
        // Returns "" when there is no clip or no clipboard service.
        if (clipData != null && clipData.itemCount > 0) {
            val firstClipDataItem: ClipData.Item = clipData.getItemAt(0)
            return firstClipDataItem.coerceToText(this).toString()
        }
        return ""
    }

    //清空剪贴板
    private fun clearClipBoard() {
        // Clears the clipboard by replacing its content with an empty plain-text clip.
        val clipboard =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.setPrimaryClip(ClipData.newPlainText(null, ""))
    }

    /**
     * 弹出协议、政策提醒
     */
    private fun showAgreementPolicyTips(isWechat: Boolean) {
        // Confirming the dialog calls loginByType, which ticks the agreement box and then performs
        // the pending login.
        val policyTipsDialog = AgreementPolicyTipsDialog(this) {
            loginByType(isWechat)
        }
        policyTipsDialog.show()
    }

    /**
     * The guard stops a second timer from starting while one is active.
     */
    private fun startCountdown() {
        if (isCountDown) return
        isCountDown = true
        // 60 seconds with one tick per second. For example, millisUntilFinished 59400 / 1000 shows
        // 59 seconds.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvVerificationCode.setText("重新发送" + millisUntilFinished / 1000 + "秒")
            }

            // On finish, the button is re-enabled and turned blue without rechecking the phone
            // number.
            override fun onFinish() {
                isCountDown = false
                binding.tvVerificationCode.setText("发送验证码")
                binding.tvVerificationCode.setClickable(true)
                binding.tvVerificationCode.setTextColor(Color.parseColor("#0BAEF5"))
            }
        }
        binding.tvVerificationCode.setClickable(false)
        binding.tvVerificationCode.setTextColor(Color.parseColor("#999999"))
        timer?.start()
    }

    /**
     * 验证码登录入参
     */
    private fun requestLoginParams(): JSONObject {

        // Sends mobile and securityCode, and adds partnerCode only when the trimmed invite code is
        // non-empty; the untrimmed text is what gets sent.
        val paramJson = JSONObject()
        paramJson.put("mobile", "" + binding.etLoginPhone.text)
        paramJson.put("securityCode", "" + binding.etLoginCode.text)

        if ("${binding.etInviteCode.text}".trim().isNotEmpty()) {
            paramJson.put("partnerCode", "" + binding.etInviteCode.text)
        }

        // Remembers the number for the prefill in initView.
        XKeyValue.putString("login_mobile", "" + binding.etLoginPhone.text)
        return paramJson
    }

    /**
     * 游客登录
     */
    private fun requestTouristsLoginParams(): JSONObject {

        // Tourist login sends an empty JSON body.
        val paramJson = JSONObject()
        return paramJson
    }

    /**
     * 密码登录
     */
    private fun requestPwdLoginParams(): JSONObject {
        // The password is never sent as typed. MD5Utils.MD5 hashes the text with a fixed suffix
        // appended, and the same hashing applies when setting a password at registration.
        val paramJson = JSONObject()
        paramJson.put(
            "password",
            MD5Utils.MD5(
                "" + binding.etLoginPwd.text + "2024_lalala",
                false
            )
        )
        paramJson.put("mobile", "" + binding.etLoginPhone.text)
        // Only registration (mode 3) attaches the SMS code to the password request.
        if (loginType == 3) paramJson.put("securityCode", "" + binding.etLoginCode.text)

        if ("${binding.etInviteCode.text}".trim().isNotEmpty()) {
            paramJson.put("partnerCode", "" + binding.etInviteCode.text)
        }
        XKeyValue.putString("login_mobile", "" + binding.etLoginPhone.text)
        return paramJson
    }

    /**
     * 游客登录
     */
    private fun loginByTourists() {
        mvpShowProgress()
        mPresenter.requestTouristsLogin(requestTouristsLoginParams())
    }

    /**
     * Priority 1 with POSTING delivery lets this handler run ahead of lower-priority subscribers.
     * cancelEventDelivery, which EventBus allows only in POSTING mode, then stops them from
     * receiving the same WeChat result.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    fun onMessageEvent(event: WXAuthEventBean) {
        EventBus.getDefault().cancelEventDelivery(event);
        // The cancel-authorization marker only dismisses the progress dialog; no request is made.
        if (event.dataStr == "取消授权") {
            hideProgressDialog()
            return
        }
        // The WeChat result string (a null becomes "") goes first, an empty string second and the
        // invite-code text third.
        mPresenter?.requestWeChatLogin(
            event.dataStr ?: "",
            "",
            "${binding.etInviteCode.text}"
        )
    }

    /*
    * 判断是否阅读协议原则
    * */
    private fun checkData(isWechat: Boolean? = true): Boolean {
        // Validation order: empty phone, isMobileNO, code (modes 1 and 3), password rule (modes 2
        // and 3), confirm match (mode 3), and finally the agreement. The first failure shakes its
        // row for 800 ms, shows a toast and returns false.
        LogUtil.d("登录类型" + loginType)
        // With isWechat true, the whole field block is skipped, so WeChat login checks only the
        // agreement.
        if (!isWechat!!) {
            if ("${binding.etLoginPhone.text}".isEmpty()) {
                YoYo.with(Techniques.Shake)
                    .duration(800)
                    .repeat(0)
                    .onEnd { }
                    .playOn(binding.llLoginPhone)
                showToast(getString(R.string.login_phone_input_hint))
                return false
            }
            if (!"${binding.etLoginPhone.text}".isMobileNO()) {
                YoYo.with(Techniques.Shake)
                    .duration(800)
                    .repeat(0)
                    .onEnd { }
                    .playOn(binding.llLoginPhone)
                showToast(getString(R.string.login_phone_error))
                return false
            }
            if (loginType != 2) {//登录验证码处理 （密码登录无需验证码）
                if ("${binding.etLoginCode.text}".isEmpty()) {
                    YoYo.with(Techniques.Shake)
                        .duration(800)
                        .repeat(0)
                        .onEnd { }
                        .playOn(binding.llLoginCode)
                    showToast(getString(R.string.login_code_input_hint))
                    return false
                }
            }

            if (loginType == 2 || loginType == 3) {//密码登录、注册密码设置处理
                if (!"${binding.etLoginPwd.text}".checkPassWord()) {
                    YoYo.with(Techniques.Shake)
                        .duration(800)
                        .repeat(0)
                        .onEnd { }
                        .playOn(binding.llLoginPwd)
                    showToast(getString(R.string.login_pwd_error))
                    return false
                }
            }
            if (loginType == 3) {//注册密码验证
                if (!TextUtils.equals(
                        "${binding.etLoginPwd.text}",
                        "${binding.etLoginConfirmPwd.text}"
                    )
                ) {
                    YoYo.with(Techniques.Shake)
                        .duration(800)
                        .repeat(0)
                        .onEnd { }
                        .playOn(binding.llLoginConfirmPwd)
                    showToast(getString(R.string.login_pwd_confirm_error))
                    return false
                }
            }
        }

        // The agreement is checked last, so the dialog appears only once the fields are valid. The
        // method returns false here, and the login continues from the dialog through loginByType.
        if (!binding.loginFlieppedACbAgree.isChecked()) { //协议 是否同意
            showAgreementPolicyTips(isWechat) //协议提示弹窗
            return false
        }
        return true
    }

    /*
    * 根据不同登录类型 请求接口
    * */
    private fun loginByType(isWechat: Boolean) {
        // Ticking the box means later attempts pass checkData without showing the dialog again.
        binding.loginFlieppedACbAgree.setChecked(true)
        if (isWechat && !WechatUtil.getWxApi().isWXAppInstalled()) {
            showToast("没有安装微信")
            return
        }
        mvpShowProgress()
        if (isWechat) {
            WechatUtil.requestWechatLogin()
            return
        }
        // Same mode dispatch as the submit branch in onClick.
        if (loginType == 1) {
            mPresenter.qeruestPhoneCodeLogin(requestLoginParams())
        } else {
            mPresenter.requestPhonePwdLogin(requestPwdLoginParams())
        }
    }

    /*
    * 获取手机号验证码登录入参
    * */
    private fun getLoginParams(): JSONObject {
        val paramJson = JSONObject()
        // The code request sends the mobile number only in encrypted form: AESCipher encrypts the
        // phone text with a fixed suffix appended.
        var reqParams: String =
            AESCipher.aesEncryptString("${binding.etLoginPhone.text}d7b5f67141743366", "YOUR_AES_KEY_16B")
        paramJson.put("mobile", reqParams)
        paramJson.put("codeType", "3")
        return paramJson
    }

    override fun loginSuccess(
        userBean: LoginResponse?,
        markerInfo : LanrenMarkInfoDatas
    ) {
        // The marker is stored before the async user-info fetch so that setPwdSuccess can use it
        // afterwards.
        mMarkerInfo = markerInfo
        // Navigation waits for fresh user info. The fetched record is written to the local store,
        // and its hasInterest and hasPurpose are copied onto the login profile so the interest
        // check in updateInfoAndGoNext sees current values.
        commonViewModel.requestUserInfo().observe(this) { it ->
            DBUtil.updatePresentCustomInfo(it!!)
            userBean?.datas?.subverterVo?.run {
                hasInterest = it.hasInterest
                hasPurpose = it.hasPurpose
            }
            mUserBean = userBean
            updateInfoAndGoNext(userBean,markerInfo)
        }
    }

    /**
     * Reruns navigation with the values saved by loginSuccess.
     */
    override fun setPwdSuccess() {
        updateInfoAndGoNext(mUserBean,mMarkerInfo)
    }

    private fun updateInfoAndGoNext(
        userBean: LoginResponse?,
        markerInfo: LanrenMarkInfoDatas
    ){
        // The login profile, already carrying the copied interest fields, is written to the store
        // after the fetched record.
        userBean?.datas?.subverterVo.let { profile ->
            if (profile != null) {
                DBUtil.updatePresentCustomInfo(profile)
            }
        }
        // In the buy-VIP flow, the login datas are posted as JSON and the page closes without any
        // other navigation.
        if (isChangeUserAccountFromBuyVIP) {
            XEventBus.post("buy_vip_switch_account_result", Gson().toJson(userBean?.datas))
            finishAfterTransition()
            return
        }
        if (isUni) {
            val gson = Gson()
            XEventBus.post("uni_login_result", gson.toJson(userBean?.datas?.tokenVo))
            finish()
            return
        }
        // Order of choices: skipGuideFlag 1 goes to main; invited 1 without flipped VIP goes to
        // main; jump1 0 with hasInterest 0 opens class selection; new users follow the guide
        // branches; other users may get the customization page.
        val subverterVo: UserInfoData? = userBean?.datas?.subverterVo
        //跳过引导则直接回到首页
        if (subverterVo != null && subverterVo.skipGuideFlag == 1) {
            goMainPage(markerInfo)
            return
        }
        //被邀请入会且不是会员，直接回到首页
        if (subverterVo != null && subverterVo.invited != null && subverterVo.invited == 1 && !DBUtil.isFlippedVip()) {
            goMainPage(markerInfo)
            return
        }
        val isNewUser: Boolean = subverterVo != null && subverterVo.newUserFlag == 1
        // Set before any route is taken so every destination receives the new-user state.
        markerInfo.isNewUser = isNewUser
        if (markerInfo.jump1 != null && markerInfo.jump1 == 0 && subverterVo != null && subverterVo.hasInterest != null && subverterVo.hasInterest == 0) {
            var intent = Intent(this@IpaLoginActivity, UserSelectClassifyActivity::class.java)
            intent.putExtra("markInfo", markerInfo)
            startActivity(intent)
            this@IpaLoginActivity.finishAfterTransition()
            return
        }
        //新手用户添加引导弹窗
        if (subverterVo != null && null != subverterVo.newUserFlag && 1 == subverterVo.newUserFlag) {
            if (markerInfo.guideType != null && markerInfo.guideType == 1) {
                val mapParam = Bundle()
                mapParam.putSerializable("markInfo", markerInfo)
                RouteFactory.go(
                    "/flip/CustomizationForLabel",
                    mapParam,
                    object : NavCallback() {
                        // Finishing only on arrival keeps the login page open if the route is not
                        // found.
                        override fun onArrival(postcard: Postcard?) {
                            this@IpaLoginActivity.finishAfterTransition()
                        }
                    })
                return
            } else if (markerInfo.jump2 != null && markerInfo.jump2 == 0) {
                var intent = Intent(this@IpaLoginActivity, UserLabelChooseActivity::class.java)
                intent.putExtra("markInfo", markerInfo)
                startActivity(intent)
                this@IpaLoginActivity.finishAfterTransition()
                return
            } else if (markerInfo.jump3 != null && markerInfo.jump3 == 0) {
                val bundle = Bundle()
                bundle.putSerializable("webview_tag", CommIntentUtil.WebTagEnum.BandUserLevel_SalesPage)
                bundle.putString("title", "")
                bundle.putString(
                    "url",
                    ApiConfig.Instance.HTML_Flipped_VIP
                        .toString() + "?sourceAd=lanren_app_flipped_guide"
                )
                RouteFactory.goWeb(bundle)
                this@IpaLoginActivity.finishAfterTransition()
                return
            }
            goMainPage(markerInfo)
            return
        }
        // Relies on a stored profile; the write at the top of this method provides it whenever
        // subverterVo is non-null.
        var flippedUserLevel = DBUtil.getPresentCustomData()!!.flippedUserLevel
        //判断是否已经弹窗定制页面 没有弹出学习定制页面 否则直接回到首页

        if (markerInfo.systemFlag == 0 && (TextUtils.isEmpty(flippedUserLevel) || "A0" == flippedUserLevel) && !SharedPreferencesUtils.getBoolean(
                this,
                SharedPreferencesUtils.SP_KEY_SHOWED_CUSTOMZATION,
                false
            )
        ) {
            val mapParam = Bundle()
            mapParam.putSerializable("markInfo", markerInfo)
            RouteFactory.go(
                "/flip/CustomizationForLabel",
                mapParam,
                object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        this@IpaLoginActivity.finishAfterTransition()
                    }
                })
            return
        }
        //回到首页
        goMainPage(markerInfo)
    }

    /*
    * 登录成功 跳转首页
    * */
    private fun goMainPage(markerInfo: LanrenMarkInfoDatas) {
        // Any running main activity is finished first, so the route opens a fresh one carrying
        // markerInfo under INTENTKEY_PARAM.
        ActivityUtil.finishActivity(LanrenMainActivity::class.java)
        val mapParam = Bundle()
        mapParam.putSerializable(INTENTKEY_PARAM, markerInfo)
        RouteFactory.goLanrenMainPage(mapParam, object : NavCallback() {
            override fun onArrival(postcard: Postcard?) {
                this@IpaLoginActivity.finishAfterTransition()
            }
        })
    }

    /**
     * Only the progress dialog is hidden; msg is not shown by this method.
     */
    override fun loginError(msg: String) {
        hideProgressDialog()
    }

    /**
     * Redraws the mode layout, then starts the 60-second resend lock.
     */
    override fun sendCodeSuccess(userBean: VerifyCodeResponse) {
        updateViewByLoginType()
        hideProgressDialog()
        startCountdown()
    }

    override fun showErrorPage(type: Int, desc: String?) {
    }


    override fun initData() {
    }


    /**
     * Returns true; this class has a subscriber method, onMessageEvent, that handles WeChat
     * results.
     */
    override fun EventBusEnabled(): Boolean {
        return true
    }



    /**
     * Each create method returns a new instance, and createView hands back this activity as the
     * view.
     */
    override fun createModel(): LoginModel {
        return LoginModel()
    }

    override fun createView(): LoginContract.View {
        return this
    }

    override fun createPresenter(): LoginPresenter {
        return LoginPresenter()
    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from touching the views after destruction.
        timer?.cancel()
        hideProgressDialog()
        super.onDestroy()
    }

    /**
     * A plain finish, used by the back arrow and by back presses in the buy-VIP flow.
     */
    fun exitLoginPage() {
        finish()
    }
}
