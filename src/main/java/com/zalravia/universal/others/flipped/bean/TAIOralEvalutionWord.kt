/*
 * Per-word oral evaluation result: audio position, match tag, and accuracy and fluency scores;
 * every field defaults to null.
 */
package com.zalravia.universal.others.flipped.bean

import java.io.Serializable

class TAIOralEvalutionWord(
) : Serializable {
    var beginTime: Int? = null  //单词在音频中的开始位置
    var endTime: Int? = null  //单词在音频中的结束位置
    var matchTag: Int? = null  // 匹配的标记信息
    var pronAccuracy: Double? = null   //单词发音准确度分数
    var pronFluency: Double? = null  //单词发音流利度分数
    var word: String? = null  //单词字符串
}
