package com.zalravia.library_model.bean

/**
 * Every field is nullable without a default; check each before use.
 */
data class CourseCouponBean (
    var routeUrl:String?,// 跳转链接
    var price:String?,// 优惠卷价格
    var iconUrl:String?,// 图标
    var detail:String?// 优惠卷描述
)
