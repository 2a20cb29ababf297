/*
 * Holds one page of MaterialDetailBean items; pageNum defaults to 1, while pages and total default
 * to 0.
 */
package com.zalravia.universal.others.flipped.bean

class MateriaClassifyDatas (
    var list: List<MaterialDetailBean> = listOf(),
    var pages: Int? = 0,
    var pageNum: Int? = 1,
    var total: Int? = 0

)
