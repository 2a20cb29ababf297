/*
 * Callbacks for a recording and evaluation session. Only showEvaluationData must be implemented;
 * the rest do nothing by default.
 */
package com.zalravia.common.record

import com.stkouyu.setting.RecordSetting

interface OnRecordListener {
    fun onStartRecord() {}
    fun showEvaluationData(recordSetting: RecordSetting, result: String)
    fun showEndOfSpeech() {}
    fun showVolumeChanged(vadStatus: Int, volume: Int) {}
    fun showError(error: String) {}
    fun onRecordFailed(msg: String) {}
    fun onStopRecord() {}
}
