/*
 * Carries the same fields as DubDetailHotData, plus materialDubUserCount, which is held as a
 * String rather than a number.
 */
package com.zalravia.library_model.bean

/**
 * Each property has a default and stays mutable after construction.
 */
data class DubDetailRecentlyData(
        var createTime: Long? = 0,
        var collectFlag: Int? = 0,
        var likeFlag: Int? = 0,
        var workCollectCount: Int? = 0,
        var workLikeCount: Int? = 0,
        var headPortrait: String? = "",
        var materialDubUserCount: String? = "",
        var nickname: String? = "",
        var userNo: String? = "",
        var workNo: String? = ""
)
