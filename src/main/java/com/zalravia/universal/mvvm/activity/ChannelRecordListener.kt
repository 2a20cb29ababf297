/*
 * Bridges recorder callbacks to one pending Flutter method call and to Flutter events. The call
 * gets a single reply: the default callback map when recording starts, or a code-1 "fail::" map if
 * recording fails first. Partial recognition results and voice-activity status go to Flutter as
 * the "recordStreamResult" and "vadStatus" events. Start, stop and failure keep the shared
 * TencentRecordInstance recording flag in step.
 */
package com.zalravia.universal.mvvm.activity

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.stkouyu.setting.RecordSetting
import com.zalravia.common.record.OnRecordListener
import com.zalravia.common.record.TencentRecordInstance
import io.flutter.plugin.common.MethodChannel

// 自定义录音监听器
class ChannelRecordListener(private val activity: LanrenMainActivity, private val result: MethodChannel.Result) : OnRecordListener {
    /**
     * Ensures a single reply, because a MethodChannel.Result may be answered only once; later
     * start or failure callbacks skip the reply.
     */
    private var resultAnswered = false
    override fun onStartRecord() {
        TencentRecordInstance.getInstance(activity.lifecycle).isRecording = true
        if (!resultAnswered) {
            resultAnswered = true
            result.success(activity.getCallBackMap())
        }
    }

    override fun onStopRecord() {
        TencentRecordInstance.getInstance(activity.lifecycle).isRecording = false
    }

    override fun onRecordFailed(msg: String) {
        if (!resultAnswered) {
            resultAnswered = true
            result.success(activity.getCallBackMap(1, JSONObject(), "fail::$msg"))
        }
        TencentRecordInstance.getInstance(activity.lifecycle).isRecording = false
    }

    override fun showError(error: String) {
    }

    override fun showEvaluationData(recordSetting: RecordSetting, recordResult: String) {
        // Only partial results, where eof is not 1, are forwarded; the final result is not sent
        // from here.
        val jObject = JSON.parseObject(recordResult, JSONObject::class.java)
        // 识别实时返回结果（当用户停止说话识别引擎返回全部结果之前会通过该回调不断的返回结果给用户提供实时交互）
        // 识别全部结果 eof的取值为 1 (eof全称 end of file)
        if (jObject.getIntValue("eof") != 1) {
            val map = HashMap<String, Any>()
            map["code"] = 0
            map["msg"] = "success"
            map["data"] = jObject

            activity.sendEventToFlutter("recordStreamResult", map)
        }
    }

    // 实时音量回调
    override fun showVolumeChanged(vadStatus: Int, volume: Int) {
        val map = HashMap<String, Any>()
        map["code"] = 0
        map["msg"] = "success"
        // Only the voice-activity status is sent; the volume value is not forwarded.
        map["data"] = vadStatus
        activity.sendEventToFlutter("vadStatus", map)
    }
}
