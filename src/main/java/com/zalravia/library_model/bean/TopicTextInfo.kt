/*
 * One piece of topic text with two hide flags; isCorrect defaults to false.
 */
package com.zalravia.library_model.bean

data class TopicTextInfo(var content: String,var isShouldHide:Boolean,var isTrueHide:Boolean, var isCorrect :Boolean = false)
