/*
 * Score set holding overall and pronunciation values plus a stress list.
 */
package com.zalravia.universal.others.flipped.bean

data class Scores(
    var overall: Int? = 0,
    var pronunciation: Int? = 0,
    var stress: List<Stres>? = emptyList()
)
