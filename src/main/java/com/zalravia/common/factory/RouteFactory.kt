/*
 * Turns route strings, scheme URIs and typed arguments into ARouter navigations, so callers never
 * build postcards themselves. Most methods build a postcard, attach extras and navigate from the
 * current activity, falling back to the application context when no activity is available.
 * Exceptions are printed and swallowed, so a failed jump is silent to the caller. goPageWithScheme
 * is the main dispatcher: it opens web addresses in the in-app web page and handles share links,
 * tab switches, the uniapp event and external browser links itself. It forwards everything else to
 * ARouter with the query parameters bundled under SCHEME_OPTIONS, and on an ARouter InitException
 * some paths call initARoute and retry once.
 */
package com.zalravia.common.factory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.alibaba.android.arouter.exception.InitException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.CommonApplication
import com.zalravia.common.R
import com.zalravia.common.bean.LrcBean
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.ENGINE_ID
import com.zalravia.common.config.EXTRA_CACHED_ENGINE_ID
import com.zalravia.common.config.EXTRA_DESTROY_ENGINE_WITH_ACTIVITY
import com.zalravia.common.config.EXTRA_INITIAL_ROUTE
import com.zalravia.common.config.INTENTKEY_FLUTTER_ARGS
import com.zalravia.common.config.INTENTKEY_FLUTTER_ROUTE
import com.zalravia.common.config.INTENTKEY_IS_SWITCH_ACCOUNT_FROM_BUY_VIP
import com.zalravia.common.config.INTENTKEY_LOGIN_TYPE
import com.zalravia.common.config.INTENTKEY_MAPPARAM
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_REQUEST_LOGIN
import com.zalravia.common.config.INTENTKEY_SHOWPOP
import com.zalravia.common.config.INTENTKEY_SYS_FORMPUSH
import com.zalravia.common.config.INTENTKEY_SYS_TASKID
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.config.INTENTKEY_TYPE
import com.zalravia.common.config.INTENTKEY_UNIT_NO
import com.zalravia.common.config.INTENTKEY_URL
import com.zalravia.common.config.INTENTKEY_WEB_VIP_SOURCE
import com.zalravia.common.http.observable.FRxCompose
import com.zalravia.common.http.observable.HttpObservable
import com.zalravia.common.service.LoungerStudyReportService
import com.zalravia.common.service.VOStudyReportService
import com.zalravia.common.util.ActivityUtil
import com.zalravia.common.util.AppManager
import com.zalravia.common.util.AppUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.common.util.showToast
import com.zalravia.library_model.bean.LanrenMarkInfoDatas
import com.zalravia.library_model.enums.MainBottomNavigationType
import com.zalravia.library_model.eventbus.EventChangeMainTab
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.JvmStatic
import kotlin.system.exitProcess

object RouteFactory {
    private const val TAG = "RouteFactory:"
    /**
     * Key under which goPageWithScheme stores the bundle of query parameters, so target pages find
     * those values in this nested bundle and not as top-level extras.
     */
    const val SCHEME_OPTIONS = "options"

    /**
     * 界面启动
     */
    @JvmStatic
    fun go(path: String) {
        // redirectUrl rewrites /go/web to /flip/web; an empty path shows a toast and navigation
        // continues with an empty route.
        val sRoute = redirectUrl(path)
        try {
            // Uses the current activity as the starting context when there is one; otherwise the
            // application context is used.
            ARouter.getInstance().build(sRoute).navigation(
                ActivityUtil.getCurrentActivity() as Context? ?: CommonApplication.getApplicationContext()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 界面启动
     */
    @JvmStatic
    fun go(path: String, navCallback: NavCallback?) {
        // Same as go(path), but the callback receives ARouter's found, lost, arrival and interrupt
        // notifications.
        val sRoute = redirectUrl(path)
        try {
            ARouter.getInstance().build(sRoute).navigation(
                ActivityUtil.getCurrentActivity() as Context? ?: CommonApplication.getApplicationContext(), navCallback
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 界面启动(携带数据)
     */
    fun go(path: String, bundle: Bundle?) {
        // The bundle is handed to the postcard as the target page's extras.
        val sRoute = redirectUrl(path)
        try {
            ARouter.getInstance().build(sRoute).with(bundle).navigation(
                ActivityUtil.getCurrentActivity() as Context? ?: CommonApplication.getApplicationContext()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 界面启动(携带数据)
     */
    @JvmStatic
    fun go(path: String, bundle: Bundle?, navCallback: NavCallback?) {
        val sRoute = redirectUrl(path)
        // Unlike the other go overloads, this one calls ARouter.init on every call before
        // navigating; goLanrenMainPage and goKidsMainPage both reach ARouter through this
        // overload.
        ARouter.init(CommonApplication.getApplicationContext())
        try {
            ARouter.getInstance().build(sRoute).with(bundle).navigation(
                ActivityUtil.getCurrentActivity() as Context? ?: CommonApplication.getApplicationContext(), navCallback
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * 根据scheme string 启动界面
     */
    @JvmStatic
    fun goPageWithScheme(routepath: String, callBack: NavCallback? = null) {
        // Shadows the parameter so the redirected and rewritten route can be reassigned below.
        var routepath = routepath
        if (TextUtils.isEmpty(routepath)) {
            Toast.makeText(CommonApplication.getApplicationContext(), "路由地址为空~", Toast.LENGTH_LONG).show()
            return
        }
        // Redirecting happens before the scheme checks, so a /go/web link is already a /flip/web
        // link when it is parsed.
        routepath = redirectUrl(routepath)
        LogUtil.d("route:" + routepath)

        // startsWith("http") already matches https addresses; any such string opens in the in-app
        // web page with an empty title.
        if (routepath.startsWith("http") || routepath.startsWith("https")) {
            //网页地址
            goWeb(routepath, "")
        } else {
            // uri is a var because the askDetail rewrite below replaces it.
            var uri = Uri.parse(routepath)
            if (uri == null) {
                Toast.makeText(CommonApplication.getApplicationContext(), "uri地址为空~", Toast.LENGTH_LONG).show()
                return
            }

            val scheme = uri.scheme
            val path = uri.path
            val querykeySet = uri.queryParameterNames
            Log.i(TAG, "scheme : $scheme, path : $path")
            // Share and open-app links do not navigate; their only effect is copying a non-empty
            // shareCode value to the clipboard, e.g. a link ending in /go/share?shareCode=abc
            // copies "abc".
            if ((path?.startsWith("/go/share") ?: false) || (path?.startsWith("/go/openApp") ?: false)) {
                //访问分享链接
                if (!querykeySet.isEmpty()) {
                    for (key in querykeySet) {
                        if (key == "shareCode") {
                            val value = uri.getQueryParameter(key)
                            if (value != null && value.length > 0) {
                                ViewUtils.copyToClipboard(CommonApplication.getApplicationContext(), uri.getQueryParameter(key))
                            }
                        }
                    }
                }
            } else {
                // Every query parameter is copied as a string; for a repeated key
                // getQueryParameter returns only the first value.
                val options = Bundle()
                if (!querykeySet.isEmpty()) {
                    for (key in querykeySet) {
                        options.putString(key, uri.getQueryParameter(key))
                    }
                }
                // Tab paths only switch the main tab through changeMainTab; the options collected
                // above are not used.
                if (path != null && path.startsWith("/tab")) {
                    //主页tab
                    changeMainTab(path)
                    return
                } else if (path == "/go/uniapp") {
                    //处理打开vue页面
                    XEventBus.post("event_go_uni_app", uri.getQueryParameter("page"))
                    return
                } else if (path?.contains("/go/browser") ?: false) {
                    //打开浏览器
                    val content_url: String = uri.getQueryParameter("url") ?: ""
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(content_url))
                    // The as? cast yields null when there is no current activity; then nothing is
                    // started, but the method still returns.
                    val activity = ActivityUtil.getCurrentActivity() as? Activity?
                    try {
                        activity?.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return
                }
                // Only a path exactly equal to /go/askDetail under a scheme starting with fz is
                // rewritten. scheme and path keep their old values, but uri is reparsed, so
                // navigation uses /flip/askDetail.
                if (scheme != null && path != null && TextUtils.equals(path, "/go/askDetail") && scheme.startsWith("fz")) {
                    //答疑
                    routepath = routepath.replace("/go/askDetail", "/flip/askDetail")
                    uri = Uri.parse(routepath)
                }

                if (uri.getQueryParameter("routeFlag") != null && ("newTermInfo" == uri.getQueryParameter("routeFlag"))) {
                    uri = Uri.parse(routepath)
                }

                // When radioNoList is missing or empty it is filled from radioNo, e.g. ?radioNo=12
                // puts radioNoList="12" into options; if radioNo is also absent, null is stored.
                if (scheme != null && path != null && TextUtils.equals(path, "/go/redioDetail")) {
                    val radioNo = uri.getQueryParameter("radioNo")
                    val radioNoList = uri.getQueryParameter("radioNoList")
                    if (radioNoList == null || radioNoList.length == 0) {
                        options.putString("radioNoList", radioNo)
                    }
                }
                // Put after the query loop, so it overrides a query parameter with the same name.
                options.putString(INTENTKEY_SYS_FORMPUSH, "1")

                try {
                    // A caller's callback replaces this default entirely; the default only shows
                    // an update prompt when ARouter finds no page for the path.
                    var navCallBack = callBack ?: object : NavCallback() {
                        //如果发现没这页面，就更新下版本
                        override fun onLost(postcard: Postcard) {
                            showToast("请更新新版本哦")
                        }

                        override fun onArrival(postcard: Postcard) {

                        }
                    }
                    try {
                        // ARouter matches the route by the URI's path, so the scheme and host do
                        // not choose the target page.
                        ARouter.getInstance().build(uri).withBundle(SCHEME_OPTIONS, options).navigation(
                            ActivityUtil.getCurrentActivity() as Context? ?: CommonApplication.getApplicationContext(), navCallBack
                        )
                    } catch (e: InitException) {
                        // On an InitException ARouter is initialised and navigation is tried once
                        // more; if that retry fails it falls to the outer catch.
                        initARoute()
                        ARouter.getInstance().build(uri).withBundle(SCHEME_OPTIONS, options).navigation(
                            ActivityUtil.getCurrentActivity() as Context? ?: CommonApplication.getApplicationContext(), navCallBack
                        )
                    }
                } catch (e: Exception) {
                    // Any other failure also re-initialises ARouter and shows the update prompt,
                    // but does not retry the navigation.
                    initARoute()
                    showToast("请更新新版本哦")
                    e.printStackTrace()
                }

            }
        }
    }

    //路由重定向
    fun redirectUrl(path: String): String {
        // Shared by the go overloads, goPageWithScheme and goLanrenMainPageWithTransition; empty
        // input shows a toast and returns an empty string.
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(CommonApplication.getApplicationContext(), "路由地址为空~", Toast.LENGTH_LONG).show()
            return ""
        }
        return path.replace("/go/web", "/flip/web")
    }

    //====================================================================
    //各种页面启动可以在这里
    fun goSplash() {
        try {
            // Order matters here: all activities are finished, the splash page is requested with
            // flags that clear the task, and then the process is killed and exited.
            AppManager.finishAllActivity()
            ARouter.getInstance().build("/go/splash").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
            android.os.Process.killProcess(android.os.Process.myPid())
            exitProcess(10)
        } catch (e: InitException) {
            initARoute()
            AppManager.finishAllActivity()
            ARouter.getInstance().build("/go/splash").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
            android.os.Process.killProcess(android.os.Process.myPid())
            exitProcess(10)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun goMain() {
        try {
            // navigation() without a context lets ARouter use the context it was initialised with.
            ARouter.getInstance().build("/go/main").navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun goStudy() {
        try {
            ARouter.getInstance().build("/go/customizationStudy").navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun goLevel() {
        try {
            // Always opens the level page with is_custom set to true.
            ARouter.getInstance().build("/go/level").withBoolean("is_custom", true).navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun changeMainTab(path: String) {
        // An empty path does nothing; any unknown /tab path falls back to the home tab, e.g.
        // "/tab/foo" selects HOME.
        if (path.length > 0) {
            val data: EventChangeMainTab
            if (path == "/tab/systemStudyTab") {
                data = EventChangeMainTab(MainBottomNavigationType.COURSE)
            } else if (path == "/tab/mineTab") {
                data = EventChangeMainTab(MainBottomNavigationType.MINE)
            } else {
                data = EventChangeMainTab(MainBottomNavigationType.HOME)
            }
            // Posted through EventBusFactoty, not through the XEventBus used for the uniapp event.
            EventBusFactoty.post(data)
        }
    }

    @JvmStatic
    fun goFlipReportePage(unitNo: String?, showPop: Boolean?) {
        try {
            // Sends the unit number and the popup flag to the report page.
            ARouter.getInstance().build("/flip/report").withString(INTENTKEY_UNIT_NO, unitNo)
                .withBoolean(INTENTKEY_SHOWPOP, showPop!!)
                .navigation(ActivityUtil.getCurrentActivity() as Context? ?: CommonApplication.getApplicationContext())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 进入有声自测或视频自测，isVideo=false为有声
     */
    @JvmStatic
    fun goLessonInterest(isVideo: Boolean, unitNo: String?) {
        try {
            // isVideo chooses the route: true opens the video self-test and false the audio one,
            // both given the same unit number.
            ARouter.getInstance().build(if (isVideo) "/go/lessonInterestVideo" else "/go/lessonInterestAudio").withString(INTENTKEY_UNIT_NO, unitNo).navigation(
                ActivityUtil.getCurrentActivity() as Context?
                    ?: CommonApplication.getApplicationContext()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun goRepeatRead(lrcBean: LrcBean?) {
        try {
            // LrcBean travels as a Serializable extra under INTENTKEY_PARAM.
            ARouter.getInstance().build("/flip/repeatRead").withSerializable(INTENTKEY_PARAM, lrcBean)
                .navigation(ActivityUtil.getCurrentActivity() as Context? ?: CommonApplication.getApplicationContext())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 登录页面
     * isChangeUserAccountFromBuyVip :        付费页面携带，判断是否在付费页面切换账号
     */
    fun goLogin(isChangeUserAccountFromBuyVip: Boolean? = false, loginType: Int? = 1) {
        try {
            // For this one package name the login page is opened with clear-top and single-top
            // flags, and the method returns before the services are stopped or activities are
            // finished.
            if (CommonApplication.getApplicationContext().getPackageName() == "com.zalravia.kids") {
                ARouter.getInstance().build("/go/kidsLogin").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)//FLAG_ACTIVITY_CLEAR_TOP跳转activity并清空其他所有的activity，flags = FLAG_ACTIVITY_SINGLE_TOP跳转时栈会判断堆栈顶端是不是这个activity,如果是这个actiivty就不重新创建。
                    .navigation()
                return
            }


            //关闭学习报告的service
            val intent = Intent(AppManager.currentActivity(), LoungerStudyReportService::class.java)
            // Both study report services are stopped before logging in; with no current activity
            // the ?. calls skip the stop.
            AppManager.currentActivity()?.stopService(intent)
            val intent2 = Intent(AppManager.currentActivity(), VOStudyReportService::class.java)
            AppManager.currentActivity()?.stopService(intent2)

            // Only an explicit false finishes all activities first; true or null skips this step.
            if (isChangeUserAccountFromBuyVip == false) {
                AppManager.finishAllActivity()
            }

            // The default loginType is 1, but an explicit null is sent as 2; a null account-switch
            // flag is sent as false.
            ARouter.getInstance().build("/go/ipaLogin")

                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .withBoolean(INTENTKEY_REQUEST_LOGIN, true)
                .withBoolean(INTENTKEY_IS_SWITCH_ACCOUNT_FROM_BUY_VIP,
                    isChangeUserAccountFromBuyVip ?: false
                )
                .withInt(INTENTKEY_LOGIN_TYPE,
                    loginType ?: 2
                )
                .navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JvmStatic
    fun goWeb(bundle: Bundle?) {
        try {
            // The bundle is passed through as is, so the caller must put the url and title extras
            // into it.
            ARouter.getInstance().build("/flip/web").with(bundle)
                .navigation(ActivityUtil.getCurrentActivity() as Context? ?: CommonApplication.getApplicationContext())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JvmStatic
    fun goWeb(url: String? = "", title: String? = "") {
        try {
            // With the default arguments the web page receives an empty url and an empty title.
            ARouter.getInstance().build("/flip/web").withString(INTENTKEY_URL, url).withString(INTENTKEY_TITLE, title)
                .navigation(ActivityUtil.getCurrentActivity() as Context? ?: CommonApplication.getApplicationContext())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JvmStatic
    fun goWeb(url: String?, title: String?, source: String?) {
        try {
            // Adds the VIP source extra on top of the url and title.
            ARouter.getInstance().build("/flip/web").withString(INTENTKEY_URL, url)
                .withString(INTENTKEY_TITLE, title)
                .withString(INTENTKEY_WEB_VIP_SOURCE, source)
                .navigation(ActivityUtil.getCurrentActivity() as Context? ?: CommonApplication.getApplicationContext())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JvmStatic
    fun goWeb(url: String?) {
        try {
            ARouter.getInstance().build("/flip/web").withString(INTENTKEY_URL, url)
                .navigation(ActivityUtil.getCurrentActivity() as Context? ?: CommonApplication.getApplicationContext())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun goSysQuestionAsk(taskId: String?, type: Int) {
        try {
            // Passes the question type as an int and the task id as a string to the question page.
            ARouter.getInstance().build("/go/lanrenQuestionAsk").withInt(INTENTKEY_TYPE, type).withString(INTENTKEY_SYS_TASKID, taskId)
                .navigation(ActivityUtil.getCurrentActivity() as Context? ?: CommonApplication.getApplicationContext())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Same as the overload above, with a navigation callback.
     */
    fun goSysQuestionAsk(taskId: String?, type: Int, navCallback: NavCallback?) {
        try {
            ARouter.getInstance().build("/go/lanrenQuestionAsk").withInt(INTENTKEY_TYPE, type).withString(INTENTKEY_SYS_TASKID, taskId)
                .navigation(ActivityUtil.getCurrentActivity() as Context? ?: CommonApplication.getApplicationContext(), navCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun goQuestionAsk(unitNo: String?) {
        try {
            // Opens the question page for one unit number.
            ARouter.getInstance().build("/flip/flippedQuestionAsk").withString(INTENTKEY_UNIT_NO, unitNo)
                .navigation(ActivityUtil.getCurrentActivity() as Context? ?: CommonApplication.getApplicationContext())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //====================flutter路由=========================

    fun goFlutter(routeMap: HashMap<*, *>?, intentParams: HashMap<*, *>?, startCacheEngine: Boolean, navCallback: NavCallback?) {
        try {
            // routeMap becomes the initial route and intentParams the extra map, both as
            // Serializable extras.
            val postcard = ARouter.getInstance().build("/flutter/AiFlutterpage")
                .withSerializable(EXTRA_INITIAL_ROUTE, routeMap)
                .withSerializable(INTENTKEY_MAPPARAM, intentParams)
            // Either the page reuses the cached engine under ENGINE_ID, or it is told to destroy
            // its engine with the activity; the two extras are never set together.
            if (startCacheEngine) {
                postcard.withString(EXTRA_CACHED_ENGINE_ID, ENGINE_ID)
            } else {
                postcard.withBoolean(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, true)
            }
            postcard.navigation(ActivityUtil.getCurrentActivity() as Context? ?: CommonApplication.getApplicationContext(), navCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun goFlipFlutter(
        routeMap: HashMap<*, *>?,
        intentParams: HashMap<*, *>?,
        startCacheEngine: Boolean,
        navCallback: NavCallback?
    ) {
        try {
            // Same as goFlutter, but targets /flutter/flutterpage instead of
            // /flutter/AiFlutterpage.
            val postcard = ARouter.getInstance().build("/flutter/flutterpage")
                .withSerializable(EXTRA_INITIAL_ROUTE, routeMap)
                .withSerializable(INTENTKEY_MAPPARAM, intentParams)
            if (startCacheEngine) {
                postcard.withString(EXTRA_CACHED_ENGINE_ID, ENGINE_ID)
            } else {
                postcard.withBoolean(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, true)
            }
            postcard.navigation(ActivityUtil.getCurrentActivity() as Context? ?: CommonApplication.getApplicationContext(), navCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    ///====================================flutter路由end===================

    fun goLanrenMainPage(pos: Int, navCallback: NavCallback?) {
        // The bundle carries the tab position and the flutter route /indexTabPage before the
        // request is sent.
        val map = Bundle()
        map.putInt("Tab_Position", pos)
        // An empty map is passed as the flutter arguments.
        val flMap = HashMap<String, Any>()

        map.putString(INTENTKEY_FLUTTER_ROUTE, "/indexTabPage")
        map.putSerializable(INTENTKEY_FLUTTER_ARGS, flMap)

        // Posts the system init request with an empty JSON body and parses the reply as
        // LanrenMarkInfoDatas; callbacks run on the main thread.
        val lanrenMarkInfoDatasResultObservable = HttpObservable.post(
            ApiConfig.getInstance().API_System_init, JSONObject(), null
        ).compose(
            FRxCompose.JsonObject(
                LanrenMarkInfoDatas::class.java
            )
        ).observeOn(AndroidSchedulers.mainThread())

        // Navigation happens in both callbacks, so the page opens even when the request fails,
        // just without INTENTKEY_PARAM; it opens only after the response arrives.
        lanrenMarkInfoDatasResultObservable.subscribe(
            { data ->
                if (data.ok == data.status) {
                    // The returned datas are attached only when status equals ok.
                    map.putSerializable(INTENTKEY_PARAM, data.datas)
                }
                RouteFactory.go("/go/lanrenMain", map, navCallback)
            },
            { error ->
                RouteFactory.go("/go/lanrenMain", map, navCallback)
                LogUtil.e("initDatas:error" + error.message)
            })
    }

    @JvmStatic
    fun goLanrenMainPage(bundle: Bundle?, navCallback: NavCallback?) {
        // With a null bundle nothing is added and the page opens with no extras.
        var map = HashMap<String, Any>()
        bundle?.putString(INTENTKEY_FLUTTER_ROUTE, "/indexTabPage")
        bundle?.putSerializable(INTENTKEY_FLUTTER_ARGS, map)
        RouteFactory.go("/go/lanrenMain", bundle, navCallback)
    }

    fun goLanrenMainPageWithTransition(bundle: Bundle?, navCallback: NavCallback?) {
        val map = HashMap<String, Any>()
        bundle?.putString(INTENTKEY_FLUTTER_ROUTE, "/indexTabPage")
        bundle?.putSerializable(INTENTKEY_FLUTTER_ARGS, map)

        // This path contains no /go/web, so redirectUrl returns it unchanged.
        var ARouteUrl = RouteFactory.redirectUrl("/go/lanrenMain")
        try {
            // Unlike the go overloads, this one does not call ARouter.init first.
            ARouter.getInstance().build(ARouteUrl).with(bundle)
                //设置打开跟退出的动画
                .withTransition(R.anim.slide_up, R.anim.slide_exit_up).navigation(
                    ActivityUtil.getCurrentActivity() as Context? ?: CommonApplication.getApplicationContext(), navCallback
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun goKidsMainPage(bundle: Bundle?, navCallback: NavCallback?) {
        // Delegates to the go overload that initialises ARouter before navigating.
        go("/go/kidsMain", bundle, navCallback)
    }

    /**
     * vip开通
     */
    fun goBuyVip(sourceAd: String, title: String = "开通会员") {
        // For this one package name the purchase URL is chosen by environment; all other packages
        // use HTML_Lanren_VIP from ApiConfig.
        if (CommonApplication.getApplicationContext().getPackageName() == "com.zalravia.one") {
            try {
                var url = if (AppUtil.isProductionEnvironment()) "http://vip.example/web/#/one/vip/purchase/v3" else "https://test.vip.example/web/#/one/vip/purchase/v3"
                // sourceAd is appended as is after ?sourceAd=, e.g. "home" gives a URL ending in
                // ?sourceAd=home; the extras use the literal keys "url" and "title".
                ARouter.getInstance().build("/flip/web").withString("url", url + "?sourceAd=" + sourceAd).withString("title", title).navigation()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            try {
                // The same query suffix and title are added to the configured VIP page.
                ARouter.getInstance().build("/flip/web").withString("url", ApiConfig.getInstance().HTML_Lanren_VIP + "?sourceAd=" + sourceAd).withString("title", title)
                    .navigation()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    //初始化
    private fun initARoute() {
        // Only debug builds enable ARouter logging, debug mode and stack traces.
        if (AppUtil.isDebug()) {       // 这些配置必须写在init之前，否则在init过程中将无效
            ARouter.openLog()     // 打印日志
            ARouter.openDebug()   // 开启调试模式(如果在InstantRun模式下运行，必须开启调试模式！线上版本需要关闭,否则有安全风险)
            ARouter.printStackTrace() // 打印日志的时候打印线程堆栈
        }

        // Called by the retry paths in goPageWithScheme and goSplash after ARouter reports it is
        // not initialised.
        ARouter.init(CommonApplication.getApplicationContext()) // 尽可能早，推荐在Application中初始化
    }

}
