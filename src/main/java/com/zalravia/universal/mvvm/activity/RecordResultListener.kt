package com.zalravia.universal.mvvm.activity

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.stkouyu.setting.RecordSetting
import com.zalravia.common.record.OnRecordListener
import com.zalravia.common.record.TencentRecordInstance
import com.zalravia.common.util.FileUtil
import io.flutter.plugin.common.MethodChannel

// 自定义录音监听器
class RecordResultListener(
    private val activity: LanrenMainActivity,
    private val result: MethodChannel.Result,
    private val isNeedUploadOss: Boolean
) :
    OnRecordListener {
    override fun onStartRecord() {
        TencentRecordInstance.getInstance(activity.lifecycle).isRecording = true
    }

    override fun onStopRecord() {
        TencentRecordInstance.getInstance(activity.lifecycle).isRecording = false
    }

    override fun onRecordFailed(msg: String) {
        result.run {
            success(activity.getCallBackMap(1, JSONObject(), "fail::$msg"))
            TencentRecordInstance.getInstance(activity.lifecycle).isRecording = false
        }
    }

    override fun showError(error: String) {
        result.success(activity.getCallBackMap(1, JSONObject(), "error::$error"))
    }

    override fun showEvaluationData(recordSetting: RecordSetting, recordResult: String) {
        FileUtil.getAppCacheDir(activity, "record")
        val jObject = JSON.parseObject(recordResult, JSONObject::class.java)
        //识别实时返回结果 eof!=1
        //识别仍在进行中
        if (jObject.getIntValue("eof") == 1) {
            // 识别结束
            if (!isNeedUploadOss) {
                val pathFile = recordSetting.recordFilePath + "/" + recordSetting.recordName
                jObject["audioUrl"] = "file://$pathFile"

                result.success(activity.getCallBackMap(0, jObject, "success"))
            } else {
                activity.mViewModel?.let { it ->
                    val key = "/uni_record/${activity.recordFileName}"
                    var pathFile = recordSetting.recordFilePath + "/" + recordSetting.recordName
                    // Uploads the file under the key "/uni_record/" plus the activity's
                    // recordFileName. The callback gets the uploaded URL, and a null or empty URL
                    // counts as a failed upload.
                    it.uploadRecordFile(key, pathFile) {
                        if (!TextUtils.isEmpty(it)) {
                            jObject["audioUrl"] = it
                            result.success(activity.getCallBackMap(0, jObject, "success"))
                        } else {
                            result.success(activity.getCallBackMap(1, jObject, "录音上传失败，请重试"))
                        }
                    }
                }
            }
        }
    }

}
