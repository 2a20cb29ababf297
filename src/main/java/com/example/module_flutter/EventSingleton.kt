/*
 * Pushes recording and evaluation events from native code to Flutter over one EventChannel.
 * registerEventChannel makes the shared instance the channel's listener, and onSendEvent stores
 * the sink it receives. Every send method then builds a two-entry map of EVENT_TYPE_LABEL and
 * EVENT_TYPE_DATA and passes it to that sink. Start, stop and cancel events are posted to the main
 * looper with a 200 ms delay, while evaluation results and errors go out at once on the caller's
 * thread. Nothing is sent while no sink has been stored.
 */
package com.example.module_flutter

import android.os.Handler
import android.os.Looper
import androidx.collection.ArrayMap
import com.alibaba.fastjson.JSONObject
import com.apkfuns.logutils.LogUtils
import com.example.module_flutter.FlutterConfig.EVENT_TYPE_DATA
import com.example.module_flutter.FlutterConfig.EVENT_TYPE_LABEL
import com.example.module_flutter.FlutterConfig.TYPE_EVENT_CANCEL_RECORD
import com.example.module_flutter.FlutterConfig.TYPE_EVENT_EVALUATION_RESULT
import com.example.module_flutter.FlutterConfig.TYPE_EVENT_START_RECORD
import com.example.module_flutter.FlutterConfig.TYPE_EVENT_STOP_RECORD
import com.zalravia.common.bean.SentenceResult
import com.zalravia.common.record.TencentSourceUtil
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.EventChannel

class EventSingleton private constructor() : OnEventHandlerListener {

    /**
     * Holds only the sink handed over last, and is null until onSendEvent runs.
     */
    private var eventSink: EventChannel.EventSink? = null

    override fun onSendEvent(eventSink: EventChannel.EventSink) {
        this.eventSink = eventSink
    }

    /**
     * 注册EventChannel
     */
    fun registerEventChannel(flutterEngine: FlutterEngine) {
        // 设置EventChannel  name需要flutter和native的一致
        val eventChannel = FlutterPluginEventChannel.create(
            flutterEngine.dartExecutor,
            FlutterConfig.EVENT_CHANNEL
        )
        // Each call builds a new channel on the given engine, and all of them share this one
        // listener, so with several engines only the most recently stored sink receives events.
        eventChannel.setOnEventHandlerListener(this)
    }


    /**
     * 开始录音的通知
     */
    fun startRecord(isSuccess: Boolean? = true) {
        val map = ArrayMap<String,Any?>(2)
        map[EVENT_TYPE_LABEL] = TYPE_EVENT_START_RECORD
        // isSuccess defaults to true but may be passed as null, which Flutter then receives as
        // null data.
        map[EVENT_TYPE_DATA] = isSuccess
        // The sink is checked now, but the delayed lambda reads the field again when it fires, so
        // a sink stored during the 200 ms receives the event instead.
        if (eventSink != null) {
            Handler(Looper.getMainLooper()).postDelayed({
                eventSink?.success(map)
            }, 200L)
        }
    }

    /**
     * 停止正常停止录音，取消评测调用
     */
    fun stopRecord(isCancelRecord : Boolean) {
        LogUtils.tag("TAG_LSY_").d("stop")
        val map = ArrayMap<String,Any?>(2)
        // Cancel and normal stop differ only in label and both carry 0 as data, whereas
        // cancelRecord sends true under the same cancel label.
        if (isCancelRecord){
            map[EVENT_TYPE_LABEL] = TYPE_EVENT_CANCEL_RECORD
        }else{
            map[EVENT_TYPE_LABEL] = TYPE_EVENT_STOP_RECORD
        }
        map[EVENT_TYPE_DATA] = 0
        if (eventSink != null) {
            Handler(Looper.getMainLooper()).postDelayed({
                eventSink?.success(map)
            }, 200L)
        }
    }

    /**
     * 取消录音，评测不调用
     */
    fun cancelRecord() {
        LogUtils.tag("TAG_LSY_").d("cancel")
        val map = ArrayMap<String,Any?>(2)
        map[EVENT_TYPE_LABEL] = TYPE_EVENT_CANCEL_RECORD
        map[EVENT_TYPE_DATA] = true
        // Posted with the same delay as start and stop, so it reaches Flutter after a start or stop
        // event posted just before it.
        Handler(Looper.getMainLooper()).postDelayed({
            eventSink?.success(map)
        }, 200L)
    }

    /**
     * 发送评估结果通知和评测到哪一步的通知
     */
    fun sendEvaluationError(errorCode: Int) {
        LogUtils.tag("TAG_LSY_").d("sendError" + errorCode)
        val map = ArrayMap<String,Any?>(2)
        map[EVENT_TYPE_LABEL] = TYPE_EVENT_EVALUATION_RESULT
        // Sends text under the same label that showEvaluation uses for its result map, so Flutter
        // must tell errors from results by the data's type; it is not delayed, so it can arrive
        // before a start or stop event posted up to 200 ms earlier.
        map[EVENT_TYPE_DATA] = errorMessage(errorCode)
        eventSink?.success(map)
    }

    /**
     * Same event as the Int overload, but the caller's text is passed through unchanged.
     */
    fun sendEvaluationError(msg: String) {
        LogUtils.tag("TAG_LSY_").d("sendError$msg")
        val map = ArrayMap<String,Any?>(2)
        map[EVENT_TYPE_LABEL] = TYPE_EVENT_EVALUATION_RESULT
        map[EVENT_TYPE_DATA] = msg
        eventSink?.success(map)
    }


    /**
     * 发送评估结果通知
     */
    fun showEvaluation(audioPath: String, result: SentenceResult?) {
        LogUtils.tag("TAG_LSY_").d("succeed")
        // If formatWordsToFlutter hits a null it throws here, before anything is sent to Flutter.
        val jsonResult: JSONObject = formatWordsToFlutter(result)
        LogUtils.tag("TAG_LSY_jsonResult").d(jsonResult)
        val map = ArrayMap<String,Any?>(2)
        map[EVENT_TYPE_LABEL] = TYPE_EVENT_EVALUATION_RESULT
        // Data shape: the score from TencentSourceUtil.calculateSource, the JSON word breakdown,
        // and the given audio path.
        val evaluationResult = ArrayMap<String,Any?>(3)
        evaluationResult["score"] = TencentSourceUtil.calculateSource(result)
        evaluationResult["result"] = jsonResult
        evaluationResult["audioPath"] = audioPath
        map[EVENT_TYPE_DATA] = evaluationResult
        eventSink?.success(map)
        LogUtils.tag("TAG_LSY_").d(map)
    }

    /**
     * Requires ret, its result, its words list and each value read with !! to be non-null,
     * otherwise a NullPointerException ends the send. Accuracy values pass through as doubles,
     * while fluency and completion are divided by 100, so 85 becomes 0.85.
     */
    private fun formatWordsToFlutter(ret: SentenceResult?): JSONObject {
        val words = ret?.result!!.words
        val obj = JSONObject()
        obj["pronAccuracy"] = ret!!.result?.pronAccuracy?.toDouble()!!
        obj["pronFluency"] = ret.result?.pronFluency!! / 100.0
        obj["pronCompletion"] = ret.result?.pronCompletion!! / 100.0
        obj["audioUrl"] = ret.audioUrl

        val resultArray = arrayListOf<Any>()
        for (word in words!!) {
            val wordResult = ArrayMap<String,Any?>()
            // A missing span gives null begin and end times rather than an error.
            wordResult["beginTime"] = word.span?.start
            wordResult["endTime"] = word.span?.end
            wordResult["pronAccuracy"] = word.scores?.pronunciation?.toDouble()!!
            // The word's overall score is scaled here under the fluency key, so 90 becomes 0.9.
            wordResult["pronFluency"] = word.scores?.overall?.toDouble()!! / 100
            wordResult["word"] = word.word
            // Every word gets the same tag of 0.
            wordResult["matchTag"] = 0
            resultArray.add(wordResult)
        }
        obj["words"] = resultArray
        return obj
    }


    /**
     * Only -1 and -2 map to their own text; every other code, including 0 and positive values,
     * falls back to the default.
     */
    private fun errorMessage(errorCode: Int): String {
        LogUtils.tag("TAG_LSY_").d(errorCode)
        var errorText = "系统错误(1)!"
        when (errorCode) {
            -1 -> errorText = "音频下载失败(5)!"
            -2 -> errorText = "音频解析失败，请稍后重试(6)!"
        }
        return errorText
    }


    companion object {
        @JvmStatic
        val singleton: EventSingleton by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            EventSingleton()
        }
        private const val TAG = "EventChannel单例"
    }

}
