/*
 * Pairs a reason name with a mutable selected flag; equality compares both.
 */
package com.zalravia.library_model.bean

data class FeedbackReasonInfo(
    var name : String,
    var isSelected :Boolean) {

}
