/*
 * Runs the primary-school English login screen on top of the Alibaba one-click phone-number auth
 * SDK. It adds three extra ways in: a switch to SMS phone login, guest login and WeChat login.
 * initData creates the helper with mTokenListener, builds the auth page and asks for a token. A
 * token goes to LoginViewModel. A failed request or a parse error sends the user to
 * KidsPhoneLoginActivity instead. The WeChat code comes back through EventBus. All three
 * view-model results end in loginSuccess, which saves the user and routes to the kids main page.
 * isPrivacyCheck is the shared state: the SDK click listener writes it and the WeChat button reads
 * it.
 */
package com.zalravia.universal.mvvm.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.elrivio.alipush.HttpPushObservable
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.CommonApplication
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.bean.eventbus.WXAuthEventBean
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_SCHEME_ROUTE
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.ActivityUtil
import com.zalravia.common.util.DeviceUtil
import com.zalravia.common.util.SharedPreferencesUtils
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.showToast
import com.zalravia.library_model.bean.LoginDatas
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityKidsLoginBinding
import com.zalravia.universal.mvvm.viewmodel.LoginViewModel
import com.zalravia.universal.others.flipped.bean.LoginResponse
import com.zalravia.universal.utils.UserDateUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * @ 功能描述：小学英语的登录页面
 */
@Route(path = RouteConfig.KIDS_LOGIN)
class KidsLoginActivity : CommonVMActivity<LoginViewModel>() {
    /**
     * Stays null until initAliMobileLogin runs, so every use goes through a safe call.
     */
    var mAliAuthHelper: PhoneNumberAuthHelper? = null
    private lateinit var binding: ActivityKidsLoginBinding
    private val TAG: String = "KidsLoginActivity"
    /**
     * Written only by the SDK click callback for code 700003. It starts false, so the WeChat
     * button refuses to log in until the checkbox has been ticked at least once.
     */
    private var isPrivacyCheck = false // 用户协议
    private var aliMobileLoginAvailable = true //是否支持阿里一键登录
    /**
     * The observers are kept in fields so onDestroy can remove the exact same instances it
     * registered.
     */
    private lateinit var loginWxObserver: Observer<LoginDatas>
    private lateinit var loginTouristsObserver: Observer<LoginDatas>
    private lateinit var loginAliTokenObserver: Observer<LoginDatas>
    /**
     * Inflates the view binding and hands its root to the base class as the page content.
     */
    override fun getLayoutView(): View {
        binding = ActivityKidsLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "小学英语登录"
    }

    override fun initView(savedInstanceState: Bundle?) {
        TalkingDataUtil.bindEvent(this, TalkingDataUtil.LR_LOGIN_PAGE_SHOW)
    }

    /**
     * All three results feed one handler, loginSuccess, so the flow after login is the same
     * whatever the login method.
     */
    override fun initVMObserve() {
        super.initVMObserve()
        loginWxObserver = Observer { bean ->
            loginSuccess(bean)
        }
        // observeForever is not tied to a lifecycle owner, so these observers stay active until
        // onDestroy removes them. Without that removal the view model would keep a reference to a
        // finished activity.
        mViewModel.loginWxResult.observeForever(loginWxObserver)
        loginAliTokenObserver = Observer { bean ->
            loginSuccess(bean)
        }
        mViewModel.loginAliTokenResult.observeForever(loginAliTokenObserver)
        loginTouristsObserver = Observer { bean ->
            loginSuccess(bean)
        }
        mViewModel.loginTouristResult.observeForever(loginTouristsObserver)
    }

    /**
     * The auth flow starts as soon as data initialisation runs; the page has no own UI to set up
     * first.
     */
    override fun initData() {
        initAliMobileLogin()
    }

    /**
     * 初始化阿里一键登录
     */
    private fun initAliMobileLogin() {
        // mTokenListener is a property initialiser, so it is already built when the object is
        // constructed, before initData can run, and is non-null here.
        mAliAuthHelper = PhoneNumberAuthHelper.getInstance(applicationContext, mTokenListener)
        mAliAuthHelper?.setAuthSDKInfo("YOUR_ALI_AUTH_SDK_SECRET")
        // The result of the environment check comes back asynchronously through mTokenListener.
        // Code 600024 there triggers accelerateLoginPage.
        mAliAuthHelper?.checkEnvAvailable()
        //界面展示与点击回调
        configAuthPage()
        //拉起授权页面
        mAliAuthHelper?.getLoginToken(this, 3000)
    }

    /**
     * 加速授权页的弹起
     */
    fun accelerateLoginPage(timeout: Int) {
        // Both callbacks are empty, so a failed preload is ignored and the flow relies on
        // getLoginToken alone.
        mAliAuthHelper?.accelerateLoginPage(timeout, object : PreLoginResultListener {
            override fun onTokenSuccess(vendor: String) {

            }

            override fun onTokenFailed(vendor: String, ret: String) {

            }
        })
    }

    /**
     * One listener serves both checkEnvAvailable and getLoginToken. The two are told apart only by
     * ret.code.
     */
    private val mTokenListener: TokenResultListener = object : TokenResultListener {
        override fun onTokenSuccess(json: String) {
            try {
                val ret = TokenRet.fromJson(json)
                // Codes other than 600024 and 600000 reach onTokenSuccess without any action, so
                // the page just waits for the next callback.
                if ("600024" == ret.code) {
                    //检测环境成功
                    accelerateLoginPage(3000)
                }
                if ("600000" == ret.code) {
                    //成功获取token
                    TalkingDataUtil.bindEvent(TalkingDataUtil.LR_LOGIN_BY_ONEKEY)
                    TalkingDataUtil.bindEvent(TalkingDataUtil.LR_LOGIN_CLICK)
                    // The server result arrives later through loginAliTokenResult, which calls
                    // loginSuccess.
                    loginByAliToken(ret.getToken())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A token response that cannot be handled is treated like onTokenFailed. The auth
                // page closes and phone login takes over.
                aliMobileLoginAvailable = false
                mAliAuthHelper?.quitLoginPage()
                ActivityUtil.finishActivity(KidsPhoneLoginActivity::class.java)
                val intentPhone = Intent(this@KidsLoginActivity, KidsPhoneLoginActivity::class.java)
                startActivity(intentPhone)
                // Passing 0 for both animations swaps screens without a transition, so the
                // handover to phone login looks instant.
                overridePendingTransition(0, 0)
                finish()
            }
        }

        // This is reached for failed environment checks as well as failed token requests. Either
        // way, phone login becomes the only route.
        override fun onTokenFailed(data: String) {
            aliMobileLoginAvailable = false
            mAliAuthHelper?.quitLoginPage()
            ActivityUtil.finishActivity(KidsPhoneLoginActivity::class.java)
            val intentPhone = Intent(this@KidsLoginActivity, KidsPhoneLoginActivity::class.java)
            startActivity(intentPhone)
            overridePendingTransition(0, 0)
            finish()
        }
    }

    /**
     * 配置授权页和自定义布局
     */
    private fun configAuthPage() {
        /**
         * 将自定义的控件设置监听事件 参见 AuthUIControlClickListener接口
         */
        mAliAuthHelper?.setUIClickListener { code, context, data ->
            var jsonObj: JSONObject?
            try {
                // Empty data gives null. Malformed JSON gives an empty object, so the opt calls
                // below fall back to false or an empty string.
                jsonObj = if (!TextUtils.isEmpty(data)) JSONObject(data) else null
            } catch (e: JSONException) {
                jsonObj = JSONObject()
            }
            when (code) {
                "700002" -> {
                    // For code 700002 a toast appears only when the payload reports the checkbox
                    // as unticked.
                    if (!jsonObj!!.optBoolean("isChecked")) {
                        showToast("请仔细阅读用户条款和隐私协议后勾选同意")
                    }
                }
                "700003" -> {
                    // For code 700003 the flag mirrors the checkbox state. A null payload counts
                    // as unticked.
                    isPrivacyCheck = jsonObj?.optBoolean("isChecked") ?: false
                }

                "700004" -> Log.e(
                    TAG,
                    "点击协议，name: " + jsonObj!!.optString("name") + ", url: " + jsonObj.optString(
                        "url"
                    )
                )
                else -> {}
            }
        }
        // Existing configs are removed before new ones are added, so configuring twice does not
        // stack duplicate custom views.
        mAliAuthHelper?.removeAuthRegisterXmlConfig()
        mAliAuthHelper?.removeAuthRegisterViewConfig()
        // The "switch_msg" entry repeats the failure fallback but hides the SDK loading indicator
        // first, because the user may tap it while a login is in progress.
        mAliAuthHelper?.addAuthRegistViewConfig(
            "switch_msg", AuthRegisterViewConfig.Builder()
                .setView(initSwitchView())
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .setCustomInterface { context ->
                    mAliAuthHelper?.hideLoginLoading()
                    mAliAuthHelper?.quitLoginPage()
                    ActivityUtil.finishActivity(KidsPhoneLoginActivity::class.java)
                    startActivity(Intent(this@KidsLoginActivity, KidsPhoneLoginActivity::class.java))
                    overridePendingTransition(0, 0)
                    finish()
                }.build())
        // Guest login is not gated by isPrivacyCheck, unlike the WeChat button.
        mAliAuthHelper?.addAuthRegistViewConfig(
            "tourists_login", AuthRegisterViewConfig.Builder()
                .setView(initTouristsView())
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .setCustomInterface { context -> loginByTourists() }.build()
        )
        // Adds the bottom layout that holds the WeChat button to the auth page.
        mAliAuthHelper?.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.bottom_login_ail, object : AbstractPnsViewDelegate() {
                    override fun onViewCreated(view: View) {
                        // This findViewById belongs to the delegate, so it searches the inflated
                        // bottom layout and not the activity.
                        val wx = findViewById(R.id.iv_bottom_wechat)
                        wx.setOnClickListener {
                            // The install check comes before the privacy check. Without WeChat
                            // installed, the user gets the install message even if the checkbox is
                            // unticked.
                            if (!WechatUtil.getWxApi().isWXAppInstalled) {
                                ViewUtils.showBlackStyleToast("没有安装微信")
                                return@setOnClickListener
                            }
                            if (isPrivacyCheck) {
                                TalkingDataUtil.bindEvent(TalkingDataUtil.EVENTID_LOGIN_BY_WECHAT)
                                TalkingDataUtil.bindEvent(TalkingDataUtil.LR_LOGIN_CLICK)
                                // The authorisation code returns asynchronously as a
                                // WXAuthEventBean handled by onMessageEvent.
                                WechatUtil.requestWechatLogin()
                            } else {
                                this@KidsLoginActivity.showToast("请仔细阅读用户条款和隐私协议后勾选同意")
                            }
                        }
                    }
                }).build()
        )

        // On API 26 the page takes the orientation of the activity beneath it. On every other
        // level it uses sensor portrait.
        val requestedOrientation =
            if (Build.VERSION.SDK_INT == 26) ActivityInfo.SCREEN_ORIENTATION_BEHIND else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        DeviceUtil.getAppMetaNumberData(this, "APP_LOGO")
        /**
         * 自定义 授权页面样式 参考 AuthUIConfig 说明
         */
        mAliAuthHelper?.setAuthUIConfig(AuthUIConfig.Builder()
            .setPageBackgroundDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.kids_login_bg
                )
            )
            .setAppPrivacyOne(
                "用户协议", ApiConfig.Instance.HTML_XIEYI_USER
            )
            .setAppPrivacyTwo(
                "隐私政策", ApiConfig.Instance.HTML_XIEYI_PRIVATE
            )
            .setAppPrivacyColor(
                ContextCompat.getColor(this, R.color.grey_A),  //App 隐私的基础文字说明颜色
                ContextCompat.getColor(this, R.color.blue_4AB3FF)  //App 隐私的协议名称颜色
            )
            .setSwitchAccHidden(true)
            .setLogBtnToastHidden(true)
            .setNavHidden(true)
            .setLogoImgDrawable(ContextCompat.getDrawable(this, R.drawable.icon_logo))
            .setLogoScaleType(ImageView.ScaleType.CENTER)
            .setStatusBarColor(Color.parseColor("#F1F8FF"))
            .setWebViewStatusBarColor(Color.parseColor("#026ED2"))
            .setLightColor(true)
            .setSloganText("")
            .setLogoOffsetY(90)
            .setNumFieldOffsetY(260)
            .setLogBtnOffsetY(312)
            .setPrivacyOffsetY_B(146)
            .setLogoHeight(134)
            .setLogBtnHeight(60)
            .setNumberSizeDp(20)
            .setLogBtnTextSizeDp(18)
            .setCheckedImgDrawable(ContextCompat.getDrawable(this, R.drawable.blue_check_selected))
            .setUncheckedImgDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.blue_check_default
                )
            )
            .setSloganTextColor(ContextCompat.getColor(this, R.color.transparent))
            .setLogBtnText("本机号码一键登录")
            .setLogBtnBackgroundDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.login_blue_button_available_bg
                )
            )
            .setWebNavTextSizeDp(20)
            .setAuthPageActIn("in_activity", "out_activity")
            .setAuthPageActOut("in_activity", "out_activity")
            .setVendorPrivacyPrefix("")
            .setVendorPrivacySuffix("")
            .setPageBackgroundPath("page_background_color")
            .setLogBtnBackgroundPath("login_btn_bg")
            .setScreenOrientation(requestedOrientation)
            .create())
    }

    /**
     * 游客登录
     */
    private fun loginByTourists() {
        // The progress dialog opened here is closed in loginSuccess after a successful guest
        // login.
        TalkingDataUtil.bindEvent(TalkingDataUtil.LR_LOGIN_CLICK)
        TalkingDataUtil.bindEvent(this, TalkingDataUtil.LR_LOGIN_BY_VISITOR)
        showProgressDialog(false, "游客登录中...")
        mViewModel.loginByTourist()
    }

    //阿里登录
    private fun loginByAliToken(aliToken: String) {
        // Uses fastjson's JSONObject, not the org.json class imported above, because the view
        // model takes this type.
        val param = com.alibaba.fastjson.JSONObject()
        param["aliToken"] = aliToken
        mViewModel.loginByAliToken(param)
    }

    //微信登录
    private fun loginByWechat(wxCode: String) {
        // The key "code" carries the WeChat authorisation code received by onMessageEvent.
        val param = com.alibaba.fastjson.JSONObject()
        param["code"] = wxCode
        mViewModel.loginByWx(param)
    }

    /**
     * EventBus allows cancelEventDelivery only from POSTING handlers. The handler runs on
     * whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onMessageEvent(event: WXAuthEventBean) {
        // Cancelling stops subscribers of lower priority from also acting on the same WeChat
        // result.
        EventBus.getDefault().cancelEventDelivery(event)
        if (TextUtils.isEmpty(event.dataStr)) {
            ViewUtils.showBlackStyleToast("微信授权登录失败")
        } else {
            // The elvis fallback only satisfies the nullable type, since empty values were already
            // caught above.
            loginByWechat(event.dataStr ?: "")
        }
    }

    /**
     * Wraps the data in LoginResponse because SaveUserInfoToDB takes that type. The same path is
     * used for Ali token, WeChat and guest results.
     */
    fun loginSuccess(loginDatas: LoginDatas) {
        val loginResult = LoginResponse()
        loginResult.datas = loginDatas
        TalkingDataUtil.bindEvent(TalkingDataUtil.EVENTID_LOGIN_SUCCESS)
        UserDateUtil.SaveUserInfoToDB(loginResult)
        // Stores true under SP_First_Login for other screens to read.
        SharedPreferencesUtils.saveBoolean(
            CommonApplication.applicationContext,
            SharedPreferencesUtils.SP_First_Login,
            true
        )
        // Links the push device to the account now that user info has been saved.
        HttpPushObservable.bindPushDeviceId()
        // The SDK auth page sits above this activity and has to be closed explicitly, or it would
        // stay over the main page.
        mAliAuthHelper?.quitLoginPage()
        // The activity finishes only when navigation arrives, in go2Next's callback. The dialog is
        // hidden right after routing starts.
        go2Next()
        hideProgressDialog()
    }

    private fun go2Next() {
        val bundle = Bundle()
        // A pending scheme route is passed on, so the main page can continue a deep link that led
        // to this login.
        val schemeRoute = intent.getIntentStingValue(INTENTKEY_SCHEME_ROUTE)
        if (!TextUtils.isEmpty(schemeRoute)) {
            bundle.putString(INTENTKEY_SCHEME_ROUTE, schemeRoute)
        }
        // finish runs only in onArrival. If routing does not arrive, the login page stays open.
        RouteFactory.goKidsMainPage(bundle, object : NavCallback() {
            override fun onArrival(postcard: Postcard) {
                finish()
            }
        })
    }

    /**
     * Builds the "游客登录" link, aligned to the end of the auth page body with a 24dp end margin.
     */
    private fun initTouristsView(): View {
        val textView = TextView(this)
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, QMUIDisplayHelper.dp2px(this, 24), 0)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        textView.text = "游客登录"
        textView.setTextColor(Color.parseColor("#B7B4AB"))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView.layoutParams = layoutParams
        return textView
    }

    /**
     * Builds the "使用其它登录方式" link, 50dp tall, centred horizontally and placed 400dp below the top
     * of the auth page body.
     */
    private fun initSwitchView(): View {
        val textView = TextView(this)
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            QMUIDisplayHelper.dp2px(this, 50)
        )
        layoutParams.setMargins(0, QMUIDisplayHelper.dp2px(this, 400), 0, 0)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        textView.text = "使用其它登录方式"
        textView.setTextColor(Color.parseColor("#AAAAAA"))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        textView.layoutParams = layoutParams
        return textView
    }

    /**
     * Observers are removed first, then the SDK listeners are cleared and the custom views
     * dropped. This keeps the helper from calling back into a destroyed activity.
     */
    override fun onDestroy() {
        mViewModel.loginWxResult.removeObserver(loginWxObserver)
        mViewModel.loginAliTokenResult.removeObserver(loginAliTokenObserver)
        mViewModel.loginTouristResult.removeObserver(loginTouristsObserver)
        mAliAuthHelper?.setAuthListener(null)
        mAliAuthHelper?.setUIClickListener(null)
        mAliAuthHelper?.removeAuthRegisterXmlConfig()
        mAliAuthHelper?.removeAuthRegisterViewConfig()
        super.onDestroy()
    }

    /**
     * Opts this activity into EventBus, which onMessageEvent depends on.
     */
    override fun EventBusEnabled(): Boolean {
        return true
    }

    /**
     * The body is empty and does not call super, so the back key does nothing. The user leaves
     * this page only by logging in or switching to phone login.
     */
    override fun onBackPressed() {

    }
}
