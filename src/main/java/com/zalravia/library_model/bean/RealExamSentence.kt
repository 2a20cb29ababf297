/*
 * Serializable sentence record: text, SourceInfo details and a foreground flag defaulting to
 * false.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

data class RealExamSentence(
    // 句子
    var sContent: String?,
    // 句子详细信息
    var sourceInfo: SourceInfo?,
    // 是否显示前景
    var isShowForeground: Boolean? = false
) : Serializable
