/*
 * Scoring result: overall, pronunciation and stress scores, version strings, warnings and per-word
 * entries, each nullable with empty defaults.
 */
package com.zalravia.universal.others.flipped.bean

data class Result(
    var duration: String? = "",
    var kernel_version: String? = "",
    var overall: Int? = 0,
    var pronunciation: Int? = 0,
    var resource_version: String? = "",
    var stress: Int? = 0,
    var warning: List<Warning>? = emptyList(),
    var words: List<Word>? = emptyList()
)
