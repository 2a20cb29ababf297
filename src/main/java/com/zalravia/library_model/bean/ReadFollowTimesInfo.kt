/*
 * Pairs a count with a remaining count; equality compares both values.
 */
package com.zalravia.library_model.bean

data class ReadFollowTimesInfo(
    var count: Int,
    // 剩余次数
    var remaining: Int
    )
