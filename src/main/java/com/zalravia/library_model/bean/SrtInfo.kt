/*
 * One subtitle cue: timing, body text, Chinese and English strings, and a duration.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

class SrtInfo : Serializable {
    var beginTime = 0.0
    var endTime = 0.0//字幕务必按照srt转成毫秒数转换好，这样才能对的上
    var srtBody: String? = null
    var chineseStr: String? = ""
    var englishStr: String? = ""
    /**
     * Duration is stored on its own and is not derived from beginTime and endTime.
     */
    var durationTime: Double? =0.0
}
