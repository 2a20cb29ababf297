/*
 * Wraps coupon cards with paging counts plus usable and used fees.
 */
package com.zalravia.library_model.bean

import java.util.ArrayList

data class CourseFeeInfo(
    var list: ArrayList<CourseFeeCouponInfo>,
    var pageNum: Int,
    var pages: Int,
    var total: Int,
    var usableFee: Int,
    var usedFee: Int
)
