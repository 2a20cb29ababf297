/*
 * Stress and phonetic values for one spelled unit, each defaulting to zero or empty.
 */
package com.zalravia.universal.others.flipped.bean

data class Stres(
    var overall: Int? = 0,
    var phoneme_offset: Int? = 0,
    var phonetic: String? = "",
    var ref_stress: Int? = 0,
    var spell: String? = "",
    var stress: Int? = 0
)
