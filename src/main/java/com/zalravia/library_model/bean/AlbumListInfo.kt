/*
 * Holds a list of AlbumInfo items with total, pages and pageNum counters.
 */
package com.zalravia.library_model.bean

import java.util.ArrayList

data class AlbumListInfo(
    var list: ArrayList<AlbumInfo>,
    var total: Int,
    var pages: Int,
    var pageNum: Int
)
