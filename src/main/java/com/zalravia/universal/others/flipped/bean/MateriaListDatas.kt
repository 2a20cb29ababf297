package com.zalravia.universal.others.flipped.bean

/**
 * One page of materials; list starts empty.
 */
class MateriaListDatas(
    var list: List<MaterialDetailBean> = listOf(),
    var pages: Int? = 0,
    var pageNum: Int? = 0,
    var total: Int? = 0
)
