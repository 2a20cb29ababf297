/*
 * Shows a full-width dialog anchored to the bottom of the screen, holding a WebView that loads a
 * detail page for the given word and talks to that page through one JS bridge handler named
 * "func". Each bridge message names a method. Opening a video starts WordPlayActivity. The two
 * collection methods call the server through Retrofit and RxJava, then answer the page through its
 * callback with a Gson-encoded map of isCollected and code. The isCollected and wordInfo fields
 * are state shared between the handler and the network replies: queryWord fills them, and the
 * toggle request reads isCollected to choose between saving and cancelling, so the query must
 * finish before a toggle takes the right path.
 */
package com.zalravia.universal.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.github.lzyzsd.jsbridge.DefaultHandler
import com.google.gson.Gson
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.RequestParamsUtil
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.common.widget.LollipopFixedJSWebView
import com.zalravia.library_model.bean.WebCollectWordInfo
import com.zalravia.library_model.bean.WebViewResponse
import com.zalravia.library_model.db.UnitWordsTab
import com.zalravia.universal.R
import com.zalravia.universal.mvvm.activity.WordPlayActivity
import com.zalravia.universal.utils.HttpUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException

/**
 * The theme goes straight to Dialog. The view is built in init, so the WebView starts loading as
 * soon as the dialog is constructed, before show is called.
 */
class WordDetailsDialog(
    val activity: ComponentActivity,
    val word: String,
    theme: Int
) : Dialog(activity, theme) {
    private lateinit var webWordDetails: LollipopFixedJSWebView
    /**
     * Keyed by bridge method name, so a later message with the same method replaces the earlier
     * callback. Nothing in this class reads the map back.
     */
    private val jsCallBackMap = HashMap<String, CallBackFunction>()
    private val OPEN_WORD_IN_VIDEO = "openWordInVideo"
    private val SET_WORD_IS_COLLECTED = "setWordIsCollected"
    private val GET_WORD_IS_COLLECTED = "getWordIsCollected"

    /**
     * Chooses the branch for SET_WORD_IS_COLLECTED. It stays false until queryWord or saveWord
     * succeeds, so a toggle sent before any successful query always takes the save path.
     */
    var isCollected = false

    /**
     * Set only by a successful queryWord. cancelSaveWord takes its wordNo for the local delete,
     * which passes null if no query has succeeded yet.
     */
    var wordInfo: UnitWordsTab? = null

    init {
        initView()
    }

    /**
     * 初始化View
     *
     */
    private fun initView() {
        setContentView(R.layout.dialog_word_details)
        //除去默认padding
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.BOTTOM
        lp?.verticalMargin = 0F
        lp?.horizontalMargin = 0F
        window?.attributes = lp
        // Forces the decor view to be at least as wide as the screen, so the theme's default width
        // does not narrow the sheet.
        window?.decorView?.minimumWidth = context.resources.displayMetrics.widthPixels
        //去掉背景边框
        window?.decorView?.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        webWordDetails = findViewById(R.id.web_word_details)
        findViewById<AppCompatImageView>(R.id.iv_word_details_close).setOnClickListener {
            dismiss()
        }
        initWebSettings()
        registerJsBridge()
        // Uri.encode escapes spaces and reserved characters in the word before it is appended to
        // the configured base URL.
        webWordDetails.loadUrl(ApiConfig.Instance.HTML_WORD_DETAIL + Uri.encode(word))
    }

    /**
     * The window is marked not focusable while super.show adds it. Clearing the flag right
     * afterwards gives the window normal focus for later touches and input.
     */
    override fun show() {
        window!!.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        super.show()
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    /**
     * 配置WebView参数
     *
     */
    fun initWebSettings() {
        val settings: WebSettings = webWordDetails.getSettings()
        webWordDetails.requestFocusFromTouch()
        // JavaScript must be on for the bridge handlers and the page's calls into them.
        settings.javaScriptEnabled = true
        settings.pluginState = WebSettings.PluginState.ON
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        // A zoom of 100 keeps page text at its designed size whatever the system font scale is.
        settings.textZoom = 100
        settings.setSupportZoom(false)
        settings.setSupportZoom(false) //不支持缩放
        settings.displayZoomControls = false //隐藏缩放按钮
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING //排版适应屏幕
        settings.supportMultipleWindows() //多窗口
        settings.setSupportMultipleWindows(true)
        settings.domStorageEnabled = true //DomStorage缓存
        settings.databaseEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.allowFileAccess = true //设置可以访问文件
        settings.setNeedInitialFocus(true) //当webview调用requestFocus时为webview设置节点
        settings.loadsImagesAutomatically = true //支持自动加载图片
        settings.setNeedInitialFocus(true)
        settings.defaultTextEncodingName = "UTF-8"
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
    }

    private fun registerJsBridge() {
        // The DefaultHandler receives bridge messages that name no registered handler.
        webWordDetails.defaultHandler = DefaultHandler()
        // The page sends JSON carrying a method and data. The callback is stored, then the method
        // picks the action. Any exception here is caught and only logged, so the page gets no
        // answer in that case.
        webWordDetails.registerHandler(("func")){ jsonData, function ->
            try {
                var json = JSONObject()
                var webViewResponse = GsonUtils.fromJson(jsonData, WebViewResponse::class.java)
                if(function!=null){
                    jsCallBackMap["${webViewResponse.method}"] = function
                }
                when(webViewResponse.method){
                    OPEN_WORD_IN_VIDEO ->{
                        val intent = Intent(context, WordPlayActivity::class.java)
                        // The data object is re-serialized with fastjson and passed as the
                        // "videoInfo" string extra.
                        intent.putExtra("videoInfo", com.alibaba.fastjson.JSON.toJSONString(webViewResponse.data))
                        context.startActivity(intent)
                        // When the dialog was opened from a WordPlayActivity, that activity is
                        // finished after the new one starts, so only the new player stays open.
                        if(activity is WordPlayActivity){
                            activity.finish()
                        }
                    }
                    SET_WORD_IS_COLLECTED ->{
                        val gson = Gson()
                        // The data goes through fastjson to a string, then through Gson into
                        // WebCollectWordInfo. A missing word or wordNo becomes an empty string in
                        // the calls below.
                        val collectWordInfo = gson.fromJson(JSON.toJSONString(webViewResponse.data), WebCollectWordInfo::class.java)
                        // For example, if isCollected is true, the request cancels by wordNo;
                        // otherwise it saves by the word text. A null callback makes function!!
                        // throw, and the catch below logs that.
                        if(isCollected){
                            cancelSaveWord(collectWordInfo.wordNo?:"",function!!)
                        }else{
                            saveWord(collectWordInfo.word?:"",function!!)
                        }

                    }
                    GET_WORD_IS_COLLECTED ->{
                        val gson = Gson()
                        val collectWordInfo = gson.fromJson(JSON.toJSONString(webViewResponse.data), WebCollectWordInfo::class.java)
                        queryWord(collectWordInfo.word?:"",function!!)
                    }
                }
            } catch (e: Exception) {
                LogUtil.e("JsBridge数据解析异常:" + e.message)
            }
        }
    }

    private fun queryWord(word: String,funcBack: CallBackFunction){
        // The request is built and subscribed inside the activity's lifecycleScope on the IO
        // dispatcher. observeOn moves the reply onto the main thread, where the fields, the toasts
        // and the page callback are used.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val map = HashMap<String, String>()
            map["word"] = word
            HttpUtils.addDisposable(
                HttpUtils.getFlipRetrofitApi().queryWordInfo(
                    HttpUtils.getRequestBodyForJson(
                        RequestParamsUtil.generateStringParams(map)
                    )
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ apiResponse ->
                        if (apiResponse.isSuccess) {
                            wordInfo = apiResponse.datas
                            // A null datas or a null collect flag both count as not collected.
                            isCollected = apiResponse.datas?.collect ?:false
                            val jsonMap = HashMap<String, Any>()
                            jsonMap["isCollected"] = isCollected
                            jsonMap["code"] = 0
                            // The page receives a JSON object such as
                            // {"isCollected":true,"code":0}.
                            funcBack.onCallBack(getJsCallBackParams(jsonMap))
                        } else {
                            replyFailed(funcBack, "查询单词详情失败")
                        }

                    },
                        { _ -> replyFailed(funcBack, "查询单词详情失败") }),
            )
        }
    }

    fun saveWord(word: String, funcBack: CallBackFunction) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val map = HashMap<String, String>()
            map["word"] = word
            HttpUtils.addDisposable(
                HttpUtils.getFlipRetrofitApi().getCollectWordByWord(
                    HttpUtils.getRequestBodyForJson(
                        RequestParamsUtil.generateStringParams(map)
                    )
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ apiResponse ->
                        if (apiResponse.isSuccess) {
                            HttpUtils.showToast(context, "收藏成功")
                            // Local state flips to collected, and word_collect_state subscribers
                            // receive 1. The cancel path posts 2.
                            isCollected = true
                            XEventBus.post("word_collect_state", 1)
                            val jsonMap = HashMap<String, Any>()
                            jsonMap["isCollected"] = true
                            jsonMap["code"] = 0
                            funcBack.onCallBack(getJsCallBackParams(jsonMap))
                        } else {
                            replyFailed(funcBack, "收藏单词失败")
                        }

                    },
                        { _ -> replyFailed(funcBack, "收藏单词失败") }),
            )
        }
    }

    fun cancelSaveWord(wordNo: String, funcBack: CallBackFunction) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val map = HashMap<String, Any>()
            // A single-entry array, which Gson sends as a JSON array, for example
            // {"wordNos":["W1"]}.
            map["wordNos"] = arrayOf(wordNo)
            val json = JSONObject()
            for ((key, value) in map) {
                json[key] = value
            }
            HttpUtils.addDisposable(
                HttpUtils.getFlipRetrofitApi().getCancelCollectWord(
                    HttpUtils.getRequestBodyForJson(
                      GsonUtils.toJson(map)
                    )
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ apiResponse ->
                        if (apiResponse.isSuccess) {
                            HttpUtils.showToast(context, "取消收藏成功")
                            // Removes the local UnitWordsTab rows for this word and the current
                            // user. The key is wordInfo's wordNo rather than the wordNo argument.
                            DBUtil.deleteAll(
                                UnitWordsTab::class.java,
                                "wordNo = ? and userNo = ? ",
                                wordInfo?.wordNo,  DBUtil.getUserNo())
                            XEventBus.post("word_collect_state", 2)
                            isCollected = false
                            val jsonMap = HashMap<String, Any>()
                            jsonMap["isCollected"] = false
                            jsonMap["code"] = 0
                            funcBack.onCallBack(getJsCallBackParams(jsonMap))
                        } else {
                            replyFailed(funcBack, "取消收藏单词失败")
                        }
                    },
                        { _ -> replyFailed(funcBack, "取消收藏单词失败") }),
            )
        }
    }

    /** Every failure path reports code 500 with isCollected true, and the toast tells the user. */
    private fun replyFailed(funcBack: CallBackFunction, toast: String) {
        // The page is answered before the error toast shows.
        val jsonMap = HashMap<String, Any>()
        jsonMap["isCollected"] = true
        jsonMap["code"] = 500
        funcBack.onCallBack(getJsCallBackParams(jsonMap))
        HttpUtils.showErrorToast(context, toast)
    }

    internal fun getJsCallBackParams(map: HashMap<String, Any>): String {
        // Gson writes the Boolean and Int values as JSON true/false and numbers, giving the string
        // the page's callback receives.
        return Gson().toJson(map).toString()
    }
}
