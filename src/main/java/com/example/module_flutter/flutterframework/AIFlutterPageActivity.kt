/*
 * Hosts a Flutter screen and bridges its Dart side to native recording, navigation and server
 * requests. onCreate reads the task parameters from the intent and may start a one-minute
 * study-progress timer. configureFlutterEngine then wires one method channel, whose calls reach
 * onMethodCall, and two event channels: one sends the initial route, and the other hands its sink
 * to EventSingleton. Recorder callbacks push recording state, evaluation results and errors to
 * Dart through EventSingleton, and network replies answer Dart through the Result it passed, using
 * one shared callBackMap. onDestroy cancels pending work, detaches the Dart executor and deletes
 * the recordings.
 */
package com.example.module_flutter.flutterframework

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.content.Context
import android.graphics.Rect
import android.media.AudioManager
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.fastjson.JSONObject
import com.apkfuns.logutils.LogUtils
import com.example.module_flutter.EventSingleton
import com.example.module_flutter.FlutterConfig
import com.example.module_flutter.FlutterEngineManager
import com.example.module_flutter.FlutterPluginMethodChannelHandler
import com.example.module_flutter.OnMethodHandlerListener
import com.example.module_flutter.RouteSingleton
import com.google.gson.Gson
import com.stkouyu.setting.RecordSetting
import com.tencent.bugly.crashreport.CrashReport
import com.zalravia.common.R
import com.zalravia.common.base.mvp.CommonContact
import com.zalravia.common.bean.CommonResponse
import com.zalravia.common.bean.Result
import com.zalravia.common.bean.SentenceResult
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.ENGINE_ID
import com.zalravia.common.config.EXTRA_INITIAL_ROUTE
import com.zalravia.common.config.INTENTKEY_MAPPARAM
import com.zalravia.common.config.INTENTKEY_NEDDRECORD
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_SYS_TASKID
import com.zalravia.common.config.INTENTKEY_SYS_TERMID
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.http.observable.FRxCompose
import com.zalravia.common.http.observable.HttpObservable
import com.zalravia.common.record.OnRecordListener
import com.zalravia.common.record.TencentRecordInstance
import com.zalravia.common.record.TencentSourceUtil
import com.zalravia.common.util.ActivityUtil
import com.zalravia.common.util.AppManager
import com.zalravia.common.util.AppUtil
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.NetworkUtil
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.StudyTipView
import com.zalravia.library_model.bean.FlutterExceptBean
import com.zalravia.library_model.bean.StudyPartSuccessBean
import com.zalravia.library_model.bean.StudyReportBean
import com.zalravia.library_model.bean.SysStudyProgressResponse
import com.zalravia.library_model.eventbus.EventRefreshFgtStudyRcv
import com.zalravia.universal.others.flipped.mvp.view.activity.SysTrainCampActivity
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus

/**
 * Registered with ARouter under FLUTTER_AI_ROUTE; callers must put both the INTENTKEY_MAPPARAM map
 * and the EXTRA_INITIAL_ROUTE map into the intent, because onCreate casts both extras straight to
 * HashMap.
 */
@Route(path = RouteConfig.FLUTTER_AI_ROUTE)
class AIFlutterPageActivity : FlutterActivity(), OnMethodHandlerListener, OnRecordListener, CommonContact.MVPViewConfig {
    companion object {
        private const val TAG = "FlutterPageActivity"
        /**
         * Sixty thousand milliseconds, used both as the first delay and as the period of the
         * study-progress timer.
         */
        private const val delayTime: Long = 1000 * 60
    }

    //录音回传结果是否可以关闭flutter 父页面
    private var isClickBack: Boolean = false

    /**
     * Holds the term id, need-record flag and task id under the INTENTKEY_ keys; a missing key
     * leaves the matching field below null.
     */
    private var mIntentParams: HashMap<String, String>? = null
    private var mTermId: String? = ""
    private var mNeedRecord: String? = ""
    private var mTaskId: String? = ""

    /**
     * Created lazily by addDisposable on the first request, then cleared and set back to null in
     * onDestroy.
     */
    private var disposables: CompositeDisposable? =  null
    /**
     * Non-null only when the progress flag was "1"; onDestroy cancels it and drops the reference.
     */
    private var timer: Timer? = null

    /**
     * Set in configureFlutterEngine; nativeCallFlutter dereferences it with !!, so native-to-Dart
     * calls must come after engine setup.
     */
    private var methodChannel: MethodChannel?= null
    /**
     * Read in onCreate and sent to Dart 200 ms after the route channel starts listening.
     */
    private var routeMap: HashMap<String, Any> ?= null
    private var mStudyProgressFlag: String? = ""

    /**
     * One map reused for every reply: each getCallBackMap overload overwrites the "code" and
     * "message" keys and returns this same instance.
     */
    private var callBackMap: HashMap<String, Any> = HashMap()

    /**
     * Set to true by cancelRecord only while a recording runs, and back to false by stopRecord and
     * showEndOfSpeech.
     */
    private var isCancelRecord: Boolean = false

    private var mAm: AudioManager ?= null

    /**
     * Both fields are set by startRecord and joined in downLoadAudio as "$filePath/$fileName", the
     * recording path handed to Dart.
     */
    private var fileName = ""
    private var filePath = ""

    private val audioBytes: ByteArray? = null
    /**
     * Adds nothing to the interface's default handling of a failed recording.
     */
    override fun onRecordFailed(s: String) {
        super.onRecordFailed(s)
    }

    /**
     * The engine is set up, the activity is registered with AppManager and the recorder listener
     * is attached before the intent extras are read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FlutterEngineManager.flutterEngine(this, ENGINE_ID, "flippedTaskMain")

        // 添加到app 管理
        AppManager.addActivity(this)

        // Paired with removeListener in onDestroy; onStartRecord, showEvaluationData,
        // showEndOfSpeech and showError are delivered here while it is attached.
        TencentRecordInstance.getInstance(lifecycle).addListener(this)

        mIntentParams = intent.getSerializableExtra(INTENTKEY_MAPPARAM) as HashMap<String, String>
        mTermId = mIntentParams!![INTENTKEY_SYS_TERMID]
        mNeedRecord = mIntentParams!![INTENTKEY_NEDDRECORD]
        mTaskId = mIntentParams!![INTENTKEY_SYS_TASKID]
        // The term page keeps whether study-progress check-in is on for the term (1 yes).
        mStudyProgressFlag = SysTrainCampActivity.mStudyProgressFlag.toString()

        // The progress timer starts only for the exact string "1". Any other value leaves the
        // timer null.
        if ("1" == mStudyProgressFlag) {
            // With the flag on, the first progress request goes out at 60 s and then every 60 s
            // after that.
            startRecordTime()
        }

        // Kept for the route channel's onListen, which sends it to Dart later rather than here.
        routeMap = intent.getSerializableExtra(EXTRA_INITIAL_ROUTE) as HashMap<String, Any>
        Log.e(TAG, "routeMap = $routeMap")
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        // The handler is bound to this engine's Dart executor on METHOD_CHANNEL, and this activity
        // becomes its listener, so every Dart invocation ends in onMethodCall.
        val methodChannelHandler = FlutterPluginMethodChannelHandler.create(
            flutterEngine.dartExecutor,
            FlutterConfig.METHOD_CHANNEL
        )
        methodChannel = methodChannelHandler.getMethodChannel()
        methodChannelHandler.setOnMethodHandlerCallBackListener(this)
        // 获取flutter的EventChannel, 并且定义处理类
        EventChannel(flutterEngine.dartExecutor.binaryMessenger, FlutterConfig.ROUTE_CHANNEL)
            .setStreamHandler(object : EventChannel.StreamHandler {
                // postDelayed runs on the decor view's handler, so the route is sent on the UI
                // thread 200 ms after Dart subscribes.
                override fun onListen(o: Any?, eventSink: EventChannel.EventSink) {
                    // 延迟后把初始路由发给 flutter
                    postDelayed({ RouteSingleton.getSingleton().setInitRoute(eventSink, routeMap) }, 200)
                }
                // Nothing to undo on cancel, because the sink is not kept here.
                override fun onCancel(o: Any?) {
                }
            })

        EventChannel(flutterEngine.dartExecutor.binaryMessenger, FlutterConfig.EVENT_CHANNEL)
            .setStreamHandler(object : EventChannel.StreamHandler {
                // EventSingleton keeps this sink; startRecord, showEvaluation, cancelRecord and
                // sendEvaluationError all reach Dart through it.
                override fun onListen(o: Any?, eventSink: EventChannel.EventSink) {
                    EventSingleton.singleton.onSendEvent(eventSink)
                }
                override fun onCancel(o: Any?) {
                }
            })

    }


    private fun showToast(toastStr: String) {
        Toast.makeText(this, toastStr, Toast.LENGTH_SHORT).show()
    }

    /**
     * 开启定时器，用于一分钟请求服务器后台计算学习进度
     * onCreate()
     */
    private fun startRecordTime() {
        // TimerTask.run executes on the Timer's own thread, so the request is moved to the UI
        // thread and skipped if the activity is not in the foreground or is already destroyed.
        timer = Timer()
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                if (ActivityUtil.isForeground(this@AIFlutterPageActivity, localClassName)) {
                    runOnUiThread { if (!isDestroyed) requestAddStudyProgress(getAddStudyProgressParams()) }
                }
            }
        }
        timer?.schedule(timerTask, delayTime, delayTime)
    }

    /**
     * The progress request carries only the term id read from the intent map.
     */
    private fun getAddStudyProgressParams(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["termId"] = mTermId
        return jsonObject
    }

    /**
     *
     *
     * 类似于 handleMessage 接收消息
     *
     *
     * @param methodCall
     * @param result
     */
    override fun onMethodCall(methodCall: MethodCall, result: MethodChannel.Result) {
        // Most branches reply through result with getCallBackMap (code 0 for success, 1 or the
        // server status for failures); studyComplete, showToast and reportException send no reply.
        when (methodCall.method) {
            "onClose" -> {
                // The screen starts finishing before the success reply goes back to Dart.
                finish()
                result.success(getCallBackMap())
            }
            "onWillRender" -> {
                result.success(getCallBackMap())
            }
            "onJumpLanrenReport" -> {
                try {
                    // The report screen opens with the parsed bean and this activity finishes when
                    // the route arrives; requestGReport answers Dart separately, and finish below
                    // runs whatever the branch's outcome.
                    val reportParam: Any = methodCall.arguments<Any>()
                    LogUtil.d(TAG, reportParam)
                    // Gson round trip: the argument structure Dart sent is serialised to JSON and
                    // parsed into the bean; null arguments serialise to "null", which parses back
                    // to null and takes the else branch.
                    val responseData: StudyReportBean? = Gson().fromJson(Gson().toJson(reportParam), StudyReportBean::class.java)
                    if (responseData != null) {
                        val bundle = Bundle()
                        bundle.putSerializable(INTENTKEY_PARAM, responseData)
                        RouteFactory.go("/go/ReportOneActivity", bundle, object : NavCallback() {
                            override fun onArrival(postcard: Postcard) {
                                finish()
                            }
                        })
                        requestGReport(responseData, result)
                    } else {
                        showToast("参数有误，请稍后再试")
                        result.success(getCallBackMap(1, "参数有误，请稍后再试"))
                    }
                } catch (e: Exception) {
                    showToast("参数转换出错")
                    result.success(getCallBackMap(1, e.message))
                    e.printStackTrace()
                }
                finish()
            }
            "studyComplete" -> {
                // With need-record "1", the question page opens for the task; any other value
                // opens the share page. Either way this screen finishes once navigation arrives.
                if ("1" == mNeedRecord) {
                    RouteFactory.goSysQuestionAsk(mTaskId, 1, object : NavCallback() {
                        override fun onArrival(postcard: Postcard) {
                            this@AIFlutterPageActivity.finish()
                        }
                    })
                } else {
                    val bundle = Bundle()
                    bundle.putString(INTENTKEY_SYS_TASKID, mTaskId)
                    RouteFactory.go("/go/SysShareShowActivity", bundle, object : NavCallback() {
                        override fun onArrival(postcard: Postcard) {
                            this@AIFlutterPageActivity.finish()
                        }
                    })
                }
            }
            "dismissDialog" -> {
                // Lets the next back press ask Dart for the pause dialog again.
                isClickBack = false
                result.success(getCallBackMap())
            }
            "showToast" -> {
                // The argument is shown through toString, so a map or list appears in its Kotlin
                // string form.
                showToast(methodCall.arguments.toString())
            }
            "generateRePort" -> {
                // Same parsing as onJumpLanrenReport, but the screen stays open and only the
                // report request runs.
                try {
                    val reportParams: Any? = methodCall.arguments()
                    LogUtils.tag("TAG_DEV_").d(reportParams)
                    val responseData: StudyReportBean? = Gson().fromJson(Gson().toJson(reportParams), StudyReportBean::class.java)
                    if (responseData != null) {
                        requestGReport(responseData, result)
                    } else {
                        showToast("参数有误，请稍后再试")
                        result.success(getCallBackMap(1, "参数有误，请稍后再试"))
                    }
                } catch (e: Exception) {
                    showToast("参数转换出错")
                    result.success(getCallBackMap(1, e.message))
                    e.printStackTrace()
                }
            }
            "getCommonHeaders" -> {
                // Returns the shared HTTP headers with JSON as the content type, so Dart can make
                // its own requests with the same headers.
                result.success(HttpRequestUtil.getHttpHeades("", "", "application/json"))
            }
            "performPart" -> {
                // The inner try turns a conversion failure into an early code-1 reply; the outer
                // try catches failures raised while the request is built, such as a null bean
                // reaching getPerformPartParams.
                val reportParams = methodCall.arguments<Any>()
                LogUtil.d(TAG, "performPart:$reportParams")
                try {
                    var responseData: StudyPartSuccessBean? = null
                    try {
                        val performPartArgs: Any = methodCall.arguments()
                        LogUtil.d(TAG, performPartArgs)
                        responseData = Gson().fromJson(Gson().toJson(performPartArgs), StudyPartSuccessBean::class.java)
                    } catch (e: Exception) {
                        showToast("参数转换出错101")
                        e.printStackTrace()
                        result.success(getCallBackMap(1, e.message))
                        return
                    }
                    requestPerformPart(responseData, result)
                } catch (e: Exception) {
                    e.printStackTrace()
                    result.success(getCallBackMap(1, e.message))
                }
            }
            "stopRecord" -> {
                // Reports a normal stop to Dart even when nothing was recording, with
                // isCancelRecord cleared first.
                if (TencentRecordInstance.getInstance(lifecycle).isRecording) {
                    TencentRecordInstance.getInstance(lifecycle).stopRecord()
                }
                isCancelRecord = false
                EventSingleton.singleton.stopRecord(isCancelRecord)
                result.success(getCallBackMap())
            }
            "cancelRecord" -> {
                // The cancel flag is raised only when a recording is running; the reply is success
                // in every case.
                if (TencentRecordInstance.getInstance(lifecycle).isRecording) {
                    isCancelRecord = true
                    TencentRecordInstance.getInstance(lifecycle).stopRecord()
                }
                result.success(getCallBackMap())
            }
            "startRecord" -> {
                val keywotrd = methodCall.arguments
                var srcStr = ""
                // Drops the first and last characters of the argument's string form, e.g. a list
                // ["a", "b"] gives "[a, b]" and then "a, b", which becomes the recorder's
                // reference text.
                keywotrd?.run { srcStr = this.toString().substring(1, this.toString().length - 1) }
                // The name is the current time in whole seconds plus ".mp3", e.g. 1234 gives
                // "1234.mp3", so two starts within the same second share one file name.
                fileName = String.format(Locale.CHINA, "%1\$s.mp3", System.currentTimeMillis() / 1000)
                filePath = FileUtil.getAppCacheDir(this, "userDubData")
                TencentRecordInstance.getInstance(lifecycle).startRecord(srcStr, fileName, filePath)
                result.success(getCallBackMap())
            }
            "reportException" -> {
                // The Dart stack text becomes the exception message and the Dart error becomes its
                // cause, so the crash report carries both.
                val flutterExceptBean: FlutterExceptBean = Gson().fromJson(Gson().toJson(methodCall.arguments), FlutterExceptBean::class.java)
                val exception = Exception(flutterExceptBean.track, Throwable(flutterExceptBean.error))
                CrashReport.postCatchedException(exception)
            }
            else -> {
            }
        }
    }

    /**
     * native 调用 flutter 不需要回调参数
     *
     * @param methodName
     */
    private fun nativeCallFlutter(methodName: String) {
        // Both overloads route the answer from Dart to methodChannelResult.
        methodChannel!!.invokeMethod(methodName, methodChannelResult)
    }

    /**
     * native 调用 flutter 传递参数
     *
     * @param methodName
     * @param params
     */
    private fun nativeCallFlutter(methodName: String, params: Any?) {
        methodChannel!!.invokeMethod(methodName, params, methodChannelResult)
    }

    /**
     * Only a Boolean answer has an effect: it becomes isClickBack. Errors and unimplemented
     * methods are just logged.
     */
    private val methodChannelResult: MethodChannel.Result = object : MethodChannel.Result {
        override fun success(result: Any?) {
            Log.d(TAG, String.format(Locale.CHINA, "success: flutter回传参数: %1\$s", result))
            result?.run {  if (result is Boolean) {
                isClickBack = result
            } }
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            Log.d(TAG, String.format(Locale.CHINA, "error: flutter回传参数: %1\$s", errorCode))
        }

        override fun notImplemented() {
            Log.d(TAG, "notImplemented: flutter回传参数")
        }
    }

    /**
     * The recorder may call back off the UI thread, so the start event to Dart is posted to it.
     */
    override fun onStartRecord() {
        LogUtils.tag("TAG_DEV_").d("1")
        runOnUiThread { EventSingleton.singleton.startRecord() }
    }

    override fun onStopRecord() {
    }

    override fun showVolumeChanged(vadStatus: Int, volume: Int) {
    }

    /**
     * The evaluation JSON is parsed into a SentenceResult and passed on together with the
     * recording file.
     */
    override fun showEvaluationData(recordSetting: RecordSetting, result: String) {
        LogUtils.tag("TAG_DEV_").d("3")
        val mSentenceResult = Gson().fromJson(result, SentenceResult::class.java)

        downLoadAudio(mSentenceResult)
    }

    /**
     * Stops any running recording and tells Dart the recording ended, with the cancel flag cleared
     * for the next run.
     */
    override fun showEndOfSpeech() {
        LogUtils.tag("TAG_DEV_").d("4")
        if (TencentRecordInstance.getInstance(lifecycle).isRecording) {
            TencentRecordInstance.getInstance(lifecycle).stopRecord()
        }

        EventSingleton.singleton.cancelRecord()

        isCancelRecord = false
    }

    /**
     * Runs on the UI thread: the error is shown as a toast, Dart gets a cancel event, and the
     * error text follows later.
     */
    override fun showError(error: String) {
        runOnUiThread {
            showToast(error)

            EventSingleton.singleton.cancelRecord()
            // The cancel event is posted 200 ms later, so the error text waits as long to follow it.
            postDelayed({ EventSingleton.singleton.sendEvaluationError(error) }, 200)
        }
    }

    /**
     * 录音评测完成后，延迟把录音文件路径和评测结果交给 flutter
     *
     * @param result result
     */
    private fun downLoadAudio(result: SentenceResult?) {
        // debug调试
        if (AppUtil.isDebug() && result != null) {
            // In debug builds only, the computed and suggested scores, sub-scores and per-word
            // scores are shown together in one long toast.
            val score = TencentSourceUtil.calculateSource(result)
            val suggestScore = result.result?.suggestedScore
            val completion = result.result?.pronCompletion
            val accuracy = result.result?.pronAccuracy
            val fluency = result.result?.pronFluency
            var msg = "计算得分：" + score + "建议分数：" + suggestScore + "\n" +
                    "                              完整度：" + completion + "，准确度：" + accuracy + "，流利度：" + fluency
            val words = result.result?.words!!
            for (word in words) {
                val content = word.word
                val pronunciation = word.scores?.pronunciation
                val overall = word.scores?.overall
                msg += ("-->【$content】：发音得分：$pronunciation,单词总分：$overall").trimIndent()
            }
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
        }
        // A one-shot timer sends the file path and result to Dart on the UI thread after 500 ms,
        // then cancels itself so its thread ends.
        val evaluationTimer = Timer()
        evaluationTimer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread { EventSingleton.singleton.showEvaluation("$filePath/$fileName", result) }
                evaluationTimer.cancel()
            }
        }, 500)
    }




    /**
     * Timers and requests are stopped first, then the activity leaves AppManager, the recorder
     * listener is removed, Dart is detached and the recordings are deleted; super.onDestroy runs
     * last.
     */
    override fun onDestroy() {
        // Clearing disposes every pending request but the report's, so their success or error
        // handlers no longer run after this point.
        if (disposables != null) {
            disposables!!.clear()
            disposables = null
        }
        if (timer != null) {
            timer!!.cancel()
        }
        timer = null

        // 从app 管理中移除
        AppManager.removeActivity(this)

        // 软键盘回收
        hideSoftKeyBoard()

        TencentRecordInstance.getInstance(lifecycle).removeListener(this)
        // Detaches the Dart executor from the native side while the engine is still reachable.
        if (flutterEngine != null) if (flutterEngine!!.dartExecutor != null) {
            flutterEngine!!.dartExecutor.onDetachedFromJNI()
        }

        // 用户录音文件删除
        FileUtil.deleteDirectoryFiles(FileUtil.getAppCacheDir(this, "userDubData"))

        super.onDestroy()
    }


    // flutter 回调统一参数方法
    private fun getCallBackMap(code: Int, msg: String?): HashMap<*, *> {
        // A null message is sent as an empty string; for example a throwable without a message
        // gives code 1 with message "".
        callBackMap["code"] = code
        callBackMap["message"] = msg ?: ""
        return callBackMap
    }
    
    // flutter 回调统一参数方法- no code, msg
    private fun getCallBackMap(): HashMap<*, *> {
        // The plain success reply: code 0 and message "success".
        callBackMap["code"] = 0
        callBackMap["message"] = "success"
        return callBackMap
    }

    /**
     * 按返回键需要通知flutter
     *
     * @param keyCode
     * @param event
     * @return
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Every back press is consumed, so the system never finishes the screen here; leaving
        // happens only through Dart's onClose or the navigation callbacks.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtil.d("KEY_BACK", String.format(Locale.CHINA, "可否返回: %1\$s", isClickBack))
            if (!isClickBack) {
                runOnUiThread { nativeCallFlutter(FlutterConfig.CALL_FLUTTER_PAUSE_DIALOG, "") }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 请求焦点
     */
    private fun requestAudioFocus() {
        try {
            mAm!!.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 释放焦点, 这样背后的音乐应用才能继续播放
     */
    private fun abandonAudioFocus() {
        try {
            mAm!!.abandonAudioFocus(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun requestGReport(responseData: StudyReportBean, flutterCallback: MethodChannel.Result) {
        LogUtils.tag("TAG_DEV_requestGReport").d(responseData)
        // Kept out of the disposables: onJumpLanrenReport closes this screen at once, and the
        // report must still be saved and answered to Dart after onDestroy.
        HttpObservable.post(
            ApiConfig.getInstance().API_UNIT_generateReport, requestGenerateReportParams(responseData), this
        )
            .compose(FRxCompose.JsonString())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {result ->
                if (result.status != result.ok) {
                    // A failure reply passes the server's own status through as the code, not 1.
                    showToast(this@AIFlutterPageActivity, result.message, Toast.LENGTH_SHORT)
                    flutterCallback.success(getCallBackMap(result.status, result.message))
                } else {
                    // On success Dart gets code 0 with the server's message.
                    flutterCallback.success(getCallBackMap(0, result.message))
                    val eventMessage = CommonResponse()
                    eventMessage.message = result.message
                    eventMessage.status = result.status.toString()
                    eventMessage.sign = result.sign
                    eventMessage.timestamp = result.timestamp.toString()
                }
            },
                Consumer<Throwable> { throwable ->
                    LogUtils.tag("TAG_DEV_").d(throwable)
                    // A network or parsing error answers Dart with code 1 and shows the shared
                    // network-error text.
                    flutterCallback.success(getCallBackMap(1, throwable.message))
                    //显示网络异常texts
                    showToast(this@AIFlutterPageActivity, getString(R.string.net_error), Toast.LENGTH_SHORT)
                })
    }

    /**
     * Copies the bean's unit number, unit score, learned word and sentence counts and the three
     * pronunciation scores into the request body.
     */
    private fun requestGenerateReportParams(responseData: StudyReportBean): JSONObject {
        val params = JSONObject()
        params["unitNo"] = responseData.unitNo
        params["unitScore"] = responseData.unitScore
        params["learnWordNum"] = responseData.learnWordNum
        params["learnSentenceNum"] = responseData.learnSentenceNum
        params["accuracy"] = responseData.accuracy
        params["fluency"] = responseData.fluency
        params["integrity"] = responseData.integrity
        return params
    }

    private fun requestPerformPart(performPartData: StudyPartSuccessBean?, flutterCallback: MethodChannel.Result
    ) {
        // Unlike the report request, this one is tracked in disposables, so onDestroy disposes it
        // and Dart then gets no reply.
        val disposable: Disposable = HttpObservable.post(
            ApiConfig.getInstance().API_PART_perform, getPerformPartParams(performPartData), this
        )
            .compose(FRxCompose.JsonString())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val eventMessage = CommonResponse()
                eventMessage.message = result.message
                eventMessage.status = result.status.toString()
                eventMessage.sign = result.sign
                eventMessage.timestamp = result.timestamp.toString()
                if (result.status == result.ok) {
                    // On success, EventBus subscribers are told to refresh their study lists
                    // before Dart gets code 0.
                    EventBus.getDefault().post(EventRefreshFgtStudyRcv())
                    flutterCallback.success(getCallBackMap(0, result.message))
                } else {
                    flutterCallback.success(getCallBackMap(1, result.message))
                }
            }) { throwable ->
                flutterCallback.success(getCallBackMap(1, throwable.message))
                showToast(this@AIFlutterPageActivity, "", Toast.LENGTH_SHORT)
            }
        // Tracked so that onDestroy can dispose it.
        addDisposable(disposable)
    }

    private fun requestAddStudyProgress(params: JSONObject) {
        // No JSON-string compose step here: the raw response string is parsed with Gson into
        // SysStudyProgressResponse, and errors are swallowed by the empty handler.
        val disposable: Disposable =
            HttpObservable.post(ApiConfig.getInstance().API_System_AddStudyProgress, params, this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ s ->
                    val response: SysStudyProgressResponse = Gson().fromJson(s, SysStudyProgressResponse::class.java)
                    val studyProgress = response.datas
                    if (studyProgress != null) {
                        if (studyProgress.studyProgressStatus != null && 1 == studyProgress.studyProgressStatus) {
                            // The tip appears only when the two values are exactly equal, e.g. 30
                            // and 30; a later tick with 31 and 30 shows nothing.
                            if (studyProgress.termDakaMinute == studyProgress.studyProgress) {
                                //任务完成显示view
                                StudyTipView.showTopTipView(this@AIFlutterPageActivity)
                            }
                        }
                    }
                }) { }
        addDisposable(disposable)
    }

    private fun getPerformPartParams(performPartData: StudyPartSuccessBean?): JSONObject {
        val params = JSONObject()
        // Note that the bean's partKey is sent under the key "partKeys".
        params["unitNo"] = performPartData!!.unitNo
        params["partNo"] = performPartData.partNo
        params["partScore"] = performPartData.partScore
        params["partElapsedTime"] = performPartData.partElapsedTime
        params["partKeys"] = performPartData.partKey
        return params
    }

    override fun onResume() {
        super.onResume()
        TalkingDataUtil.bindActivity(this, "Flutter")
    }

    override fun onStop() {
        super.onStop()
        TalkingDataUtil.unbindActivity(this, "Flutter")
    }

    /**
     * The first call creates the composite with the given disposables and later calls add to it;
     * after onDestroy has set it to null, the next call would create a new one.
     */
    private fun addDisposable(vararg d: Disposable?) {
        if (disposables == null) {
            disposables = CompositeDisposable(*d)
        } else {
            disposables!!.addAll(*d)
        }
    }

    private fun removeCallback(action: Runnable?): Boolean {
        return window.decorView.removeCallbacks(action)
    }

    /**
     * Posts through the decor view so the action runs on the UI thread and can use the window.
     */
    private fun postDelayed(action: Runnable?, delayMillis: Long): Boolean {
        return window.decorView.postDelayed(action, delayMillis)
    }


    /***
     * 隐藏软件盘
     */
    fun hideSoftKeyBoard() {
        // The keyboard is hidden only when a view has focus and isSoftShowing reports it as
        // visible.
        val localView = currentFocus
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (localView != null && isSoftShowing()) {
            LogUtil.d("hideSoftKeyBoard")
            imm.hideSoftInputFromWindow(localView.windowToken, 0)
        }
    }

    /***
     * 软件盘是否在显示
     */
    fun isSoftShowing(): Boolean {
        //获取当前屏幕的高度
        val screenHeight = window.decorView.height
        // The keyboard counts as shown when the visible frame ends above two thirds of the decor
        // height, e.g. with height 1800 the limit is 1200, so a visible bottom of 1000 means
        // shown.
        val rect = Rect()
        //获取当前的可视区域
        window.decorView.getWindowVisibleDisplayFrame(rect)
        //根据比例判断键盘是否在显示
        return screenHeight * 2 / 3 > rect.bottom
    }

    /**
     * toast
     */
    override fun mvpShowToast(s: String) {
        // Routes MVP toasts to the shared short toast helper.
        showToast(this, s, Toast.LENGTH_SHORT)
    }

    /**
     * show progress bar
     */
    override fun mvpShowProgress() {
    }

    /**
     * Progress display is not used on this screen, so both progress overloads and the hide method
     * do nothing.
     */
    override fun mvpShowProgress(desc: String) {
    }

    override fun mvpHideProgress() {
    }


    /**
     * Shows the network-error toast and returns false when offline; otherwise returns true.
     */
    override fun mvpIsNetworkConnected(): Boolean? {
        if (!NetworkUtil.isNetworkConnected(this)) {
            showToast(this, getString(R.string.net_error), Toast.LENGTH_SHORT)
            return false
        }
        return true
    }

    /**
     * check http code
     *
     *
     * @param response .
     * @param isGlobalToast  unified alert hint ?
     * @return
     */
    override fun mvpCheckHttpStatus(response: CommonResponse, isGlobalToast: Boolean): Boolean? {
        // Returns the response's isSuccess and does not use isGlobalToast.
        return response.isSuccess
    }

    /**
     * Tip views are not used through this contract.
     */
    override fun mvpShowTipView(type: Int, str: String) {
    }


}
