/*
 * One page of comments, with page number, page count and total.
 */
package com.zalravia.universal.others.flipped.bean

class ProductionCommentDatas(
    var list: List<ProductionCommentBean>? = emptyList(),
    var pageNum: Int? = 0,
    var pages: Int? = 0,
    var total: Int? = 0
)
