package com.zalravia.library_model.bean

/**
 * Open for subclassing. Prices stay strings; coverUrl and routeUrl default to empty, the other
 * text fields to null.
 */
open class RecommendCourseBean {
    var coverUrl: String? = "" // 封面图
    var unitNo: String? = null // 课程单元
    var unitTitle: String? = null // 课程单元标题
    var title: String? = null // 标题
    var detail: String? = null // 描述
    var priceAfter: String? = null // 现价
    var priceBefore: String? = null // 原价
    var priceCoupon: String? = null // 优惠金额
    var hasRecommend: Boolean? = false
    var routeUrl: String? = "" // 路由
}
