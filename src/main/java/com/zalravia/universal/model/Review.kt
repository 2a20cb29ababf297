/*
 * Holds four mutable review fields, each of which may be null.
 */
package com.zalravia.universal.model

data class Review(
    var todayReviewCount: Int?,
    var reviewBtnFlag: String?,
    var hasReviewWords: String?,
    var reviewFlag: Boolean?
)
