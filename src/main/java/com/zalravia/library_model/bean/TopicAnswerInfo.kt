/*
 * Pairs an answer's text with an integer position in the topic text.
 */
package com.zalravia.library_model.bean

data class TopicAnswerInfo (var content: String,var textPosition:Int)
