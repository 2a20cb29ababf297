/*
 * Holds content text with two separate hide flags; equality compares all three.
 */
package com.zalravia.library_model.bean

data class IntensiveTopicTextInfo(
    var content: String,
    var isShouldHide: Boolean,
    var isTrueHide: Boolean
) {
}
