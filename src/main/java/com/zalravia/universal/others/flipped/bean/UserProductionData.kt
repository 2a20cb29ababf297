/*
 * Wraps one page of user works with the page number, page count and total.
 */
package com.zalravia.universal.others.flipped.bean

class UserProductionData (var list: List<ProductionDatailBean>? = listOf(),
                          var pageNum: Int? = 0,
                          var pages: Int? = 0,
                          var total: Int? = 0
)
