package com.zalravia.library_model.bean

/**
 * No field has a default or allows null, so every value must be supplied.
 */
data class TimesInfo(
    var routeUrl: String,
    var remainTime: Int,//剩余时间
    var totalTimes: Int,//总时间
    var time: Int,//时间
    var isVip: Boolean //是否Vip用户
)
