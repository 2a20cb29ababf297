/*
 * Holds one work's creator, creation time, collect and like counts, and collect and like flags.
 */
package com.zalravia.library_model.bean

/**
 * Every property is a nullable var with a default, so an instance can be built with no arguments.
 */
data class DubDetailHotData(
        var createTime: Long? = 0,
        var headPortrait: String? = "",
        var nickname: String? = "",
        var userNo: String? = "",
        var workCollectCount: Int? = 0,
        var workNo: String? = "",
        var collectFlag: Int? = 0,
        var likeFlag: Int? = 0,
        var workLikeCount: Int? = 0

)
