package com.zalravia.universal.others.flipped.bean

/**
 * A much-liked dubbing work on a material: its author and how often it was collected.
 */
class MateriaWorkUserHot(
    var workNo: String? = "",
    var userNo: String? = "",
    var nickname: String? = "",
    var headPortrait: String? = "",
    var createTime: String? = "",
    var workCollectCount: Int? = 0
)
