/*
 * Pairs sentence text with an option index in a value-equal data class.
 */
package com.zalravia.library_model.bean

data class SpokenSentenceContentInfo(
        var content: String,
        var optionIndex: Int
)
