/*
 * Hosts an H5 page in an AgentWeb-wrapped WebView and acts as the native side of that page's
 * bridge. Page requests arrive as EventJavascriptInterface events in onEvent, which dispatches
 * them by method name to login, sharing, payment, navigation and dialogs. Native answers go back
 * through nativeCallJs as calls to h5Sdk functions. Payment runs in this order: the pay request,
 * then presenter.requestOrder, then onRequestOrserInfoSuccess, then the Alipay or WeChat SDK, then
 * EventPayStatus, then requestOrderStatus, and finally onRequestOrserStatusSuccess reports to the
 * page. Shared state holds the exit rule in isIntercept and a one-shot history clear in
 * needClearHistoryStack; the back button, back key and close button all read it. Photos go from
 * camera or album to crop, then to a signed upload, and the result is passed to the page.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alipay.sdk.app.PayTask
import com.apkfuns.logutils.LogUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.bean.MiniProgramBean
import com.zalravia.common.bean.ShareParams
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_COURSE_NO
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_SYS_TERMID
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.config.INTENTKEY_URL
import com.zalravia.common.config.INTENTKEY_WEB_VIP_SOURCE
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.util.AndroidBug5497Workaround
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.MD5Utils
import com.zalravia.common.util.NetworkUtil
import com.zalravia.common.util.OPEN_ALBUM_REQUEST
import com.zalravia.common.util.OPEN_CAMERA_REQUEST
import com.zalravia.common.util.PHOTO_ZOOM_REQUEST
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.common.util.TIPVIEW_TYPE_SUCCESS
import com.zalravia.common.util.WechatUtil
import com.zalravia.common.util.mTakePhotoPicUri
import com.zalravia.common.util.showTipView
import com.zalravia.common.util.showToast
import com.zalravia.common.util.startPhotoZoom
import com.zalravia.common.widget.dialog.WebViewSsLErrorDialog
import com.zalravia.library_model.eventbus.EventPayStatus
import com.zalravia.library_model.eventbus.EventRefreshUserInfo
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityAgentWebBinding
import com.zalravia.universal.dialog.CommonTransparentDialog
import com.zalravia.universal.others.flipped.base.BaseMvpActivity
import com.zalravia.universal.others.flipped.base.JavascriptClass
import com.zalravia.universal.others.flipped.bean.OrderInfoData
import com.zalravia.universal.others.flipped.bean.PayData
import com.zalravia.universal.others.flipped.bean.PayStatus
import com.zalravia.universal.others.flipped.bean.ShareBean
import com.zalravia.universal.others.flipped.bean.WXOrderInfoBean
import com.zalravia.universal.others.flipped.bean.WebCourseDetailBean
import com.zalravia.universal.others.flipped.bean.WebLessonBean
import com.zalravia.library_model.bean.WebViewBean
import com.zalravia.universal.others.flipped.bean.eventbus.EventJavascriptInterface
import com.zalravia.universal.others.flipped.mvp.contract.AgentWebActContract
import com.zalravia.universal.others.flipped.mvp.model.AgentWebActModel
import com.zalravia.universal.others.flipped.mvp.presenter.AgentWebActPresenter
import com.zalravia.universal.others.flipped.util.saveBitmapToFile
import com.zalravia.universal.ui.activity.CombineClassActivity
import com.zalravia.universal.utils.ShareUtil
import com.zalravia.universal.view.ToastNormal

import java.io.File
import java.util.Locale
import java.util.TreeMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException

import pub.devrel.easypermissions.EasyPermissions

/**
 * The activity is also the MVP view, so presenter results for tokens, orders, order status,
 * uploads and logout land in the override methods of this class.
 */
@Deprecated(message = "请使用FlipWebViewAct")
open class AgentWebActivity :
    BaseMvpActivity<AgentWebActContract.Model, AgentWebActContract.View, AgentWebActPresenter>(),
    AgentWebActContract.View {

    /**
     * Inflated in getLayoutView; every other use of binding assumes that has already happened.
     */
    private lateinit var binding: ActivityAgentWebBinding
    /**
     * Set only from the page's reply to h5Sdk.needIntercipt after each page load; true when the
     * reply is "1". While true, closing, or going back with no web history, shows the sign-up
     * retention dialog instead of finishing.
     */
    private var isIntercept = false

    /**
     * Built in initData; most uses are null-safe, but onBackPressed dereferences it with !!, so it
     * must exist before back is handled.
     */
    var mAgentWeb: AgentWeb? = null
    var mAndroidBug5497Workaround: AndroidBug5497Workaround? = null
    /**
     * The WebView created inside AgentWeb, captured in settingWebView; canGoBack reads it with !!.
     */
    var mWebview: WebView? = null
    /**
     * Raised by onLoginEvent just before a reload and consumed once by doUpdateVisitedHistory.
     */
    private var needClearHistoryStack = false
    /**
     * Taken from the intent, or the app name when that is empty. getUrl also uses it to decide
     * whether to load the page at all.
     */
    var mTitle: String = ""
    /**
     * Id of the most recently created order; onMessageEvent queries its status only while this is
     * non-empty.
     */
    var mOrderId: String = ""

    /**
     * Checked together in hasCameraPermission and requested together by requestCameraPermission.
     */
    val mPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun setPageName(): String {
        return "内部浏览器-老版"
    }

    override fun EventBusEnabled(): Boolean {
        return true
    }

    override fun getLayoutView(): View {
        // Set before the view is inflated. ADJUST_RESIZE shrinks the layout when the keyboard
        // opens, so page inputs stay visible, and STATE_HIDDEN keeps the keyboard closed on entry.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        binding = ActivityAgentWebBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        initSinaWeibo(savedInstanceState)
        // The handle is kept so onDestroy can release the workaround.
        mAndroidBug5497Workaround = AndroidBug5497Workaround.init(this)
    }

    /**
     * The back icon walks web history first, while the close button skips history and only checks
     * the exit rule.
     */
    override fun initBaseTopBar(view: View) {
        view.findViewById<AppCompatImageView>(R.id.iv_topbar_back)?.setOnClickListener {
            // doWebViewHistoryStack returns true only when there is no history and no
            // interception, so the activity finishes only in that case.
            if (doWebViewHistoryStack()) finish()
        }
        view.findViewById<AppCompatImageView>(R.id.iv_btn_close)?.setOnClickListener {
            // The close button is visible only when the WebView can go back (see onPageFinished),
            // but the retention dialog still takes priority over finishing.
            if (isIntercept) {
                showSignUpDialog()
            } else {
                finish()
            }
        }
    }


    override fun initData() {
        // The title is resolved before AgentWeb is built, because getUrl, called inside the
        // builder chain, compares it against the agreement and policy titles.
        mTitle = if (!TextUtils.isEmpty(intent.getIntentStingValue(INTENTKEY_TITLE))) {
            intent.getIntentStingValue(INTENTKEY_TITLE)
        } else {
            getString(R.string.app_name)
        }
        binding.tvTopbarTitle.text = mTitle

        // The builder fills the parent with -1/-1 (match_parent), tints the progress bar, installs
        // both clients below, shows an error layout with a reload button, asks before opening
        // other apps and intercepts unknown schemes. go(getUrl()) starts the first load before
        // settingWebView runs.
        mAgentWeb = AgentWeb.with(this)//传入Activity
            .setAgentWebParent(
                binding.mLinearLayout,
                LinearLayout.LayoutParams(-1, -1)
            )//传入AgentWeb的父控件，并且指定父控件的LayoutParams
            .useDefaultIndicator(ContextCompat.getColor(this, R.color.themeColor))// 设置进度条颜色
            .setWebChromeClient(mWebChromeClient)  //WebChromeClient
            .setWebViewClient(mWebViewClient)  //WebViewClient
            .setMainFrameErrorView(R.layout.webview_error, R.id.tv_reload)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他页面时，弹窗质询用户前往其他应用 AskOpen
            .interceptUnkownUrl() //拦截找不到相关页面的Scheme
            .createAgentWeb()//创建AgentWeb
            .ready()       //设置 WebSettings
            .go(getUrl()) //WebView载入该url地址的页面并显示

        // Needs mAgentWeb, so it must follow the builder chain above.
        settingWebView()
    }

    /**
     * Only Gravity.BOTTOM is handled; any other gravity adds nothing.
     */
    fun addChildView(view: View, gravity: Int, layoutParams: FrameLayout.LayoutParams) {
        if (gravity == Gravity.BOTTOM) {
            binding.flContent.addView(view, layoutParams)
            // Bottom padding keeps page content from sitting under the overlay. On a 3.0-density
            // screen the 90dp padding becomes 270px.
            binding.mLinearLayout.setPadding(
                0,
                0,
                0,
                QMUIDisplayHelper.dp2px(this, 90)
            )
        }
    }

    //定制webview的一些设置
    private fun settingWebView() {
        //注入H5 JSBridge
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("app", JavascriptClass(this))
        // Runs after the "app" object has been registered on the bridge. It captures the WebView
        // so that canGoBack, reload and the download listener can reach it.
        mWebview = mAgentWeb?.webCreator?.webView
        val settings = mWebview?.settings
        // JavaScript and DOM storage are needed for the H5 bridge pages. The wide viewport and
        // overview mode fit the page to the screen width. Compatibility mixed-content mode lets
        // some http resources load inside https pages, and media may autoplay without a tap.
        settings?.apply {
            setJavaScriptEnabled(true)
            setDomStorageEnabled(true)
            setSupportZoom(true)
            useWideViewPort = true
            loadWithOverviewMode = true
            defaultTextEncodingName = "utf-8"//设置编码格式
            loadsImagesAutomatically = true
            databaseEnabled = true
            setGeolocationEnabled(true)
            useWideViewPort = true
            loadWithOverviewMode = true
            mediaPlaybackRequiresUserGesture = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        //下载链接交给外部应用打开
        mWebview?.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(
                        intent
                    )
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }

    }

    /**
     * Builds the first URL from the intent, forces the client type on it and blanks it for
     * agreement or policy pages; the result is trimmed.
     */
    private fun getUrl(): String {
        var mUrl = intent.getIntentStingValue(INTENTKEY_URL)
        LogUtil.d("mTitle:${mTitle}\nmUrl:${mUrl}")
        if (!mUrl.contains("clientType")) {
            mUrl = if (mUrl.contains("?")) {
                "$mUrl&clientType=android"
            } else {
                "$mUrl?clientType=android"
            }
        }
        // This branch only logs or adjusts the title; the URL is returned and loaded either way.
        if (NetworkUtil.isNetworkConnected(this) && !TextUtils.isEmpty(mUrl)) {
            LogUtil.d("jumpUrl:$mUrl")
        } else if (mTitle.isEmpty()) {
            binding.tvTopbarTitle.text = "找不到页面"
        }
        //协议类页面不加载链接
        mUrl = if (TextUtils.equals(getString(R.string.login_xieyi), mTitle)) {
            ""
        } else {
            mUrl
        }
        // Together with the exact-match check before it and the privacy check after it, an
        // agreement, user-policy or privacy title turns the URL into an empty string, so those
        // pages load nothing.
        mUrl = if (mTitle.contains(getString(R.string.policydialog_user))
        ) {
            ""
        } else {
            mUrl
        }
        mUrl = if (mTitle.contains(getString(R.string.policydialog_private))) {
            ""
        } else {
            mUrl
        }
        return mUrl.trim()
    }


    /**
     * Calls the page function h5Sdk.<callback> with data and ignores its return value. For
     * example, nativeCallJs("getPayStatus", "1") invokes h5Sdk.getPayStatus with "1".
     */
    private fun nativeCallJs(callback: String, data: String) {
        mAgentWeb?.jsAccessEntrace?.quickCallJs("h5Sdk.$callback", data)
    }

    /**
     * Like nativeCallJs, but reads the JavaScript return value. Only the needIntercipt callback
     * uses that value.
     */
    private fun nativeCallJsCallBack(callback: String, data: String) {
        mAgentWeb?.jsAccessEntrace?.quickCallJs("h5Sdk.$callback", { value ->
            Log.e(
                "mWebViewClient",
                "nativeCallJsCallBack callback = $callback, ValueCallback = $value"
            )
            // Any value other than "1", including a null value (which becomes "null"), clears
            // isIntercept.
            if (TextUtils.equals("needIntercipt", callback))
                isIntercept = TextUtils.equals(value.toString(), "1")
        }, data)
    }

    /**
     * Presenter result for requestToken; the token is passed to the page function named by
     * callBack.
     */
    override fun onRefreshTokenSuccess(callBack: String, token: String) {
        nativeCallJs(callBack, token)
    }

    /**
     * Routes navigation: app schemes go to external apps, foreign hosts go to the browser, and
     * same-site links are reloaded here with clientType forced.
     */
    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        // Only logs view.url, which is the current page rather than the requested one, then defers
        // to super; the routing lives in the String overload below.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            LogUtil.e("shouldOverrideUrlLoading: ${view?.url.toString()}")
            return super.shouldOverrideUrlLoading(view, request)
        }

        // Returns true whenever this method loads or launches something itself, which cancels the
        // WebView's own load of url.
        @SuppressLint("QueryPermissionsNeeded")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Log.e("mWebViewClient", "shouldOverrideUrlLoading: $url")

            //weixin、alipay、tel协议交给外部应用处理
            if (url!!.startsWith("weixin://") || url.startsWith("alipay") || url.startsWith("tel:")) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                        return true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (url.startsWith("https://") || url.startsWith("http://")) {
                // 外部站点交给浏览器打开，不在注入了JSBridge的WebView中加载
                val host = Uri.parse(url).host
                // A link stays in this WebView only if its host equals the launch URL's host or
                // the configured H5 base host. Otherwise it goes to an external browser, and true
                // is returned even when no browser resolves, so the link never loads here. For
                // example, launched on a.com, a link to b.com opens outside.
                if (host != Uri.parse(intent.getIntentStingValue(INTENTKEY_URL)).host && host != Uri.parse(NetWorkConfig.h5Url).host) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    if (intent.resolveActivity(packageManager) != null) startActivity(intent)
                    return true
                }
                // 替换或添加clientType参数
                val newUrl = NetworkUtil.replaceParam(url, "clientType", "android")
                // replaceParam sets clientType=android whether the link had it or not. The page is
                // then loaded manually and true cancels the original navigation.
                view?.loadUrl(newUrl)
                LogUtil.d("loadUrl:$newUrl")
                return true
            }
            // Schemes not matched above fall back to AgentWeb's handling, configured in initData
            // to ask before leaving and to intercept unknown schemes.
            return super.shouldOverrideUrlLoading(view, url)
        }

        //页面加载完后调JS方法
        override fun onPageFinished(view: WebView?, url: String?) {
            // super runs first so AgentWeb finishes its own page-end handling before the bridge
            // call.
            super.onPageFinished(view, url)
            // Asks every finished page whether leaving should be intercepted. The answer arrives
            // asynchronously, so isIntercept keeps the previous page's value until then.
            nativeCallJsCallBack("needIntercipt", "")
            Log.e("mWebViewClient", "onPageFinished = $url")
            //可以后退时显示关闭按钮
            binding.ivBtnClose.visibility = if (canGoBack()) View.VISIBLE else View.GONE
        }

        // super is not called; this override exists only for the one-shot history clear.
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            // Cleared here, when the reload triggered by onLoginEvent records its entry, so going
            // back afterwards cannot return to pages shown before the reload. The flag is reset so
            // later navigation keeps its history.
            if (needClearHistoryStack) {
                view?.clearHistory()
                needClearHistoryStack = false
            }
        }

        // super is not called; the SslErrorHandler is handed to the dialog, which is left to
        // resolve the error.
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            WebViewSsLErrorDialog().showErrorDialog(this@AgentWebActivity, handler, error)
        }
    }

    /**
     * Passes titles straight to super, so the top bar title comes only from the intent or from
     * setNavbarColor, never from the page.
     */
    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        // The page's document title is ignored here.
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }

    /**
     * Priority 1 on the posting thread runs this before default-priority subscribers, on whatever
     * thread posted the event.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    fun onLoginEvent(event: EventRefreshUserInfo?) {
        // A null event or a false flag does nothing.
        val webRefresh: Boolean = event?.webRefresh ?: false
        Log.e("onLoginEvent", "EventRefreshUserInfo: $webRefresh")
        // Raises needClearHistoryStack before reloading, so the history clear happens on the
        // reload's history update.
        if (webRefresh) {
            needClearHistoryStack = true
            mWebview?.reload()
        }
    }

    /**
     * JSONException can escape from the joinQQGroup branch when the message lacks "qq" or "sign".
     * Unknown method names are ignored.
     */
    @Throws(JSONException::class)
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventJavascriptInterface) {
        LogUtil.d("EventJavascriptInterface:${JSON.toJSON(event)}")
        // Messages are typed by a safe cast in each branch. A null message becomes "", fails the
        // cast and is silently dropped.
        when (event.method) {
            //刷新token
            "refreshToken" -> {
                // The message is passed to the presenter as text; the reply comes back in
                // onRefreshTokenSuccess.
                mPresenter?.requestToken(event.message.toString())
            }
            //用户登录
            "doUserLogin" -> {
                // Opens the login screen; the page learns about the result only through later
                // events such as EventRefreshUserInfo.
                mSingleStartActivity(LanrenLoginActivity::class.java)
            }
            //分享 inviteShare
            "inviteShare" -> {
                ((event.message ?: "") as? ShareBean)?.let {
                    // Runs only when the message is a ShareBean.
                    shareMethod(it)
                }
            }
            //设置标题-背景色等
            "setNavbarColor" -> {
                // An empty string stands in for a null message, so the cast below yields null and
                // nothing changes.
                val message = event.message ?: ""
                LogUtils.tag("TAG_LSY").d(message)
                val webBean = message as? WebViewBean
                if (webBean != null) {
                    // A null color falls back to white. The title color is parsed inside
                    // runCatching, so an invalid value leaves the title and back-icon colors as
                    // they were.
                    binding.toolbar.setBackgroundColor(Color.parseColor(webBean.color ?: "#ffffff"))
                    val titleColor = runCatching { Color.parseColor(webBean.titleColor) }.getOrNull()
                    binding.tvTopbarTitle.apply {
                        // Without a page-supplied title the title from the intent or the app name
                        // stays.
                        text = webBean.title ?: mTitle
                        titleColor?.let { setTextColor(it) }
                    }
                    titleColor?.let {
                        binding.ivTopbarBack.setColorFilter(it)
                    }
                }
            }
            //课程详情
            "goToCourseDetail" -> {
                // Opens the unit list for courseNo; the web page stays open underneath.
                val webBean = (event.message ?: "") as? WebCourseDetailBean
                if (webBean != null) {
                    mStartActivity(
                        AIUnitListActivity::class.java,
                        mutableListOf(Pair(INTENTKEY_COURSE_NO, webBean.courseNo))
                    )
                }
            }
            //支付
            "pay" -> {
                // Builds the order request. For example, productId "P1" with payType "weChatPay"
                // and no goodsType sends {goodsNo:"P1", payType:"2"}. Any other payType only shows
                // a toast.
                val webBean = (event.message ?: "") as? WebViewBean
                if (webBean != null) {
                    val params = JSONObject()
                    params["goodsNo"] = webBean.productId
                    // goodsType is sent only when the page supplied one.
                    if (webBean.goodsType != null) {
                        params["goodsType"] = webBean.goodsType
                    }
                    when {
                        TextUtils.equals("aliPay", webBean.payType) -> {
                            params["payType"] = "1"
                            //1支付宝2微信
                            mPresenter?.requestOrder(params)
                        }

                        TextUtils.equals(
                            "weChatPay", webBean.payType
                        ) -> {
                            params["payType"] = "2"
                            //1支付宝2微信
                            mPresenter?.requestOrder(params)
                        }

                        else -> {
                            showToast("支付类型错误")
                        }
                    }
                }
            }

            //老版跳转新版学习
            "goToLesson" -> {
                val webBean = (event.message ?: "") as? WebLessonBean
                // A missing stored record gives a null flag, which is treated like any value other
                // than 1, so the jump still happens.
                val newUserFlag = DBUtil.getPresentCustomData()?.newUserFlag
                // Users flagged 1 stay on the page, and nothing happens when the message is not a
                // WebLessonBean.
                if (newUserFlag != 1 && webBean != null) {

                    // comboFlag "1" opens the combined-class screen with termId under
                    // INTENTKEY_PARAM. Anything else opens the old training screen with termId
                    // under INTENTKEY_SYS_TERMID.
                    if (TextUtils.equals("1", webBean.comboFlag)) {
                        //是套餐课
                        mStartActivity(
                            CombineClassActivity::class.java,
                            mutableListOf(Pair(INTENTKEY_PARAM, webBean.termId))
                        )
                    } else {
                        //跳转到老版体验课学习
                        mStartActivity(
                            OldSysTrainCampActivity::class.java,
                            mutableListOf(Pair(INTENTKEY_SYS_TERMID, webBean.termId))
                        )
                    }
                    // The web page closes after either jump.
                    finish()
                }
            }

            //打开微信小程序卡片
            "goToMiniProgram" -> {
                // Nothing is launched unless the message is a MiniProgramBean.
                val webBean = (event.message ?: "") as? MiniProgramBean
                if (webBean != null) {
                    WechatUtil.pullUpMiniProgram(webBean)
                }
            }
            //加群
            "joinQQGroup" -> {
                // The message is expected to be JSON text with "qq" and "sign" fields.
                val data = event.message?.toString() ?: ""
                LogUtil.d("---joinQQGroup---$data")
                // An empty or null message skips the join entirely.
                if (data.isNotEmpty()) {
                    // getString throws JSONException when a field is missing; onEvent declares it
                    // with @Throws.
                    val obj = org.json.JSONObject(data)
                    val qq = obj.getString("qq")
                    val sign = obj.getString("sign")
                    joinQQGroup(qq, sign, this)
                }

            }
            "addTeacherWechat" -> {
                // Only shows the dialog; a tap on its right button opens WeChat.
                showCopyWXDialog()
            }

            // sendPayState 支付状态返回
            "sendPayState" -> {
                // Only a PayStatus with payStatus exactly 1 triggers a user-info refresh; null or
                // any other status does nothing.
                val webBean = (event.message ?: "") as? PayStatus
                if (webBean != null) {
                    val payStatus = webBean.payStatus
                    if (payStatus != null && payStatus == 1) {
                        // This activity's own onLoginEvent also receives this event, and it
                        // reloads only if the event's webRefresh is true.
                        EventBus.getDefault().post(EventRefreshUserInfo())
                    }
                }
            }
            "openError" -> {
                // Echoes the event's openError back to the page as a JSON string.
                nativeCallJs("openError", JSON.toJSONString(event.openError))
            }
            // showReceiveAward
            "showReceiveAward" -> {
                // Shows the award dialog, whose right button opens WeChat.
                showAwardDialog()
            }

            else -> {

            }
        }
    }

    /**
     * Chooses the share channel by data.type. "wechat" and "wechatTimeline" need WeChat installed,
     * "qq" and "qqzone" go through ShareUtil and report to listener, and "weibo" or an unknown
     * type does nothing.
     */
    private fun shareMethod(data: ShareBean) {
        // A blank image is replaced with the default logo before loading, so the later image
        // arguments are never empty.
        if (TextUtils.isEmpty(data.image)) {
            data.image = "https://image.example/web/app/logo.png"
        }
        // The share happens inside the load callback, so nothing is sent until ImageLoadFactory
        // calls back.
        ImageLoadFactory.getBitmap(
            this,
            data.image
        ) { bitmap ->
            when (data.type) {
                "wechat" -> {
                    // The installed check happens per channel, after the image has loaded.
                    if (WechatUtil.getWxApi()?.isWXAppInstalled != true) {
                        showToast("没有安装微信")
                        return@getBitmap
                    }
                    WechatUtil.WXShare_WebToSession(
                        ShareParams(
                            data.title!!, data.content!!, data.shareUrl!!, url_img = data.image
                        )
                    )
                }

                "qq" -> {
                    // QQ results come back through onActivityResult, which forwards them to the
                    // Tencent SDK with the same listener.
                    ShareUtil.share2QQ(
                        this,
                        data.title,
                        data.content,
                        data.shareUrl,
                        data.image,
                        "",
                        listener
                    )
                }

                "qqzone" -> {
                    // Qzone takes a list of images; here it holds only the single share image.
                    ShareUtil.share2Qzone(
                        this, data.title, data.content, data.shareUrl, mutableListOf(data.image!!), listener
                    )
                }

                "wechatTimeline" -> {
                    if (WechatUtil.getWxApi()?.isWXAppInstalled != true) {
                        showToast("没有安装微信")
                        return@getBitmap
                    }
                    WechatUtil.WXShare_WebToTimeline(
                        ShareParams(
                            data.title!!, data.content!!, data.shareUrl!!, url_img = data.image
                        )
                    )
                }

                "weibo" -> {

                }

                else -> {}
            }
        }
    }

    /**
     * Shared by the QQ and Qzone shares and by onActivityResult. Completion and cancel each show a
     * toast.
     */
    private var listener: IUiListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            //分享成功
            ToastNormal.makeText(this@AgentWebActivity, "分享完成", Toast.LENGTH_SHORT)
                .show()
        }

        // Errors show no feedback.
        override fun onError(e: UiError?) {
        }

        // A cancel shows the failure text.
        override fun onCancel() {
            //分享失败
            ToastNormal.makeText(this@AgentWebActivity, "分享失败", Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    /**
     * 支付结果通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventPayStatus) {
        //查询订单状态
        if (mOrderId.isNotEmpty()) {
            // Every EventPayStatus triggers a server status query for the last created order; the
            // event's contents are not read. The answer arrives in onRequestOrserStatusSuccess.
            val params = JSONObject()
            params["orderId"] = mOrderId
            mPresenter?.requestOrderStatus(params)
        }
    }

    /**
     * Presenter result for requestOrder.
     */
    override fun onRequestOrserInfoSuccess(data: OrderInfoData) {
        // Stored before payment starts, so the later EventPayStatus can query this order.
        mOrderId = data.orderId.toString()
        // payType "1" is Alipay, using prepayStr as the order string (empty if missing) and
        // orderId 0 if absent. "2" is WeChat. Any other value starts nothing.
        if ("1" == data.orderResult?.payType) {
            val orderInfo = data.orderResult?.prepayStr ?: ""
            goAliPay(orderInfo, data.orderId ?: 0L)
        } else if ("2" == data.orderResult?.payType) {
            // WeChat must be installed; otherwise the order exists but no payment UI opens.
            if (WechatUtil.getWxApi()?.isWXAppInstalled != true) {
                showToast("没有安装微信")
                return
            }
            // A missing prepayMap becomes an empty bean instead of stopping.
            val bean: WXOrderInfoBean = data.orderResult?.prepayMap ?: WXOrderInfoBean()
            goWeChatPay(bean)
        }
    }

    /**
     * Presenter result for requestOrderStatus.
     */
    override fun onRequestOrserStatusSuccess(data: PayData) {
        // Only tradeStatusCode 4 counts as paid. Any other code tells the page "0" through
        // h5Sdk.getPayStatus and shows a failure toast.
        if (data.tradeStatusCode != 4) {
            nativeCallJs("getPayStatus", "0")
            showToast("支付失败，如有疑问请去意见反馈")
        } else {
            // The current page URL, not the launch URL, decides whether this was a VIP purchase.
            val url = mWebview?.url ?: ""
            // The VIP purchase is attributed to the source id from the intent, or to the "Other"
            // event when none was passed.
            if (url.contains(ApiConfig.Instance.HTML_Flipped_VIP)) {
                val sourceId = intent.getIntentStingValue(INTENTKEY_WEB_VIP_SOURCE)
                if (sourceId.isNotEmpty()) {
                    TalkingDataUtil.bindEvent(sourceId)
                } else {
                    TalkingDataUtil.bindEvent(TalkingDataUtil.EVENTID_VIP_SOURCE_Other)
                }
            }
            // The page is told "1" before the tip appears and before user info is refreshed.
            nativeCallJs("getPayStatus", "1")
            showTipView(this, TIPVIEW_TYPE_SUCCESS, "支付成功")
            mPresenter?.refreshUserInfo()
        }
    }


    /**
     * Alipay's payV2 blocks until the user finishes, so it runs on a new thread. The result
     * reaches the presenter's handler as a Message.
     */
    private fun goAliPay(orderInfo: String, orderId: Long) {
        val payRunnable = Runnable {
            LogUtil.d("goAliPay: $orderInfo")
            // PayTask needs the activity to show the Alipay payment screen.
            val alipay = PayTask(this)

            // 调用支付接口，获取支付结果
            val result = alipay.payV2(orderInfo, true)

            // what carries SDK_PAY_FLAG so the presenter's handler can tell this message apart,
            // obj carries the raw result, and the bundle carries orderId.
            val msg = Message()
            msg.what = mPresenter.SDK_PAY_FLAG
            msg.obj = result
            val bundle = Bundle()
            bundle.putLong("orderId", orderId)
            msg.data = bundle
            // Sending through the handler moves result handling off the payment thread to the
            // handler's looper.
            mPresenter?.mHandler?.sendMessage(msg)
        }

        // 在子线程中发起支付
        Thread(payRunnable).start()
    }

    /**
     * Fills a WeChat PayReq from the server's prepay data. Everything except packageValue comes
     * from the server, including sign.
     */
    private fun goWeChatPay(bean: WXOrderInfoBean) {
        val payReq = PayReq()
        payReq.appId = bean.appid
        // The WeChat SDK requires this fixed value for app payments.
        payReq.packageValue = "Sign=WXPay"
        payReq.timeStamp = bean.timestamp
        payReq.prepayId = bean.prepayid
        payReq.partnerId = bean.partnerid
        payReq.nonceStr = bean.noncestr
        payReq.sign = bean.sign
        //参与签名的参数
        val params = TreeMap<String, String>()
        params["appid"] = payReq.appId
        params["partnerid"] = payReq.partnerId
        params["prepayid"] = payReq.prepayId
        params["noncestr"] = payReq.nonceStr
        params["timestamp"] = payReq.timeStamp
        params["package"] = payReq.packageValue

        // The WeChat payment result is not handled here; only EventPayStatus leads to a status
        // query.
        WechatUtil.requestWechatPay(payReq)
    }

    /**
     * Opens WeChat's launcher screen directly by component name, without sending any content.
     */
    private fun openWeiChatApp() {
        // When WeChat is not installed, startActivity throws; the catch turns that into a toast.
        try {
            // 微信启动Intent
            val intent = Intent(Intent.ACTION_MAIN)
            val cmp = ComponentName(
                "com.tencent.mm",
                "com.tencent.mm.ui.LauncherUI"
            )
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = cmp
            // FLAG_ACTIVITY_NEW_TASK starts WeChat in its own task.
            startActivity(intent)

        } catch (e: Exception) {
            showToast("检查到您手机没有安装微信，请安装后使用该功能")
            e.printStackTrace()
        }
    }

    /**
     * Gives all three dialogs the same layout. negate goes on the left button and confirm on the
     * right, and callers attach click handlers by button id.
     */
    private fun createDialogBuilder(title: String, message: String, confirm: String, negate: String): CommonTransparentDialog.Builder {
        // setCancelable(true) lets back or an outside tap dismiss the dialog without running
        // either handler.
        return CommonTransparentDialog.Builder(this)
            .addView(R.layout.dialog_message_confirm_v2)
            .findView(R.id.tv_title) { view ->
                if (view is TextView) {
                    view.text = title
                    view.setTextColor(ContextCompat.getColor(this, R.color.base_text_color_black_333))
                    view.paint.setFakeBoldText(true)
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }
            }
            .findView(R.id.tv_content) { view ->
                if (view is TextView) {
                    view.text = message
                    view.gravity = Gravity.CENTER
                    view.setTextColor(ContextCompat.getColor(this, R.color.base_text_color_black_333))
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                }
            }
            .findView(R.id.btn_left) { view ->
                if (view is Button) {
                    view.text = negate
                    view.setTextColor(ContextCompat.getColor(this, R.color.base_text_color_gray_c5c5))
                }
            }
            .findView(R.id.btn_right) { view ->
                if (view is Button) {
                    view.text = confirm
                    view.setTextColor(ContextCompat.getColor(this, R.color.colorSystematicTitle))
                }
            }
            .setCancelable(true)
    }

    /**
     * The retention dialog. The left button leaves the activity, and the right button only
     * dismisses, keeping the user on the page.
     */
    private fun showSignUpDialog() {
        createDialogBuilder(
            "去意已决？",
            "现在报名，还有学习讲义、学习礼包赠送～",
            "继续报名",
            "忍痛离开"
        ).setOnClickListener(R.id.btn_left) { dialog: CommonTransparentDialog, button: Button ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            // finish runs after dismiss, so the dialog does not outlive its window.
            finish()
        }.setOnClickListener(R.id.btn_right) { dialog: CommonTransparentDialog, button: Button ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }.create().show()
    }

    /**
     * Both buttons dismiss; only the right one also opens WeChat.
     */
    private fun showAwardDialog() {
        createDialogBuilder(
            "已复制老师微信号",
            "         咨询你的班主任领取哦，仅限训练营期间享有         ",
            "前往微信",
            "稍后再去"
        ).setOnClickListener(R.id.btn_left) { dialog: CommonTransparentDialog, button: Button ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }.setOnClickListener(R.id.btn_right) { dialog: CommonTransparentDialog, button: Button ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            // WeChat opens after the dialog is dismissed; a missing app shows a toast instead.
            openWeiChatApp()
        }.create().show()
    }

    /**
     * Same button pattern as showAwardDialog, with different text.
     */
    private fun showCopyWXDialog() {
        createDialogBuilder(
            "已复制老师微信号",
            "前往微信添加老师微信，领取【必备配套课程资料】",
            "现在就去",
            "先看课程"
        ).setOnClickListener(R.id.btn_left) { dialog: CommonTransparentDialog, button: Button ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }.setOnClickListener(R.id.btn_right) { dialog: CommonTransparentDialog, button: Button ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            openWeiChatApp()
        }.create().show()
    }

    /**
     * 重置后需要重新登录
     */
    override fun onLoginOut() {
        // Stored user tables are cleared before the login screen opens.
        DBUtil.deleteAllUserTab()
        val loginIntent = Intent(this@AgentWebActivity, LanrenLoginActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses a login instance already in the back stack and removes
        // activities above it, including this one.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(loginIntent)
        showToast("请重新登录")
    }

    override fun showErrorPage(type: Int, desc: String?) {

    }

    /**
     * 图片上传成功后回传给H5
     */
    override fun uploadImageSuccess(data: String) {
        // Last step of the photo path: the presenter's upload result is passed to
        // h5Sdk.getPhotoFromAndroid.
        nativeCallJs(
            "getPhotoFromAndroid", data
        )

    }

    /**
     * The model instance used by the presenter.
     */
    override fun createModel(): AgentWebActContract.Model {
        return AgentWebActModel()
    }

    /**
     * Returning the activity itself makes the overrides in this class the presenter's view
     * callbacks.
     */
    override fun createView(): AgentWebActContract.View {
        return this
    }

    /**
     * A new presenter; its mHandler receives the Alipay result.
     */
    override fun createPresenter(): AgentWebActPresenter {
        return AgentWebActPresenter()
    }

    override fun onPause() {
        // The web is paused before super, and the resume below happens before super too.
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume(); //恢复
        super.onResume()
    }

    override fun onDestroy() {
        // super runs first, then the WebView and the keyboard workaround are released.
        super.onDestroy()
        releaseWebView()
        mAndroidBug5497Workaround?.destory()
    }

    override fun onBackPressed() {
        // AgentWeb.back() returns false when nothing was handled, for example with no history;
        // then the activity finishes.
        if (!mAgentWeb!!.back()) {
            finish()
        }
    }


    /**
     * Called from onDestroy; after this mAgentWeb should not be used.
     */
    fun releaseWebView() {
        mAgentWeb?.destroy()
        mAgentWeb?.webLifeCycle?.onDestroy()
    }

    /**
     * Throws if mWebview was never set, so it must run after settingWebView.
     */
    private fun canGoBack(): Boolean = mWebview!!.canGoBack()

    /**
     * Returns true when the caller should close the activity. History available means go back and
     * return false. No history and no interception means return true. No history with interception
     * means show the dialog and return false.
     */
    private fun doWebViewHistoryStack(): Boolean {
        //webview返回上一页和系统返回键业务逻辑一致
        if (canGoBack()) {
            // History is used before any exit check, so the retention dialog appears only at the
            // root page.
            mWebview?.goBack()
        } else {
            //需要拦截时弹出挽留弹窗
            if (!isIntercept) return true
            // The dialog decides whether to leave, so false keeps the activity open for now.
            showSignUpDialog()
        }
        return false
    }

    /**
     * The back key follows the same rule as the top-bar back icon.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On true, super's default handling goes on to onBackPressed, where AgentWeb finds no
            // history and the activity finishes.
            if (doWebViewHistoryStack()) return super.onKeyDown(keyCode, event)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Handles the photo path, camera or album, then crop, then upload; every other request code
     * goes to the Tencent SDK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // After the camera, the photo is cropped from the shared mTakePhotoPicUri.
            OPEN_CAMERA_REQUEST -> {
                //调用照相机
                if (resultCode == Activity.RESULT_CANCELED) {
                    // A cancelled capture ends the photo path here.
                    showToast("您取消了拍照")
                } else {
                    LogUtil.d("OPEN_CAMERA_REQUEST: $mTakePhotoPicUri")
                    startPhotoZoom(mTakePhotoPicUri, true, this)
                }
            }
            // After the album, the picked content Uri goes to the crop step.
            OPEN_ALBUM_REQUEST -> {
                //调用相册
                if (resultCode == Activity.RESULT_CANCELED || data == null) {
                    // A null intent is treated the same as a cancel.
                    showToast("您取消了图片选择")
                } else {
                    LogUtil.d("OPEN_ALBUM_REQUEST: " + data.data)
                    startPhotoZoom(data.data, true, this)
                }
            }
            // Crop results come back as a bitmap in the "data" extra.
            PHOTO_ZOOM_REQUEST -> {
                //裁剪结果
                if (resultCode == Activity.RESULT_CANCELED || data == null) {
                    showToast("您取消了图片上传")
                } else {
                    val extras = data.extras
                    // A crop result without a bitmap shows the failure toast and stops.
                    val photo = extras?.getParcelable<Parcelable>("data") as Bitmap?
                    if (photo == null) {
                        showToast("获取图片失败")
                        return
                    }
                    // The bitmap is written to a file and then uploaded with a signature.
                    queryUpLoadImage(saveBitmapToFile(photo, this@AgentWebActivity))
                }
            }
            else -> {
                // All other results go to Tencent so QQ and Qzone shares reach listener.
                Tencent.onActivityResultData(requestCode, resultCode, data, listener)
                // For this request code with one of these result codes, handleResultData is also
                // called with the same listener.
                if (requestCode == 10100 &&
                    (resultCode == 10103 ||
                            resultCode == 10104 ||
                            resultCode == 11103)
                ) {
                    Tencent.handleResultData(data, listener)
                }
            }
        }
    }

    /**
     * The signature is MD5 of (lowercase file MD5 plus the upload key). The body carries the file
     * as part "file" and a "sign" field; the result comes back in uploadImageSuccess.
     */
    private fun queryUpLoadImage(file: File?) {
        LogUtil.d("AgentWebActivity", "File: ${file?.absoluteFile}")
        // Lowercasing makes the file hash the same regardless of the case FileUtil returns.
        val fileSign = FileUtil.getFileMD5(file!!).lowercase(Locale.getDefault())
        val sign = MD5Utils.encryptToMD5(fileSign + NetWorkConfig.getUploadMd5Key())
        LogUtil.d("sign:$sign  /// fileSign:$fileSign  /// file:${file!!.path}")
        mPresenter?.upLoadImage(MvpHttpRequest.generateUploadBody(
            file,
            "file",
        ) { put("sign", sign) })
    }

    /**
     * Copies the group number to the clipboard, then tries to open QQ with key. Returns true only
     * if QQ started.
     */
    private fun joinQQGroup(qq: String, key: String, ctx: CommonActivity): Boolean {
        val intent = Intent()
        // Only key goes into the URI; the group number is delivered through the clipboard.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D$key"))
        var flag = false
        // The number is copied before QQ is tried, so it stays available even when QQ cannot open.
        val cmb = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", qq)
        cmb.setPrimaryClip(clip)
        ctx.showToast("已复制群号至粘贴板")
        // A missing or unsupported QQ throws on start; the catch turns that into a toast and
        // returns false.
        try {
            ctx.startActivity(intent)
            flag = true
        } catch (e: java.lang.Exception) {
            // 未安装手Q或安装的版本不支持
            ctx.showToast("未安装手Q或安装的版本不支持")
        }
        return flag
    }


    /**
     * Requests every permission in mPermissions at once with request code 123, through the base
     * class's checkEasyPermission.
     */
    fun requestCameraPermission() {
        checkEasyPermission(mPermissions, 123)
    }

    /**
     * True only when all permissions in mPermissions are granted.
     */
    fun hasCameraPermission() : Boolean{
        return EasyPermissions.hasPermissions(this, *mPermissions)
    }

    private fun initSinaWeibo(savedInstanceState: Bundle?) {}
}
