/*
 * Wraps fee entries with paging counts plus the usable and used fees.
 */
package com.zalravia.library_model.bean

import java.util.ArrayList

data class CourseFeeDetailsInfo(
    var list: ArrayList<CourseFeeDetailsCouponInfo>,
    var pageNum: Int,
    var pages: Int,
    var total: Int,
    var usableFee: Int,
    var usedFee: Int
)
