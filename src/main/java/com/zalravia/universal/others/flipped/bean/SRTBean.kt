/*
 * Describes one subtitle line: Chinese and English text, begin, end and duration times, a sentence
 * score, progress, a recording session id, and the lesson and dub audio. The play and clickable
 * flags are LiveData marked transient, so Java serialization writes only the other fields.
 */
package com.zalravia.universal.others.flipped.bean

import androidx.lifecycle.MutableLiveData
import com.zalravia.common.bean.SentenceResult
import java.io.Serializable

class SRTBean : Serializable {
    /** 中文字 */
    var chineseStr: String? = ""
    /** 英文字 */
    var englishStr: String? = ""
    /** 开始时间  */
    var beginTime = 0.0
    /** 结束时间  */
    var endTime = 0.0
    /** 是否播放  */
    @Transient
    var playBtnStatu: MutableLiveData<Boolean> = MutableLiveData(false)
        get() = field

    // 是否可点击
    @Transient
    var isEnableItem: MutableLiveData<Boolean> = MutableLiveData(false)
        get() = field
    // 持续时间
    var durationTime: Double? = 0.0
    /** 内容  */
    var srtBody: String? = null
    /** 打分结果  */
    var stResult: SentenceResult? = null
    /** 进度 */
    var progressNum: Int?=0
    /** 录音id  */
    var sessionId: String? = null
    /** 课程音频  */
    var audioUrl: String? = null
    /** 配音音频  */
    var dubFile: String? = null
}
