/*
 * Holds an integer coin count alongside a rate that is kept as a string.
 */
package com.zalravia.library_model.bean

data class FinishUnitData(
    var coin: Int,
    var rightRate: String
) {
}
