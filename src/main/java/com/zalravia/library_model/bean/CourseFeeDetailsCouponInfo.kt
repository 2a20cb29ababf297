/*
 * Holds one fee entry with its amount, time and title.
 */
package com.zalravia.library_model.bean

data class CourseFeeDetailsCouponInfo(
    var fee: Long,
    var time: Long,
    var title: String
)
