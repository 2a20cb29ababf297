/*
 * Runs the login screen, which offers visitor, WeChat and phone sign-in and then sends the user to
 * the right next screen. The visitor and WeChat paths share one Rx chain: post the login request,
 * replace the stored token row when the status is ok, then post the system-init request. The
 * parsed init result goes to loginSuccess, which waits for the view model's user info and then
 * calls updateInfoAndGoNext to pick a destination from the user flags and the init flags. WeChat
 * login is split in two: the button starts authorization, and the code later arrives as a
 * WXAuthEventBean in onMessageEvent. Every subscription is kept in disposables and disposed in
 * onDestroy.
 */
package com.zalravia.universal.mvvm.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.fastjson.JSONObject
import com.elrivio.alipush.HttpPushObservable
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.CommonApplication
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.bean.Result
import com.zalravia.common.bean.db.UserInfoTab
import com.zalravia.common.bean.eventbus.WXAuthEventBean
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_IS_SWITCH_ACCOUNT_FROM_BUY_VIP
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_SCHEME_ROUTE
import com.zalravia.common.config.getIntentBooleanValue
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.factory.CommIntentUtil
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.observable.FRxCompose
import com.zalravia.common.http.observable.HttpObservable
import com.zalravia.common.util.ActivityUtil
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.SharedPreferencesUtils
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.common.util.addSpans
import com.zalravia.common.util.showToast
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.library_model.bean.LanrenMarkInfoDatas
import com.zalravia.library_model.bean.UserInfoData
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityLoginLayoutLayoutBinding
import com.zalravia.universal.mvvm.viewmodel.LoginViewModel
import com.zalravia.universal.others.flipped.bean.LoginResponse
import com.zalravia.universal.others.flipped.mvp.view.activity.PhoneLoginActivity
import com.zalravia.universal.ui.activity.PrivateWebActivity
import com.zalravia.universal.ui.activity.UserLabelChooseActivity
import com.zalravia.universal.utils.PackageUtil
import com.zalravia.universal.utils.UserDateUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouteConfig.LOGIN)
class LoginActivity : CommonVMActivity<LoginViewModel>() {

    /**
     * Created lazily by addDisposable on the first subscription and reset to null in onDestroy, so
     * it is null before any request starts and after the screen is destroyed.
     */
    var disposables: CompositeDisposable? = null

    /**
     * Read only through "?: false" and "== true", so a missing intent value acts as false. When
     * true, a successful login reports back through XEventBus instead of opening another screen.
     */
    private var isChangeUserAccountFromBuyVIP: Boolean? = null
    private var aliMobileLoginAvailable = true
    /**
     * Assigned in getLayoutView. initView and initData dereference it, so the layout must be
     * inflated before either of them runs.
     */
    private lateinit var binding: ActivityLoginLayoutLayoutBinding

    override fun getLayoutView(): View {
        binding = ActivityLoginLayoutLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "登录"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Records whether this login was opened to switch accounts during a VIP purchase. The
        // value is forwarded to PhoneLoginActivity and checked again after login.
        isChangeUserAccountFromBuyVIP = intent.getIntentBooleanValue(INTENTKEY_IS_SWITCH_ACCOUNT_FROM_BUY_VIP)
        immersive(darkMode = true)
        binding.activityLoginTourist.statusPadding()

        // Without the WeChat app, the WeChat button cannot work, so the screen hands off to phone
        // login at once and finishes. The span setup below still runs on the finishing activity.
        if(!WechatUtil.getWxApi().isWXAppInstalled()) {
            goPhoneLogin()
        }

        // Builds the agreement line from four spans appended in order: grey lead text, the
        // clickable user-agreement string, grey "and", then the clickable privacy string. The two
        // clickable spans open PrivateWebActivity with WEB_TITLE 1 and 0 respectively.
        binding.activityLoginProtocolCheckText.addSpans(mutableListOf("登录即代表你同意"), mutableListOf(R.color.base_text_color_gray_a3a3),clearHighlight = true)
        binding.activityLoginProtocolCheckText.addSpans(mutableListOf(getString(R.string.policydialog_user_line)), mutableListOf(R.color.blue_4AB3FF), true, onClick = { startActivity(Intent(this, PrivateWebActivity::class.java).putExtra("WEB_TITLE", 1)) })
        binding.activityLoginProtocolCheckText.addSpans(mutableListOf("和"), mutableListOf(R.color.base_text_color_gray_a3a3),clearHighlight = true)
        binding.activityLoginProtocolCheckText.addSpans(mutableListOf(getString(R.string.policydialog_private_line)), mutableListOf(R.color.blue_4AB3FF), true, onClick = { startActivity(Intent(this, PrivateWebActivity::class.java).putExtra("WEB_TITLE", 0)) })
    }

    override fun initData() {
        binding.activityLoginTourist.setOnClickListener {
            loginByTourists()
        }
        binding.activityLoginWechat.setOnClickListener {
            // Only the WeChat button checks the agreement box in this method. If it is unchecked,
            // a toast is shown and no event or authorization request is sent.
            if (!binding.activityLoginProtocolCheck.isChecked){
                showToast("请仔细阅读用户条款和隐私协议后勾选同意")
                return@setOnClickListener
            }
            TalkingDataUtil.bindEvent(TalkingDataUtil.EVENTID_LOGIN_BY_WECHAT)
            TalkingDataUtil.bindEvent(TalkingDataUtil.LR_LOGIN_CLICK)
            // Only starts WeChat authorization. The login itself continues when the auth result is
            // posted to onMessageEvent.
            WechatUtil.requestWechatLogin()
        }
        binding.activityLoginPhone.setOnClickListener {
            goPhoneLogin()
        }
    }

    private fun goPhoneLogin() {
        // This flag is written here and nowhere in this class reads it.
        aliMobileLoginAvailable = false
        ActivityUtil.finishActivity(PhoneLoginActivity::class.java)
        startActivity(
            Intent(this, PhoneLoginActivity::class.java)
                .putExtra(
                    INTENTKEY_IS_SWITCH_ACCOUNT_FROM_BUY_VIP,
                    isChangeUserAccountFromBuyVIP ?: false
                )
        )
        // The login screen closes after handing off, so the phone login screen replaces it rather
        // than stacking on top of it.
        finishAfterTransition()
    }

    @SuppressLint("CheckResult")
    private fun loginByTourists() {
        TalkingDataUtil.bindEvent(TalkingDataUtil.LR_LOGIN_CLICK)
        TalkingDataUtil.bindEvent(this@LoginActivity, TalkingDataUtil.LR_LOGIN_BY_VISITOR)
        showProgressDialog(false,"游客登录中...")
        // Captured by both lambdas. doOnNext fills it in, and the subscriber reads it later. Both
        // run on the main thread because observeOn comes before doOnNext.
        var loginResponse = LoginResponse()
        HttpObservable.post(ApiConfig.Instance.TOURISTS_LOGIN, JSONObject(), null)
            .compose(FRxCompose.normal())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                val result: Result<*> = GsonUtils.fromJson(
                    it,
                    Result::class.java
                )
                // The body is parsed twice: first as a generic Result to compare ok with status,
                // then as LoginResponse for the token data.
                if (result.ok == result.status) {
                    loginResponse = GsonUtils.fromJson(
                        it,
                        LoginResponse::class.java
                    )
                    // All user rows are deleted before the single new token row is saved. This
                    // step finishes before flatMap sends the init request, so the new token is
                    // already stored when that request goes out.
                    DBUtil.deleteAllUserTab()
                    val userInfo = UserInfoTab()
                    userInfo.accessToken = loginResponse.datas?.tokenVo?.accessToken
                    userInfo.refreshToken = loginResponse.datas?.tokenVo?.refreshToken
                    userInfo.expiresSecond = loginResponse.datas?.tokenVo?.expiresSecond
                    userInfo.save()
                } else {
                    hideProgressDialog()
                    // Throwing here ends the chain before flatMap, so no init request is sent. The
                    // error consumer then runs, hides the dialog again and shows the
                    // visitor-failure toast.
                    throw IllegalStateException("tourist login status not ok")
                }
            }
            .flatMap {
                // The login response body is ignored at this step. It only starts the system-init
                // request, whose result reaches the subscriber.
                HttpObservable.post(
                    ApiConfig.Instance.API_System_init,
                    JSONObject(),
                    null
                )
            }
            .compose(
                FRxCompose.JsonObject(
                    LanrenMarkInfoDatas::class.java
                )
            )
            .subscribe(
                {
                    // A non-ok init status closes the progress dialog with no toast and no
                    // navigation, and the user stays on this screen.
                    if (it.ok == it.status) {
                        TalkingDataUtil.bindEvent(TalkingDataUtil.EVENTID_LOGIN_SUCCESS)
                        // The full login response and the push device binding are stored only
                        // after the init request succeeds, and not right after the login request.
                        UserDateUtil.SaveUserInfoToDB(loginResponse)
                        SharedPreferencesUtils.saveBoolean(
                            CommonApplication.applicationContext,
                            SharedPreferencesUtils.SP_First_Login,
                            true
                        )
                        HttpPushObservable.bindPushDeviceId()
                        // The init payload is passed to loginSuccess as the marker info. Its jump,
                        // guide and system flags drive the routing in updateInfoAndGoNext.
                        val markerInfo = it.datas as LanrenMarkInfoDatas
                        loginSuccess(loginResponse, markerInfo)
                        hideProgressDialog()
                    }else {
                        hideProgressDialog()
                    }
                }, {
                    hideProgressDialog()
                    showToast("游客登录失败")
                }
            ).apply { addDisposable(this) }
    }

    private fun loginByAliToken(aliToken: String) {
        val paramsObj = JSONObject()
        paramsObj["aliToken"] = aliToken

        var loginResponse = LoginResponse()
        HttpObservable.post(ApiConfig.Instance.API_ALI_TOKEN_LOGIN, paramsObj, null)
            .compose(FRxCompose.normal())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                val result: Result<*> = GsonUtils.fromJson(
                    it,
                    Result::class.java
                )
                if (result.ok == result.status) {
                    loginResponse = GsonUtils.fromJson(
                        it,
                        LoginResponse::class.java
                    )
                    DBUtil.deleteAllUserTab()
                    val userInfo = UserInfoTab()
                    userInfo.accessToken = loginResponse.datas?.tokenVo?.accessToken
                    userInfo.refreshToken = loginResponse.datas?.tokenVo?.refreshToken
                    userInfo.expiresSecond = loginResponse.datas?.tokenVo?.expiresSecond
                    userInfo.save()
                }
            }
            .flatMap {
                HttpObservable.post(
                    ApiConfig.Instance.API_System_init,
                    JSONObject(),
                    null
                )
            }
            .compose(
                FRxCompose.JsonObject(
                    LanrenMarkInfoDatas::class.java
                )
            )
            .subscribe(
                {
                    if (it.ok == it.status) {
                        TalkingDataUtil.bindEvent(TalkingDataUtil.EVENTID_LOGIN_SUCCESS)
                        UserDateUtil.SaveUserInfoToDB(loginResponse)
                        SharedPreferencesUtils.saveBoolean(
                            CommonApplication.applicationContext,
                            SharedPreferencesUtils.SP_First_Login,
                            true
                        )
                        HttpPushObservable.bindPushDeviceId()
                        val markerInfo = it.datas as LanrenMarkInfoDatas
                        loginSuccess(loginResponse, markerInfo)
                    }
                },
                {

                }
            ).apply { addDisposable(this) }
    }

    /**
     * Uses the same chain as the visitor login, but without a progress dialog. A failed login
     * status or an error shows the WeChat toast, while a non-ok init status ends silently.
     */
    private fun loginByWechat(wxCode: String) {
        val paramsObj = JSONObject()
        paramsObj["code"] = wxCode
        // The invite code is read from the input field at request time and is sent even when the
        // field is empty.
        paramsObj["inviteCode"] = binding.activityLoginExchangeCode.text.toString()
        var loginResponse = LoginResponse()
        HttpObservable.post(ApiConfig.Instance.API_WXLOGIN_Lanren, paramsObj, null)
            .compose(FRxCompose.normal())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                val result: Result<*> = GsonUtils.fromJson(
                    it,
                    Result::class.java
                )
                if (result.ok == result.status) {
                    loginResponse = GsonUtils.fromJson(
                        it,
                        LoginResponse::class.java
                    )
                    DBUtil.deleteAllUserTab()
                    val userInfo = UserInfoTab()
                    userInfo.accessToken = loginResponse.datas?.tokenVo?.accessToken
                    userInfo.refreshToken = loginResponse.datas?.tokenVo?.refreshToken
                    userInfo.expiresSecond = loginResponse.datas?.tokenVo?.expiresSecond
                    userInfo.save()
                } else {
                    throw IllegalStateException("wechat login status not ok")
                }
            }
            .flatMap {
                HttpObservable.post(
                    ApiConfig.Instance.API_System_init,
                    JSONObject(),
                    null
                )
            }
            .compose(
                FRxCompose.JsonObject(
                    LanrenMarkInfoDatas::class.java
                )
            )
            .subscribe(
                {
                    if (it.ok == it.status) {
                        TalkingDataUtil.bindEvent(TalkingDataUtil.EVENTID_LOGIN_SUCCESS)
                        UserDateUtil.SaveUserInfoToDB(loginResponse)
                        SharedPreferencesUtils.saveBoolean(
                            CommonApplication.applicationContext,
                            SharedPreferencesUtils.SP_First_Login,
                            true
                        )
                        HttpPushObservable.bindPushDeviceId()
                        val markerInfo = it.datas as LanrenMarkInfoDatas
                        loginSuccess(loginResponse, markerInfo)
                    }
                },
                {
                    showToast("微信登录失败")
                }
            ).apply { addDisposable(this) }
    }

    /*微信授权登录回调*/
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onMessageEvent(event: WXAuthEventBean) {
        // In POSTING mode EventBus allows the handler to cancel delivery, which keeps subscribers
        // that come after this one from also handling the same auth result.
        EventBus.getDefault().cancelEventDelivery(event)

        // TextUtils.isEmpty is true for both null and empty strings, so loginByWechat only ever
        // receives a non-empty code.
        if (TextUtils.isEmpty(event.dataStr)) {
            ViewUtils.showBlackStyleToast("微信授权登录失败")
            return
        }
        loginByWechat(event.dataStr ?: "")
    }

    override fun EventBusEnabled(): Boolean {
        return true
    }

    fun loginSuccess(userBean: LoginResponse?, markerInfo: LanrenMarkInfoDatas?) {
        // The observer is bound to this activity's lifecycle. Each value it receives writes the
        // custom info and runs the routing again.
        mViewModel.requestUserInfo().observe(this) {
            DBUtil.updatePresentCustomInfo(it!!)
            // The login response may carry older interest and purpose flags. They are overwritten
            // with the values just fetched, so updateInfoAndGoNext decides from fresh data.
            userBean?.datas?.subverterVo?.let { vo ->
                vo.hasInterest = it.hasInterest
                vo.hasPurpose = it.hasPurpose
            }
            updateInfoAndGoNext(userBean, markerInfo)
        }
    }

    private fun updateInfoAndGoNext(userBean: LoginResponse?, markerInfo: LanrenMarkInfoDatas?) {
        val userInfoBean: UserInfoData? = userBean?.datas?.subverterVo

        // An invited user who is not a flipped VIP goes straight to the main page and skips every
        // onboarding check below. For example, invited=1 with isFlippedVip false routes home,
        // while invited=0 falls through to the checks.
        val userExists =
            userInfoBean?.invited == 1 && !DBUtil.isFlippedVip()
        if (userExists) {
            //已受邀且不是反转英语VIP，直接跳转首页
            ActivityUtil.finishActivity(LanrenMainActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(INTENTKEY_PARAM, markerInfo)
            RouteFactory.goLanrenMainPage(bundle, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                    // The login screen closes only after the router reports arrival. If navigation
                    // fails, the screen stays open.
                    finishAfterTransition()
                }
            })
            return
        }

        // Set before any branch that puts markerInfo into a bundle, so every later destination
        // receives the new-user state. A newUserFlag of 1 gives true, and any other value or null
        // gives false.
        markerInfo?.isNewUser = (userInfoBean?.newUserFlag == 1)

        //购买VIP切换账号
        if (isChangeUserAccountFromBuyVIP == true) {
            XEventBus.post("buy_vip_switch_account_result",GsonUtils.toJson(userBean?.datas))
            finishAfterTransition()
            return
        }
        /*是否需要做用户兴趣匹配*/
        if (userInfoBean?.hasInterest == 0 && markerInfo?.jump1 == 0) {
            val intent = Intent(this, UserSelectClassifyActivity::class.java)
            intent.putExtra("markInfo", markerInfo)
            startActivity(intent)
            finishAfterTransition()
            return
        }
        /*新用户的引导流程*/
        if (null != userInfoBean?.newUserFlag && 1 == userInfoBean.newUserFlag) {
            if (markerInfo?.guideType == 1) {
                val bundle = Bundle()
                bundle.putSerializable("markInfo", markerInfo)
                RouteFactory.go(
                    "/flip/CustomizationForLabel",
                    bundle,
                    object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            finishAfterTransition()
                        }
                    })
                return
            }

            /*是否跳转至选择兴趣标签页*/
            if (markerInfo?.jump2 == 0) {
                val intent = Intent(this, UserLabelChooseActivity::class.java)
                intent.putExtra("markInfo", markerInfo)
                startActivity(intent)
                finishAfterTransition()
                return
            }

            /*是否跳转至匹配课程转化页*/
            if (markerInfo?.jump3 == 0) {
                val bundle = Bundle()
                bundle.putSerializable(
                    "webview_tag",
                    CommIntentUtil.WebTagEnum.BandUserLevel_SalesPage
                )
                // The web page gets an empty title and the VIP page URL with a fixed sourceAd
                // query appended.
                bundle.putString("title", "")
                bundle.putString(
                    "url",
                    ApiConfig.Instance.HTML_Flipped_VIP + "?sourceAd=lanren_app_flipped_guide"
                )
                RouteFactory.goWeb(bundle)
                finishAfterTransition()
                return
            }
        }

        /*是否跳转至反转课程-自定义页面*/
        var flippedUserLevel = DBUtil.getPresentCustomData()!!.flippedUserLevel
        // This opens the customization route when all three conditions hold: systemFlag is 0, the
        // stored flipped level is empty or "A0", and the shown-customization preference is false.
        // For example, level "A0" with the flag unset routes there, while level "B1" goes on to
        // the main page.
        if (markerInfo?.systemFlag == 0 && (TextUtils.isEmpty(
                flippedUserLevel
            ) || "A0" == flippedUserLevel) && !SharedPreferencesUtils.getBoolean(
                this,
                SharedPreferencesUtils.SP_KEY_SHOWED_CUSTOMZATION,
                false
            )
        ) {//显示过制定页自定义页就跳转首页
            val bundle = Bundle()
            bundle.putSerializable("markInfo", markerInfo)
            RouteFactory.go(
                "/flip/CustomizationForLabel",
                bundle,
                object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        finishAfterTransition()
                    }
                })
            return
        }

        // loginSuccess always passes a non-null marker, so from these login paths the flow ends
        // here. go2Next runs only when markerInfo is null.
        if (markerInfo != null) {
            ActivityUtil.finishActivity(LanrenMainActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(INTENTKEY_PARAM, markerInfo)
            RouteFactory.goLanrenMainPage(bundle, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                    finish()
                }
            })
            return
        }

        go2Next(Bundle())
    }

    private fun go2Next(bundle: Bundle?) {
        // The current application name selects the home route. Seven listed names open the main
        // page, one name opens the kids page, and a null or unlisted name falls through to the
        // main page below.
        val applicationName = PackageUtil.getNowApplication(this@LoginActivity)
        if (applicationName != null) {
            when (applicationName) {
                "com.ixbefen.elrivio", "com.zhujiayi.lanrenenglish", "com.lanrenxue.nce", "com.binfenenglish.elrivio",
                "com.binfenyingyu.bbc", "com.binfenyingyu.ted","com.binfenyingyu.voa" -> {
                    val schemeRouteUrl =
                        intent.getIntentStingValue(INTENTKEY_SCHEME_ROUTE)
                    // A pending scheme route from the launching intent is copied into the bundle,
                    // so the home page can continue to that route after login.
                    if (!TextUtils.isEmpty(schemeRouteUrl) && null != bundle) {
                        bundle.putString(INTENTKEY_SCHEME_ROUTE, schemeRouteUrl)
                    }
                    //打开App主页
                    RouteFactory.goLanrenMainPage(bundle, object : NavCallback() {
                        override fun onArrival(postcard: Postcard) {
                            finish()
                        }
                    })
                    return
                }
                "com.zalravia.kids" -> {
                    val schemeRouteUrl =
                        intent.getIntentStingValue(INTENTKEY_SCHEME_ROUTE)
                    if (!TextUtils.isEmpty(schemeRouteUrl) && null != bundle) {
                        bundle.putString(INTENTKEY_SCHEME_ROUTE, schemeRouteUrl)
                    }
                    //打开App主页
                    RouteFactory.goKidsMainPage(bundle, object : NavCallback() {
                        override fun onArrival(postcard: Postcard) {
                            finish()
                        }
                    })
                    return
                }
            }
        }
        // The fallback path for an unknown or null application name. It also forwards the scheme
        // route before opening the main page.
        val schemeRouteUrl =
            intent.getIntentStingValue(INTENTKEY_SCHEME_ROUTE)
        if (!TextUtils.isEmpty(schemeRouteUrl)) {
            bundle!!.putString(INTENTKEY_SCHEME_ROUTE, schemeRouteUrl)
        }
        //打开App主页
        RouteFactory.goLanrenMainPage(bundle, object : NavCallback() {
            override fun onArrival(postcard: Postcard) {
                finish()
            }
        })
    }

    /**
     * With no call to super, the back key does nothing here. The screen can only be left through a
     * login or a hand-off.
     */
    override fun onBackPressed() {
    }

    private fun initTouristsView(): View {
        val view = TextView(this)
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, QMUIDisplayHelper.dp2px(this, 24), 0)
        // RelativeLayout.TRUE enables the rule.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
        view.layoutParams = layoutParams
        view.text = "游客登录"
        view.setTextColor(Color.parseColor("#B7B4AB"))
        view.textSize = 14f
        return view
    }


    private fun initSwitchView(marginTop: Int): View {
        val view = TextView(this)
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            QMUIDisplayHelper.dp2px(this, 50)
        )
        layoutParams.setMargins(0, QMUIDisplayHelper.dp2px(this, marginTop), 0, 0)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        view.layoutParams = layoutParams
        view.text = "使用其它登录方式"
        view.setTextColor(Color.parseColor("#AAAAAA"))
        view.textSize = 13f
        return view
    }

    /**
     * 添加订阅者
     *
     * @param resources {Disposable}
     */
    protected fun addDisposable(vararg resources: Disposable?) {
        // The first call creates the composite from the given disposables, and later calls add to
        // it. This keeps every login subscription in one place for onDestroy.
        if (disposables == null) {
            disposables = CompositeDisposable(*resources)
            return
        }
        disposables!!.addAll(*resources)
    }

    override fun onDestroy() {
        if (disposables != null) {
            // clear() disposes every login chain still running, so callbacks that touch the UI do
            // not fire after destroy. Setting the field to null makes any later addDisposable
            // create a new composite.
            disposables!!.clear()
            disposables = null
        }
        super.onDestroy()
    }

}
