/*
 * Holds one coupon card record with its fee, text, creation and update details; every field is
 * mutable and non-null.
 */
package com.zalravia.library_model.bean

data class CourseFeeCouponInfo(
    var appId: String,
    var couponCardDesc: String,
    var couponCardFee: Int,
    var couponCardNo: String,
    var couponCardTitle: String,
    var createTime: Long,
    var creater: String,
    var cuNo: String,
    var isPutaway: Int,
    var updater: String,
    var userNo: String,
    var routeUrl: String,
    var vipCardDisplayLable:String


)
