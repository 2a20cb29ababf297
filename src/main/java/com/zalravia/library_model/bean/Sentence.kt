/*
 * Serializable data class for one sentence; every field is nullable and isShowForeground defaults
 * to false.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

data class Sentence(
    var word: String?,
    var sCn: String?,
    var sContent: String?,
    var isShowForeground: Boolean? = false
) : Serializable
