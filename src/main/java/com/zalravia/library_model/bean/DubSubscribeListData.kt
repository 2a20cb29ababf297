/*
 * Wraps one page of DubSubscribeData with paging counters; list is nullable, so readers must
 * handle its absence.
 */
package com.zalravia.library_model.bean

data class DubSubscribeListData(
    var total: Int,
    var pages: Int,
    var list: ArrayList<DubSubscribeData>?,
    var pageNum: Int
)
