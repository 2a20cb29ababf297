/*
 * Pairs a nullable pos string with a nullable list of Word values and implements
 * java.io.Serializable.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

/**
 * isShowForeground is nullable but defaults to false when omitted.
 */
data class RelWord(var pos: String?, var words: List<Word>?,var isShowForeground: Boolean? = false) : Serializable
