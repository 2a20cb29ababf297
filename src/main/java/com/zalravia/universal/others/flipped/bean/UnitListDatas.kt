/*
 * Wraps one page of units with the page number, page count and total.
 */
package com.zalravia.universal.others.flipped.bean

import java.io.Serializable

class UnitListDatas (
    var list: List<UnitListBean>? = listOf(),
    var pageNum: Int? = 0,
    var pages: Int? = 0,
    var total: Int? = 0
) : Serializable {

}
