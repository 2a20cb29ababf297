/*
 * Data class holding an overall integer, a list of phoneme strings and a spell string.
 */
package com.zalravia.universal.others.flipped.bean

data class Phonic(
    var overall: Int? = 0,
    var phoneme: List<String>? = emptyList(),
    var spell: String? = ""
)
