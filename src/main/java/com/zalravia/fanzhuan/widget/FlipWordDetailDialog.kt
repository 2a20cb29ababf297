/*
 * Shows a word's detail page in a bottom-anchored dialog that hosts a WebView, and answers the
 * page's requests over a JsBridge handler named func. The constructor lays out the window,
 * configures the WebView, registers the handler and loads the detail URL for the word.
 * getWordIsCollected fills wordInfo and isCollected from the server. setWordIsCollected then
 * collects or uncollects depending on that isCollected, and openWordInVideo routes to another
 * screen. Each network reply goes back through the page's CallBackFunction as JSON holding
 * isCollected and code, with 0 for success and 500 for failure.
 */
package com.zalravia.fanzhuan.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.github.lzyzsd.jsbridge.DefaultHandler
import com.google.gson.Gson
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.RequestParamsUtil
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.common.widget.LollipopFixedJSWebView
import com.zalravia.fanzhuan.R
import com.zalravia.fanzhuan.util.FlipHttpUtils
import com.zalravia.library_model.bean.WebCollectWordInfo
import com.zalravia.library_model.bean.WebViewResponse
import com.zalravia.library_model.db.UnitWordsTab
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException

class FlipWordDetailDialog(val activity: FragmentActivity, val word: String, theme: Int) : Dialog(activity, theme) {

    /**
     * Filled only by a successful queryWord. cancelSaveWord uses its wordNo to delete the local
     * row, so if the page never asked for the collect state first, this stays null and the delete
     * matches an empty wordNo.
     */
    private var wordInfo: UnitWordsTab? = null
    /**
     * Decides which way a setWordIsCollected request goes: false calls saveWord and true calls
     * cancelSaveWord. It starts false, is set from the server by queryWord and is flipped by each
     * successful save or cancel. For example, a query returning collect true sets it to true, and
     * the next set request cancels the collect and makes it false.
     */
    private var isCollected: Boolean = false

    /**
     * Assigned in initView, which the init block runs from the constructor, so every later method
     * can rely on it.
     */
    private lateinit var webWordDetails: LollipopFixedJSWebView

    private var jsCallBackMap = HashMap<String, CallBackFunction>()

    private fun initView() {
        setContentView(R.layout.dialog_flip_word_details)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val layoutParams = window?.attributes
        // Full display width, content height, pinned to the bottom edge with no margins, so the
        // dialog sits as a bottom sheet.
        layoutParams?.also { params ->
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            params.verticalMargin = 0.0f // 消除垂直边距
            params.horizontalMargin = 0.0f // 消除水平边距
            window?.attributes = params
        }
        // Forces the decor view to be at least as wide as the display in pixels, matching the
        // MATCH_PARENT width set above.
        window?.decorView?.minimumWidth = context.resources.displayMetrics.widthPixels
        window?.decorView?.setBackgroundColor(ContextCompat.getColor(context, com.zalravia.common.R.color.base_transparent))
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // The WebView must be found before initWebSettings, registerJsBridge and loadUrl, which
        // all use it. The page URL is the configured detail base plus the word passed through
        // Uri.encode, so a word such as ice cream is sent as ice%20cream.
        webWordDetails = findViewById<LollipopFixedJSWebView>(R.id.web_word_details)!!

        findViewById<AppCompatImageView>(R.id.iv_word_details_close).setOnClickListener { dismiss() }
        //初始化
        initWebSettings()

        // js交互
        registerJsBridge()

        // 加载数据
        webWordDetails.loadUrl(ApiConfig.getInstance().HTML_WORD_DETAIL + Uri.encode(word))
    }

    /**
     * Method names the page sends in the method field of its bridge messages, matched by plain
     * string equality in registerJsBridge.
     */
    private val OPEN_WORD_IN_VIDEO = "openWordInVideo"
    private val SET_WORD_IS_COLLECTED = "setWordIsCollected"
    private val GET_WORD_IS_COLLECTED = "getWordIsCollected"

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so everything
     * declared above is set before initView runs from here.
     */
    init {
        initView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebSettings() {
        val webSettings = webWordDetails.settings

        //2.webSettings.setJavaScriptEnabled(true) 这个属性是用来允许 JavaScript 执行
        webWordDetails.requestFocusFromTouch()
        // JavaScript must be on for the JsBridge handlers and the page's own scripts to run.
        webSettings.setJavaScriptEnabled(true)
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setUseWideViewPort(true);//设置加载进来的页面自适应手机屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextZoom(100)


        webSettings.setSupportZoom(false)
        webSettings.setSupportZoom(false)
        webSettings.setDisplayZoomControls(false)
        // 自适应缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        webSettings.supportMultipleWindows()
        webSettings.setSupportMultipleWindows(true)


        webSettings.setDomStorageEnabled(true)
        webSettings.setDatabaseEnabled(true)

        // 按 HTTP 缓存头决定是否使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT)


        // The page cannot read local files through file URLs.
        webSettings.setAllowFileAccess(false)
        webSettings.setNeedInitialFocus(true)

        // 加载图片
        webSettings.setLoadsImagesAutomatically(true)
        webSettings.setNeedInitialFocus(true)
        webSettings.setDefaultTextEncodingName("UTF-8")
        // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images,
        // instead of blocking all mixed content.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
    }

    private fun registerJsBridge() {
        // Messages sent without a handler name go to the default handler. Only messages sent to
        // func are processed below.
        webWordDetails.setDefaultHandler(DefaultHandler())
        webWordDetails.registerHandler("func") { data, function ->
            LogUtil.e("JsBridge调用:$data")

            try {
                val dataObject = JSONObject()
                // data is a JSON string parsed into WebViewResponse. Its method picks the branch
                // below, and its data is re-serialized with fastjson and then read back as
                // WebCollectWordInfo by Gson.
                val jsBridgeDataBean = GsonUtils.fromJson(data, WebViewResponse::class.java)
                if (function != null) {
                    // Keyed by method name, so each new request for a method replaces the callback
                    // kept for the previous one.
                    jsCallBackMap.put(jsBridgeDataBean.method.toString(), function)
                }
                if (jsBridgeDataBean.method == OPEN_WORD_IN_VIDEO) {
                    val bundle = Bundle()
                    // The request's data is passed on as a JSON string under videoInfo for the
                    // routed screen to read.
                    bundle.putString("videoInfo", JSON.toJSONString(jsBridgeDataBean.data))
                    RouteFactory.go("/go/wordDetail", bundle)
                } else if (jsBridgeDataBean.method == SET_WORD_IS_COLLECTED) {
                    // 收藏或取消收藏
                    val webCollectWordInfo = Gson().fromJson(
                        JSON.toJSONString(jsBridgeDataBean.data),
                        WebCollectWordInfo::class.java
                    )
                    // The branch depends on the last known isCollected, not on anything in this
                    // request. The cancel path sends wordNo and the save path sends word.
                    if (isCollected) {
                        // 已收藏,取消收藏
                        cancelSaveWord(webCollectWordInfo.wordNo ?: "", function!!)
                    } else {
                        saveWord(webCollectWordInfo.word ?: "", function!!)
                    }
                } else if (jsBridgeDataBean.method == GET_WORD_IS_COLLECTED) {
                    // 查询收藏状态
                    val webCollectWordInfo = Gson().fromJson(
                        JSON.toJSONString(jsBridgeDataBean.data),
                        WebCollectWordInfo::class.java
                    )
                    queryWord(webCollectWordInfo.word ?: "", function!!)
                }
            } catch (e: JSONException) {
                // Only JSONException is caught here. Its message is logged and the page gets no
                // reply.
                LogUtil.e("JsBridge数据解析异常:" + e.message)
            }
        }
    }

    private fun queryWord(word: String, function: CallBackFunction) {

        // The coroutine only builds the request and subscribes. observeOn moves response handling
        // to the main thread, so the fields and the callback are touched there.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val params = HashMap<String, String>()
            params["word"] = word

            val disposable = FlipHttpUtils.getFlipRetrofitApi()
                .queryWordInfo(FlipHttpUtils.getRequestBodyForJson(RequestParamsUtil.generateStringParams(params)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // 成功
                        wordInfo = response.datas
                        // A missing datas or collect counts as not collected.
                        isCollected = response.datas?.collect ?: false
                        val callbackParams = HashMap<String, Any>()
                        callbackParams["isCollected"] = isCollected
                        // Code 0 tells the page the call succeeded.
                        callbackParams["code"] = 0
                        function.onCallBack(getJsCallBackParams(callbackParams))
                    } else {
                        replyFailed(function, "查询单词详情失败")
                    }
                }, {
                    replyFailed(function, "查询单词详情失败")
                })
            // The subscription is handed to FlipHttpUtils, which holds it rather than this dialog.
            FlipHttpUtils.addDisposable(disposable)

        }
    }

    /**
     * 收藏单词
     */
    fun saveWord(word: String, function: CallBackFunction) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val params = HashMap<String, String>()
            params["word"] = word

            val disposable = FlipHttpUtils.getFlipRetrofitApi()
                .getCollectWordByWord(FlipHttpUtils.getRequestBodyForJson(RequestParamsUtil.generateStringParams(params)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // 成功
                        FlipHttpUtils.showToast(context, "收藏成功")
                        isCollected = true
                        // Event value 1 announces a collect. cancelSaveWord posts 2 under the same
                        // key for an uncollect.
                        XEventBus.post("word_collect_state", 1)
                        val callbackParams = HashMap<String, Any>()
                        callbackParams["isCollected"] = true
                        callbackParams["code"] = 0
                        function.onCallBack(getJsCallBackParams(callbackParams))
                    } else {
                        replyFailed(function, "收藏单词失败")
                    }
                }, {
                    replyFailed(function, "收藏单词失败")
                })
            FlipHttpUtils.addDisposable(disposable)
        }

    }

    /**
     * 取消收藏
     * @param wordNo 单词编号
     * @param function 交互回调
     */

    fun cancelSaveWord(wordNo: String, function: CallBackFunction) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val params = HashMap<String, Any>()
            // Sent as a one-element array, so the body GsonUtils builds from params is an object
            // whose wordNos key holds a list with just this wordNo.
            params["wordNos"] = arrayOf(wordNo)
            val wordNoJson = JSONObject()
            for (entry in params.entries) {
                wordNoJson.put(entry.key, entry.value)
            }


            val disposable = FlipHttpUtils.getFlipRetrofitApi()
                .getCancelCollectWord(FlipHttpUtils.getRequestBodyForJson(GsonUtils.toJson(params)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        FlipHttpUtils.showToast(context, "取消收藏成功")
                        // Removes the current user's local row for the word. The row is matched by
                        // the wordNo from the last query, not by the wordNo sent to the server.
                        DBUtil.deleteAll(
                            UnitWordsTab::class.java,
                            "wordNo = ? and userNo = ? ",
                            wordInfo?.wordNo ?: "",
                            DBUtil.getUserNo()
                        )
                        XEventBus.post("word_collect_state", 2)
                        isCollected = false
                        val callbackParams = HashMap<String, Any>()
                        callbackParams["isCollected"] = false
                        callbackParams["code"] = 0
                        function.onCallBack(getJsCallBackParams(callbackParams))

                    } else {
                        replyFailed(function, "取消收藏单词失败")
                    }
                }, {
                    replyFailed(function, "取消收藏单词失败")
                })
            FlipHttpUtils.addDisposable(disposable)
        }

    }

    /**
     * A failed call, by error or by a response whose isSuccess is false: the page gets code 500,
     * the local isCollected is left as it was, and the toast tells the user.
     */
    private fun replyFailed(function: CallBackFunction, toast: String) {
        val callbackParams = HashMap<String, Any>()
        callbackParams["isCollected"] = true
        callbackParams["code"] = 500
        function.onCallBack(getJsCallBackParams(callbackParams))
        FlipHttpUtils.showErrorToast(context, toast)
    }

    /**
     * js回调参数
     */
    fun getJsCallBackParams(map: HashMap<String, Any>): String {
        // Turns the map into a JSON object string, e.g. isCollected false and code 0 become an
        // object with those two keys, which the page receives as the callback payload.
        return Gson().toJson(map).toString()
    }

    override fun show() {
        // The window stays non-focusable while it is shown and the immersive flags are applied,
        // and is made focusable again at the end.
        window!!.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )

        super.show()

        hideNavigationBar()

        // show 之后清除 NOT_FOCUSABLE
        window!!.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
    }

    private fun hideNavigationBar() {
        setSystemUiVisibly()
    }

    /**
     * 隐藏状态栏和导航栏
     */
    private fun setSystemUiVisibly() {
        // The LAYOUT flags let content draw under the system bars, FULLSCREEN and HIDE_NAVIGATION
        // hide them, and IMMERSIVE_STICKY lets a swipe show them briefly before they hide again on
        // their own.
        window!!.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

    }
}
