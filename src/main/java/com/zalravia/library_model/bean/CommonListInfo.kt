/*
 * Wraps a nullable ArrayList of T with nullable Int counters for total, pages, pageNum and
 * current.
 */
package com.zalravia.library_model.bean

data class CommonListInfo<T>(
    var total: Int?,
    var pages: Int?,
    var list: ArrayList<T>?,
    var pageNum: Int?,
    var current: Int?
)
