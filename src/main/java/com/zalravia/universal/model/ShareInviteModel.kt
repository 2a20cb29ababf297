/*
 * Groups five nullable, mutable string values into one data class with generated equality and
 * copy.
 */
package com.zalravia.universal.model

data class ShareInviteModel(
    var vipDays: String?,
    var code: String?,
    var count: String?,
    var detail1: String?,
    var detail2: String?
)
