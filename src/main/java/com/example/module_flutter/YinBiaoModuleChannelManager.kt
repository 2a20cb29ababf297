/*
 * Connects Flutter method-channel calls to native Android behaviour. onMethodCall picks a branch
 * by the call's method name. It turns the arguments into a JSON string with Gson and parses them
 * again with fastjson, then answers through MethodChannel.Result. Network calls go through
 * doRequest, which runs them on the IO scheduler and answers on the main thread; speech evaluation
 * starts in startRecord, and its scores arrive later through onRecordListener, shaped by
 * formatWordsToFlutter. The three display flags are only read by "commonConfig", so their setters
 * must run before Flutter asks for that config.
 */
package com.example.module_flutter

import android.app.Activity
import androidx.collection.ArrayMap
import androidx.lifecycle.Lifecycle
import com.alibaba.fastjson.JSONObject
import com.apkfuns.logutils.LogUtils
import com.google.gson.Gson
import com.stkouyu.setting.RecordSetting
import com.zalravia.common.bean.SentenceResult
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.record.OnRecordListener
import com.zalravia.common.record.TencentRecordInstance
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.HttpUtil
import com.zalravia.common.util.audioPerms
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.common.util.showToast
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * The Activity is used to show the permission dialog and to find the app cache folder for
 * recordings.
 */
class YinBiaoModuleChannelManager(val context: Activity) {

    /**
     * Receives evaluation results after recording, outside the MethodChannel reply. The default
     * does nothing, so results are dropped until a caller assigns a function.
     */
    var onRecordListener = fun(_: HashMap<String, Any?>){}
    private var isShowTitle: Boolean? = false //隐藏home title外露窗口的bar
    private var isShowCloseIcon: Boolean? = false //隐藏home title外露窗口的关闭按钮
    private var isShowBanner: Boolean? = false //隐藏home title外露窗口的关闭hot区域

    /**
     * Null is stored as given and reaches Flutter as null through commonConfig; the same holds for
     * the other two setters.
     */
    fun setShowCloseIcon(isShowCloseIcon: Boolean?) {
        this.isShowCloseIcon = isShowCloseIcon
    }

    fun setShowTitle(isShowTitle: Boolean?) {
        this.isShowTitle = isShowTitle
    }

    fun setShowBanner(isShowBanner: Boolean?) {
        this.isShowBanner = isShowBanner
    }

    /**
     * When call or its method is null, or the name matches no branch, nothing runs and result is
     * never answered. Several branches also finish without answering.
     */
    fun onMethodCall(lifecycle: Lifecycle?, call: MethodCall?, result: MethodChannel.Result?, isNeedHiddenTabBar: Boolean? = true) {
        val method = call?.method
        val params = Gson().toJson(call?.arguments)

        method?.let {
            when (it) {
                "commonConfig" -> {
                    // The env value is fixed to "release"; the flags are sent exactly as last set.
                    result?.success(
                        hashMapOf(
                            "env" to "release",
                            "showHomeBanner" to isShowBanner,
                            "showHomeTitle" to isShowTitle,
                            "showHomeClose" to isShowCloseIcon
                        )
                    )
                }

                "goNativeRoute" -> {
                    // A missing "route" key makes route!! throw a NullPointerException, and this
                    // branch never answers result.
                    val route = JSONObject.parseObject(params).getString("route")
                    com.zalravia.common.factory.RouteFactory.goPageWithScheme(route!!)
                }

                "openWebView" -> {
                    val jsonObject = JSONObject.parseObject(params)
                    val title = jsonObject.getString("title")
                    val url = jsonObject.getString("url")
                    com.zalravia.common.factory.RouteFactory.goWeb(url, title)
                }

                "hasPermission","requestPermissions" -> {
                    // Both method names show the same dialog for audioPerms, and both outcomes
                    // answer with an isAllowed flag.
                    context.showRequestPermissionDialog(
                        {
                            //ui监听回调返回
                            result?.success( hashMapOf("isAllowed" to true))
                        }, {
                            // The denial callback's argument is shown as a toast before false is
                            // returned.
                            showToast(it)
                            result?.success( hashMapOf("isAllowed" to false))
                        },audioPerms
                    )
                }
                "request" -> {
                    val jsonObject = JSONObject.parseObject(params)
                    val url = jsonObject.getString("url")
                    val apiMethod = jsonObject.getString("method")
                    // A missing "params" object becomes an empty one, so doRequest always gets a
                    // non-null JSONObject.
                    val dataPost = jsonObject.getJSONObject("params") ?: JSONObject()

                    doRequest(url, apiMethod, dataPost, result)
                }

                "onClose" -> {
                    XEventBus.post("flutter_close", "")
                }

                "hideTabBar" -> {
                    // The tab-bar event depends on isNeedHiddenTabBar, but flutter_can_back is
                    // always posted, false while the bar is hidden.
                    if(isNeedHiddenTabBar == true) XEventBus.post("hidden_tab_bar", "")
                    XEventBus.post("flutter_can_back",false)
                }

                "showTabBar" -> {
                    if(isNeedHiddenTabBar == true) XEventBus.post("show_tab_bar", "")
                    XEventBus.post("flutter_can_back",true)
                }

                "startEvaluation" -> {
                    val text = JSONObject.parseObject(params).getString("text")
                    // Success is sent before recording starts, so this reply only confirms that
                    // the call arrived; scores come later through onRecordListener.
                    result?.success(successCallBack())
                    startRecord(lifecycle,text)
                }

                "stopEvaluation" -> {
                    // Stop and cancel both answer success and call the same stopRecord, and with a
                    // null lifecycle they only answer.
                    result?.success(successCallBack())
                    if (lifecycle != null) {
                        TencentRecordInstance.getInstance(lifecycle).stopRecord()
                    }

                }

                "cancelEvaluation" -> {
                    result?.success(successCallBack())
                    if (lifecycle != null) {
                        TencentRecordInstance.getInstance(lifecycle).stopRecord()
                    }
                }

                "processGoodComment" -> {
                    LogUtils.i(params)
                    // Always answers false; the arguments are only logged.
                    result?.success(false)
                }

                "setAudioSession" -> {
                    result?.success(successCallBack())
                }

                else -> {

                }
            }
        }

    }

    //支持get和post
    private fun doRequest(
        url: String?,
        method: String?,
        dataParam: JSONObject,
        result: MethodChannel.Result?
    ) {
        val service = NetWorkConfig.createFlipService()
        // Every value is turned into a string for the GET query, so a number 1 becomes "1" and a
        // nested object becomes its JSON text.
        val dataPost = LinkedHashMap<String,String>()
        dataParam.toMap().forEach {
            dataPost[it.key] = it.value.toString()
        }
        // The HTTP method is matched without regard to case; any other value, including null,
        // sends no request and never answers result.
        when (method?.lowercase()) {
            "get" -> {
                // A null url is sent as an empty string.
                service.requestGetFromIpaFlutter(url ?: "", dataPost).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // Any response that is not a success maps to code 1. On error the
                            // error is logged and the result also gets code 1.
                            result?.success(hashMapOf("code" to if (it.isSuccess) 0 else 1 , "message" to it.message))
                        },
                        {
                            LogUtils.e(it)
                            result?.success(hashMapOf("code" to 1, "message" to it.message))
                        }
                    )
                    .also { HttpUtil.addDisposable(it) }
            }
            "post" -> {
                // POST sends the original JSONObject as a JSON body, not the stringified map built
                // above.
                service.requestPostFromIpaFlutter(
                    url ?: "",
                    HttpRequestUtil.getRequestBodyForJson(dataParam)
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { it ->
                            LogUtils.i(it.datas)
                            // For a map payload only isVip, url and list are copied; other keys
                            // are dropped and missing ones become null.
                            if (it?.datas is Map<*,*>) {
                                result?.let { result ->
                                    val json = JSONObject().apply {
                                        put("isVip",(it.datas as Map<*,*>)["isVip"])
                                        put("url",(it.datas as Map<*,*>)["url"])
                                        put("list",(it.datas as Map<*,*>)["list"])
                                    }
                                    result.success(hashMapOf("status" to it.status.toInt(), "message" to it.message,"datas" to json))
                                }
                                    }
                            // A list payload is passed through unchanged. A payload that is
                            // neither a map nor a list gets no answer at all.
                            if (it?.datas is List<*>) {
                                result?.let { result ->
                                    result.success(hashMapOf("status" to it.status.toInt(), "message" to it.message,"datas" to it.datas))
                                        }
                            }
                        },
                        {
                            LogUtils.e(it)
                            // POST failures reach Flutter as a channel error with code
                            // "request_error", while GET failures arrive as a success map with
                            // code 1.
                            result?.error("request_error", it.message, null)
                        }
                    )
                    .also { HttpUtil.addDisposable(it) }
            }
            else -> {}
        }
    }

    /**
     * Builds the common reply map; with the default, Flutter receives code 0 and message
     * "success".
     */
    private fun successCallBack(code: Int? = 0) : HashMap<String,Any?> {
        return hashMapOf("code" to code,"message" to "success")
    }

    private fun startRecord(lifecycle: Lifecycle?,originText: String?) {
        // The name is seconds since the epoch, for example 1700000000.mp3, so two starts within
        // the same second share one file name.
        val fileName = String.format(Locale.CHINA, "%1\$s.mp3", System.currentTimeMillis() / 1000)
        //创建录音文件夹
        val saveFileFolder = FileUtil.getAppCacheDir(context, "userDubData")
        if (lifecycle != null) {
            // Recording starts before the listener is attached, and a null lifecycle skips both
            // steps without telling Flutter.
            TencentRecordInstance.getInstance(lifecycle).startRecord(originText ?: "", fileName, saveFileFolder)
        }
        if (lifecycle != null) {
            TencentRecordInstance.getInstance(lifecycle).addListener(object :
                OnRecordListener {
                override fun showEvaluationData(recordSetting: RecordSetting, data: String) {
                    data?.let {
                        // The evaluation arrives as a JSON string and is mapped onto
                        // SentenceResult before its scores are read.
                        val ret = GsonUtils.fromJson(data, SentenceResult::class.java)
                        onRecordListener.invoke(
                            hashMapOf(
                                "code" to 0,
                                "message" to "done",
                                "data" to hashMapOf(
                                    "score" to ret.result?.suggestedScore?.toDouble(),
                                    "audioPath" to "${recordSetting.recordFilePath}/${recordSetting.recordName}",
                                    "data" to formatWordsToFlutter(ret)
                                )
                            )
                        )
                    }
                }
            })
        }
    }
    /**
     * Any missing result, word list or per-word score makes a !! throw inside the listener.
     * Sentence fluency and completion are divided by 100 while accuracy is passed unchanged, so a
     * fluency of 85 is sent as 0.85.
     */
    private fun formatWordsToFlutter(ret: SentenceResult?): JSONObject {
        val words = ret?.result!!.words
        return JSONObject().apply {
            put("pronAccuracy", ret.result?.pronAccuracy?.toDouble()!!)
            put("pronFluency", ret.result?.pronFluency?.toDouble()!! / 100)
            put("pronCompletion", ret.result?.pronCompletion?.toDouble()!! / 100)
            put("audioUrl", ret.audioUrl)

            //进行评测的句子
            val wordList = ArrayList<ArrayMap<String, Any?>>(words!!.size)
            for(eWord in words){
                val hashMap: ArrayMap<String, Any?> = ArrayMap()
                hashMap["beginTime"] = eWord.span?.start
                hashMap["endTime"] = eWord.span?.end
                // A word's pronunciation score goes out unscaled as pronAccuracy, while its
                // overall score is divided by 100 and sent as pronFluency, so an overall of 90
                // becomes 0.9.
                hashMap["pronAccuracy"] = eWord.scores!!.pronunciation!!.toDouble()
                hashMap["pronFluency"] = eWord.scores!!.overall!!.toDouble() / 100
                hashMap["word"] = eWord.word
                // matchTag is always 0; nothing in the result sets it.
                hashMap["matchTag"] = 0
                wordList.add(hashMap)
            }
            put("words", wordList)
        }
    }
}
