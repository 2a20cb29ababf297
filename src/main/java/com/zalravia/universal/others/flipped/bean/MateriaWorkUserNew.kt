package com.zalravia.universal.others.flipped.bean

/**
 * A recent author of a dubbing work on a material.
 */
class MateriaWorkUserNew(
    var workNo: String? = "",
    var userNo: String? = "",
    var nickname: String? = "",
    var headPortrait: String? = ""
)
