/*
 * Pairs a content string with an integer position; equality compares both.
 */
package com.zalravia.library_model.bean

data class IntensiveTopicAnswerInfo(
    var content: String,
    var textPosition: Int
) {
}
