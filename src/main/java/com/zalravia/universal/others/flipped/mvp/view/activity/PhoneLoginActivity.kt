/*
 * Runs a phone-number login screen with three ways in: SMS code, WeChat authorization and visitor
 * login. Listeners on the phone field, agreement box and code field switch the "get code" and
 * login controls on only when the lengths match, and a 60-second countdown blocks new code
 * requests. The SMS and WeChat requests go through the presenter, and the outcome comes back
 * through the LoginContract.View callbacks; WeChat authorization first arrives as an EventBus
 * event. Visitor login chains two HTTP posts itself and then calls loginSuccess. loginSuccess
 * fetches user info, and updateInfoAndGoNext then either posts the result and closes or picks the
 * next screen, based on intent flags read in initView.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.fastjson.JSONObject
import com.elrivio.alipush.HttpPushObservable
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX
import com.zalravia.common.CommonApplication
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.bean.Result
import com.zalravia.common.bean.db.UserInfoTab
import com.zalravia.common.bean.eventbus.WXAuthEventBean
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_IS_SWITCH_ACCOUNT_FROM_BUY_VIP
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_REQUEST_LOGIN
import com.zalravia.common.config.getIntentBooleanValue
import com.zalravia.common.factory.CommIntentUtil
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.aes.AESCipher
import com.zalravia.common.http.observable.FRxCompose
import com.zalravia.common.http.observable.HttpObservable
import com.zalravia.common.util.ActivityUtil
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.SharedPreferencesUtils
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.addSpans
import com.zalravia.common.util.isMobileNO
import com.zalravia.common.util.showToast
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.library_model.bean.LanrenMarkInfoDatas
import com.zalravia.library_model.bean.UserInfoData
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityLoginFlieppedBinding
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
import com.zalravia.universal.utils.UserDateUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * <pre>
 *     desc   : 翻转体_手机号登录界面
 * </pre>
 */
@Route(path = RouteConfig.LOGIN_Mobile_ROUTE)
class PhoneLoginActivity : BaseMvpActivity<LoginContract.Model, LoginContract.View, LoginPresenter>()
    , View.OnClickListener, LoginContract.View {

    /**
     * Read from the intent in initView. When true, the close button is hidden, the back arrow is
     * shown, and a successful login posts an event and closes instead of navigating.
     */
    private var isChangeUserAccountFromBuyVIP = false//是否从翻转体购买VIP页面切换账号登录而来

    /**
     * Used only by loginSuccess to fetch user info after a login.
     */
    private val commonViewModel: CommonViewModel by viewModels()

    /**
     * Inflated in getLayoutView, so that must run before any other method touches a view.
     */
    private lateinit var binding: ActivityLoginFlieppedBinding

    override fun getLayoutView(): View {
        binding = ActivityLoginFlieppedBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * 设置页面名
     * @return 页面名
     */
    override fun setPageName(): String {
        return "登录-手机号方式"
    }

    var isNetRequestLogin = false//是否需要网络重新请求一次登录接口
    /**
     * When true (and the buy-VIP flag is false), a successful login posts the token JSON as
     * "uni_login_result" and finishes without navigating.
     */
    var isUni = false
    /**
     * Both action controls start out unclickable. The text and checkbox listeners below are what
     * enable them.
     */
    override fun initView(savedInstanceState: Bundle?) {

        immersive(darkMode = true) // 自动设置状态栏文字颜色
        binding.tvClose.statusPadding()//顶部填充状态栏高度

        isNetRequestLogin = intent.getBooleanExtra(INTENTKEY_REQUEST_LOGIN, false)
        isChangeUserAccountFromBuyVIP = intent.getIntentBooleanValue(INTENTKEY_IS_SWITCH_ACCOUNT_FROM_BUY_VIP)
        isUni = intent.getBooleanExtra("isUni", false)
        binding.rlVerificationCode.setOnClickListener(this)
        binding.rlVerificationCode.isClickable = false
        binding.btnRequestCode.setOnClickListener(this)
        binding.btnRequestCode.isClickable = false
        binding.ivLoginwayWeichat.setOnClickListener(this)
        binding.tvClose.setOnClickListener(this)

        //设置关闭按钮显隐
        binding.tvClose.visibility = if (isChangeUserAccountFromBuyVIP) View.INVISIBLE else View.VISIBLE
        // The back arrow appears only in the buy-VIP account-switch case, when the close button is
        // hidden.
        binding.phoneLoginBack.visibility = if (isChangeUserAccountFromBuyVIP) View.VISIBLE else View.GONE
        binding.phoneLoginBack.setOnClickListener {
            exitLoginPage()
        }

        /**
         * 添加登录页面协议链接
         */
        binding.cbXieyi.addSpans(mutableListOf(getString(R.string.policydialog_user_line))
            , mutableListOf(R.color.blue_4AB3FF), true, true) {
            // The user-line span passes WEB_TITLE 1 and the private-line span passes 0.
            // PrivateWebActivity decides what each value shows.
            startActivity(Intent(this, PrivateWebActivity::class.java).putExtra("WEB_TITLE", 1))
        }

        // Gray connector text between the two links. No click lambda is passed for it.
        binding.cbXieyi.addSpans(mutableListOf("和")
            , mutableListOf(R.color.base_text_color_gray_999), true)

        binding.cbXieyi.addSpans(mutableListOf(getString(R.string.policydialog_private_line))
            , mutableListOf(R.color.blue_4AB3FF), true, true) {
            startActivity(Intent(this, PrivateWebActivity::class.java).putExtra("WEB_TITLE", 0))
        }

        // Returns early while a countdown runs, so the countdown background and disabled state are
        // not overwritten. Unlike the checkbox listener, it ignores the agreement box.
        binding.etLoginPhone.addTextChangeListenerDSL {
            afterTextChanged { editable ->
                if (isCountDown) {
                    return@afterTextChanged
                }
                if (editable != null) {
                    // Exact length test: 10 characters disables, 11 enables, and 12 disables
                    // again.
                    if (editable.length == 11) {
                        binding.rlVerificationCode.setBackgroundResource(R.drawable.get_verification_code_available_bg)
                        binding.rlVerificationCode.isClickable = true
                    } else {
                        binding.rlVerificationCode.setBackgroundResource(R.drawable.get_verification_code_bg)
                        binding.rlVerificationCode.isClickable = false
                    }
                } else {
                    binding.rlVerificationCode.setBackgroundResource(R.drawable.get_verification_code_bg)
                    binding.rlVerificationCode.isClickable = false
                }
            }
        }

        // Enables "get code" only when the box is checked and the phone has 11 characters. It is
        // also fired by loginByType setting isChecked.
        binding.loginFlieppedACbAgree.setOnCheckedChangeListener { _, isChecked ->
            if (isCountDown) {
                return@setOnCheckedChangeListener
            }
            // If text is null, the safe call yields null, the comparison is false, and the else
            // branch disables the control.
            if (isChecked && binding.etLoginPhone.text?.length == 11) {
                binding.rlVerificationCode.setBackgroundResource(R.drawable.get_verification_code_available_bg)
                binding.rlVerificationCode.isClickable = true
            } else {
                binding.rlVerificationCode.setBackgroundResource(R.drawable.get_verification_code_bg)
                binding.rlVerificationCode.isClickable = false
            }
        }

        // The login button depends only on exactly 4 code characters. Neither the countdown nor
        // the agreement box affects it.
        binding.etLoginCode.addTextChangeListenerDSL {
            afterTextChanged { editable ->
                if (editable != null) {
                    if (editable.length == 4) {
                        binding.btnRequestCode.isClickable = true
                        binding.btnRequestCode.setBackgroundResource(R.drawable.login_button_available_bg)
                    } else {
                        binding.btnRequestCode.isClickable = false
                        binding.btnRequestCode.setBackgroundResource(R.drawable.login_button_bg)
                    }
                } else {
                    binding.btnRequestCode.isClickable = false
                    binding.btnRequestCode.setBackgroundResource(R.drawable.login_button_bg)
                }
            }
        }
    }


    /**
     * 通知权限请求
     */
    private fun doRequestNoticePermission() {
        // The result callback is empty, so a grant and a denial are handled the same way.
        PermissionX.init(this).permissions(
            Manifest.permission.POST_NOTIFICATIONS
        ).request { allGranted, grantedList, deniedList ->

        }
    }

    /**
     * 点击监听
     */
    override fun onClick(p0: View) {
        // Debounced through OnClickUtils. A rapid repeat click is logged and dropped.
        if (OnClickUtils.isOnDoubleClick(p0)) {
            LogUtil.d("isFastDoubleClick")
            return
        }
        if(p0 == binding.tvClose) {
            // The close button logs in as a visitor rather than just closing the page.
            loginByTourists()
        } else if(p0 == binding.ivLoginwayWeichat) {
            // With the default isWechat = true, only the agreement box is checked. If it is
            // unchecked, the dialog's confirm later runs loginByType(true).
            if(checkData()) {
                // Checked before the progress dialog is shown, so no spinner is left on screen.
                if(!WechatUtil.getWxApi().isWXAppInstalled) {
                    showToast("没有安装微信")
                    return
                }
                mvpShowProgress()
                TalkingDataUtil.bindEvent(
                    TalkingDataUtil.EVENTID_LOGIN_BY_WECHAT
                )
                TalkingDataUtil.bindEvent(
                    TalkingDataUtil.LR_LOGIN_CLICK
                )
                // The authorization result comes back later through onMessageEvent.
                WechatUtil.requestWechatLogin()
            }
        } else if (p0 == binding.btnRequestCode) {
            // Validates the phone and the agreement. If the box is unchecked, the dialog route
            // sends this same request through loginByType(false).
            if(checkData(false)) {
                mvpShowProgress()
                // Sends the phone number as typed, whereas the code request in getLoginParams
                // sends it encrypted.
                mPresenter.qeruestPhoneCodeLogin(requestLoginParams())
            }
        } else if (p0 == binding.rlVerificationCode) { //获取验证码
            // No checkData call here. The clickability set by the listeners is the only gate.
            mvpShowProgress()
            mPresenter.requestCode(getLoginParams())
        }
    }

    /**
     * 显示协议弹窗
     */
    private fun showAgreementPolicyTips(isWechat: Boolean) {
        // The confirm callback resumes whichever login the user attempted, using the same isWechat
        // flag.
        AgreementPolicyTipsDialog(this) {
            loginByType(isWechat)
        }.show()
    }

    /**
     * Kept so that onDestroy can cancel a running countdown.
     */
    var timer: CountDownTimer? = null
    /**
     * True from startCountdown until onFinish. The phone and checkbox listeners skip their updates
     * while it is true.
     */
    var isCountDown = false

    /**
     * 请求验证码倒计时
     */
    private fun startCountdown() {
        // The guard stops a second timer from starting if sendCodeSuccess arrives again during a
        // countdown.
        if(!isCountDown) {
            isCountDown = true
            timer = object : CountDownTimer(60000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division floors the value. For example, 45,300 ms left shows "45s".
                    binding.tvVerificationCode.text = "${millisUntilFinished / 1000}s"
                }

                override fun onFinish() {
                    // onFinish re-enables the control whatever the current phone length or
                    // agreement state is.
                    isCountDown = false
                    binding.tvVerificationCode.text = "获取"
                    binding.rlVerificationCode.isClickable = true
                    binding.rlVerificationCode.setBackgroundResource(R.drawable.get_verification_code_available_bg)
                }
            }
            // The countdown look is set before start, so the control appears disabled at once.
            binding.rlVerificationCode.setBackgroundResource(R.drawable.get_verification_code_countdown_bg)
            binding.rlVerificationCode.isClickable = false
            timer?.start()
        }
    }

    /**
     * 登录参数
     */
    private fun requestLoginParams(): JSONObject {
        // A fastjson JSONObject is used as a plain key/value map for the request body.
        val map = JSONObject()
        map["mobile"] = binding.etLoginPhone.text.toString()
        map["securityCode"] = binding.etLoginCode.text.toString()
        map["inviteCode"] = binding.etExchangeCode.text.toString()
        return map
    }


    /**
     * 添加任务
     * @param resources 任务disposable
     */
    protected fun addDisposable(vararg resources: Disposable) {
        // The composite is created lazily from the first resources. Later calls add to it.
        if(this.disposables == null) {
            this.disposables = CompositeDisposable(*resources)
            return
        }
        disposables?.addAll(*resources)
    }

    /**
     * onDestroy clears this and sets it to null.
     */
    var disposables: CompositeDisposable? = null // 管理RxJava资源, 以便在activty destroy时释放资源

    /**
     * 游客进入
     */
    private fun loginByTourists() {

        // Posts to TOURISTS_LOGIN, stores the tokens, then posts to API_System_init and finishes
        // through loginSuccess.
        mvpShowProgress()
        TalkingDataUtil.bindEvent(
            this@PhoneLoginActivity,
            TalkingDataUtil.LR_LOGIN_BY_VISITOR
        )
        TalkingDataUtil.bindEvent(
            this@PhoneLoginActivity,
            TalkingDataUtil.LR_LOGIN_CLICK
        )
        // Written in doOnNext and read in subscribe. This works because doOnNext runs before
        // flatMap's result reaches the subscriber.
        var response = LoginResponse()
        // The body is an empty JSON object. The chain is added to disposables so that onDestroy
        // disposes it.
        addDisposable(HttpObservable.post(ApiConfig.Instance.TOURISTS_LOGIN, JSONObject(), null)
            .compose(FRxCompose.normal())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The same JSON is parsed again in filter to decide whether the chain continues.
                val result = GsonUtils.fromJson(it, Result::class.java)
                if (result.ok == result.status) {
                    response = GsonUtils.fromJson(it, LoginResponse::class.java)
                    // All stored user rows are deleted before saving, so only these tokens remain
                    // when the init request is sent.
                    DBUtil.deleteAllUserTab()
                    val userTab = UserInfoTab()
                    userTab.accessToken = response.datas?.tokenVo?.accessToken
                    userTab.refreshToken = response.datas?.tokenVo?.refreshToken
                    userTab.expiresSecond = response.datas?.tokenVo?.expiresSecond
                    userTab.save()
                } else {
                    // A non-ok status is then dropped by filter and subscribe never runs. Hiding
                    // the progress here is the only feedback, with no toast.
                    hideProgressDialog()
                }
            }.filter { GsonUtils.fromJson(it, Result::class.java).let { r -> r.ok == r.status } }
            .flatMap {
                // The login body is ignored here. Only the init request's result moves on.
                HttpObservable.post(ApiConfig.Instance.API_System_init, JSONObject(), null)
            }
            .compose(FRxCompose.JsonObject(LanrenMarkInfoDatas::class.java))
            .subscribe(
                {
                    if (it.ok == it.status) {
                        TalkingDataUtil.bindEvent(
                            TalkingDataUtil.EVENTID_LOGIN_SUCCESS
                        )
                        UserDateUtil.SaveUserInfoToDB(response)
                        SharedPreferencesUtils.saveBoolean(
                            CommonApplication.applicationContext,
                            SharedPreferencesUtils.SP_First_Login, true
                        )

                        //绑定和alipush的关系
                        HttpPushObservable.bindPushDeviceId()
                        // The cast relies on FRxCompose.JsonObject having parsed datas as
                        // LanrenMarkInfoDatas.
                        val markInfo = it.datas as LanrenMarkInfoDatas

                        // Passes the login response captured earlier in doOnNext.
                        loginSuccess(response, markInfo)
                    } else {
                        hideProgressDialog()
                    }
                }, {
                    // Network or parse errors from either request end here.
                    hideProgressDialog()
                    showToast("游客登录失败")
                }
            ))
    }

    /**
     * Priority 1 runs this before lower-priority subscribers. EventBus permits cancelEventDelivery
     * only from a POSTING-mode handler.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    fun onMessageEvent(event: WXAuthEventBean) {
        // Cancelling stops lower-priority subscribers from also receiving this authorization
        // result.
        EventBus.getDefault().cancelEventDelivery(event)
        // This marker text means the user cancelled authorization, so only the progress dialog is
        // closed.
        if (event.dataStr == "取消授权") {
            hideProgressDialog()
        } else {
            // A null dataStr becomes an empty string. The typed invite code is passed along with
            // the authorization data.
            mPresenter?.requestWeChatLogin(event.dataStr?:"", binding.etExchangeCode
                .text.toString(), "" )
        }
    }

    //判断表单有效性
    private fun checkData(isWechat: Boolean = true): Boolean {
        // Phone checks apply only to the SMS path. WeChat login skips them.
        if(!isWechat) {
            if (binding.etLoginPhone.text.toString().isEmpty()) {
                // Shakes the phone row for 800 ms and shows the empty-input hint.
                YoYo.with(Techniques.Shake).duration(800).repeat(0).onEnd { }.playOn(binding.llLoginPhone)
                showToast(getString(R.string.login_phone_input_hint))
                return false
            }
            // The format test is the isMobileNO extension. Its rules are defined outside this
            // class.
            if (!binding.etLoginPhone.text.toString().isMobileNO()) {
                YoYo.with(Techniques.Shake).duration(800).repeat(0).onEnd { }.playOn(binding.llLoginPhone)
                showToast(getString(R.string.login_phone_error))
                return false
            }
        }
        // When the box is unchecked this returns false, so the caller stops. Login then resumes
        // only through the dialog's callback.
        if (!binding.loginFlieppedACbAgree.isChecked) {
            showAgreementPolicyTips(isWechat)
            return false
        }
        return true

    }

    /**
     * Called only from the agreement dialog's confirm callback, so the user has just accepted.
     */
    private fun loginByType(isWechat: Boolean) {

        // Ticking the box here also fires the checkbox listener, which updates the code button
        // unless a code countdown is running.
        binding.loginFlieppedACbAgree.isChecked = true
        // This path skipped onClick's install check, so it is repeated here.
        if (isWechat && !WechatUtil.getWxApi().isWXAppInstalled) {
            showToast("没有安装微信")
            return
        }
        mvpShowProgress()
        if(isWechat) { //微信登录
            WechatUtil.requestWechatLogin()
        } else { //手机登录
            mPresenter.qeruestPhoneCodeLogin(requestLoginParams())
        }
    }

    /**
     * 登录请求参数
     */
    private fun getLoginParams(): JSONObject {
        val params = JSONObject()
        // A fixed suffix is appended to the phone number before it is encrypted with AESCipher.
        var mobile: String = AESCipher.aesEncryptString(
            binding.etLoginPhone.text.toString() + "MOBILE_SALT_PLACEHOLDER", "AES_KEY_PLACEHOLDER"
        )
        params["mobile"] = mobile
        params["codeType"] = "3"
        return params
    }



    override fun onBackPressed() {
        super.onBackPressed()
        if(isChangeUserAccountFromBuyVIP) {
            exitLoginPage()
        }
    }
    /**
     * 登录成功，请求个人信息
     */
    override fun loginSuccess(userBean: LoginResponse?, markerInfo: LanrenMarkInfoDatas) {
        // 申请用户信息
        commonViewModel.requestUserInfo()
            .observe(this) { responseResult: UserInfoData? ->
                //保存用户信息
                DBUtil.updatePresentCustomInfo(responseResult!!)
                // Copies hasInterest and hasPurpose from the freshly fetched user info onto the
                // login response. The interest check in updateInfoAndGoNext reads them there.
                userBean?.datas?.subverterVo?.apply {
                    hasInterest = responseResult.hasInterest
                    hasPurpose = responseResult.hasPurpose
                }
                updateInfoAndGoNext(userBean, markerInfo)
            }

    }

    /**
     * 更新信息，然后跳转
     */
    private fun updateInfoAndGoNext(userBean: LoginResponse?, markerInfo: LanrenMarkInfoDatas) {
        // Runs after loginSuccess stored the fetched info, so the subverterVo fields are written
        // last.
        if (userBean != null) {
            userBean.datas?.subverterVo?.let {
                DBUtil.updatePresentCustomInfo(it)
            }
        }

        // The buy-VIP switch case is checked before isUni and posts the whole datas object as
        // JSON.
        if(isChangeUserAccountFromBuyVIP) {
            XEventBus.post("buy_vip_switch_account_result", Gson().toJson(userBean?.datas))
            finishAfterTransition()
            return
        }

        if (isUni) {
            XEventBus.post("uni_login_result", Gson().toJson(userBean?.datas?.tokenVo))
            finish()
            return
        }
        //判断是否是邀请用户
        val newUser = userBean?.datas?.subverterVo

        // Invited users without flipped VIP go straight to the main page. markerInfo.isNewUser is
        // not set on this path.
        if (newUser != null && newUser.invited == 1 && !DBUtil.isFlippedVip()) {
            goMainPage(markerInfo)
            return;
        }

        //设置新老用户
        markerInfo.isNewUser = newUser != null && newUser.newUserFlag == 1
        //引导分类选择
        if (markerInfo.jump1 == 0 && newUser != null && newUser.hasInterest == 0) {
            //去分类选择页面
            val routePlanIntent = Intent(this@PhoneLoginActivity, UserSelectClassifyActivity::class.java)
            // Reached when jump1 is 0 and the user has no interests yet. markInfo is passed on so
            // later pages keep the jump flags.
            routePlanIntent.putExtra("markInfo", markerInfo)
            startActivity(routePlanIntent)
            finishAfterTransition()
            return
        }

        //新用户引导
        if (newUser != null && newUser.newUserFlag == 1) {
            // New users: guideType 1 goes to customization. Otherwise jump2 == 0 goes to label
            // choice, jump2 != 0 with jump3 == 0 goes to the VIP page, and both non-zero goes to
            // main. For example, guideType 0, jump2 1, jump3 0 opens the VIP page.
            if (markerInfo.guideType != 1) {
                if (markerInfo.jump2 != 0) {
                    if (markerInfo.jump3 != 0) {
                        goMainPage(markerInfo)
                        return
                    } else { //引导去VIP页面
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "webview_tag",
                            CommIntentUtil.WebTagEnum.BandUserLevel_SalesPage
                        )
                        bundle.putString("title", "")
                        // Appends a fixed sourceAd query parameter to the flipped VIP page URL.
                        bundle.putString("url", ApiConfig.Instance.HTML_Flipped_VIP+"?sourceAd=lanren_app_flipped_guide")
                        RouteFactory.goWeb(bundle)
                        finishAfterTransition()
                        return
                    }
                } else { //引导去标签选择页面
                    val routePlanIntent = Intent(this@PhoneLoginActivity, UserLabelChooseActivity::class.java)
                    routePlanIntent.putExtra("markInfo", markerInfo)
                    startActivity(routePlanIntent)
                    finishAfterTransition()
                    return
                }
            } else { //引导去自定义界面
                val bundle = Bundle()
                bundle.putSerializable("markInfo", markerInfo)
                // The login page finishes only in onArrival, so it stays open if the route does
                // not arrive.
                RouteFactory.go("/flip/CustomizationForLabel", bundle, object : NavCallback() {
                    override fun onArrival(postcard: Postcard) {
                        finishAfterTransition()
                    }
                })
                return
            }
        }


        // The !! relies on a stored custom record, which loginSuccess has just written.
        val flippedLevel = DBUtil.getPresentCustomData()!!.flippedUserLevel
        // 跳转启动引导
        val systemFlag = markerInfo.systemFlag
        // && binds tighter than ||, so this goes to main if systemFlag != 0, or the level is
        // non-empty and not "A0", or customization was already shown. With systemFlag 0, level
        // "A0" and the flag false, customization opens.
        if (systemFlag != 0 || !TextUtils.isEmpty(flippedLevel) && "A0" != flippedLevel || SharedPreferencesUtils.getBoolean(
                this,
                SharedPreferencesUtils.SP_KEY_SHOWED_CUSTOMZATION,
                false
            )
        ) {
            goMainPage(markerInfo)
            return
        }
        val bundle = Bundle()
        bundle.putSerializable("markInfo", markerInfo)
        RouteFactory.go("/flip/CustomizationForLabel", bundle, object : NavCallback() {
            override fun onArrival(postcard: Postcard) {
                finishAfterTransition()
            }
        })
    }



    /**
     * 跳转到主页
     */
    private fun goMainPage(markerInfo: LanrenMarkInfoDatas) {
        // Finishes any running main activity first, so only the freshly routed one remains.
        ActivityUtil.finishActivity(LanrenMainActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable(INTENTKEY_PARAM, markerInfo)
        RouteFactory.goLanrenMainPage(bundle, object : NavCallback() {
            override fun onArrival(postcard: Postcard) {
                finishAfterTransition()
            }
        })
    }


    /**
     * The message is ignored and only the progress dialog is closed.
     */
    override fun loginError(msg: String) {
        hideProgressDialog()
    }


    override fun setPwdSuccess() {

    }


    /**
     * 请求验证码成功
     */
    override fun sendCodeSuccess(codeBean: VerifyCodeResponse) {
        // The countdown starts only after the server confirms that a code was sent.
        hideProgressDialog()
        startCountdown()
    }

    override fun initData() {

    }

    override fun showErrorPage(type: Int, desc: String?) {

    }

    /**
     * 关闭登录页
     */
    fun exitLoginPage() {
        finish()
    }


    /**
     * 创建mode对象
     */
    override fun createModel(): LoginModel {
        return LoginModel()
    }

    /**
     * 创建view
     */
    override fun createView(): LoginContract.View {
        // The activity itself is the view the presenter reports back to.
        return this;
    }

    /**
     * 创建对象
     */
    override fun createPresenter(): LoginPresenter {
        return LoginPresenter()
    }

    /**
     * Clearing disposables stops pending visitor-login callbacks, and cancelling the timer stops
     * onTick, so neither touches views after destroy.
     */
    override fun onDestroy() {
        if (disposables != null) {
            disposables!!.clear()
            disposables = null
        }
        timer?.cancel()
        hideProgressDialog()
        super.onDestroy()
    }

    override fun EventBusEnabled(): Boolean {
        return true
    }

}
