/*
 * Serializable oral evaluation result: overall accuracy, completion and fluency scores, a session
 * id, per-word results and a recording URL.
 */
package com.zalravia.universal.others.flipped.bean

import java.io.Serializable

class TAIOralEvalutionResponse(
) : Serializable {
    var pronAccuracy: Double? = null  //发音准确度
    var pronCompletion: Double? = null  //完成度
    var pronFluency: Double? = null  //流利度
    var sessionId: String? = null  //包含该次接口调用的一个标识码
    var words: List<TAIOralEvalutionWord>? = null  //单词数组
    //录音地址
    var audioUrl: String? = ""
}
