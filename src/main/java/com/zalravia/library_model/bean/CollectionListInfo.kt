/*
 * Holds one page of LongVideoInfo items with its paging counts; the list itself may be null.
 */
package com.zalravia.library_model.bean

import java.util.ArrayList

data class CollectionListInfo(
        var total: Int,
        var pages: Int,
        var list: ArrayList<LongVideoInfo> ?,
        var pageNum: Int,
)
