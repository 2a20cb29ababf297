/*
 * Holds an integer type alongside two nullable payload objects.
 */
package com.zalravia.library_model.bean

data class HomeListItemInfo(
    var adVo: ADInfo?,
    var type: Int,
    var videoLong: LongVideoInfo?
) {
}
