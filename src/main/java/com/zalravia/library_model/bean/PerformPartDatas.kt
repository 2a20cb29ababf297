/*
 * Mutable record of part, unit, level and flag values; constructor arguments only seed properties
 * that stay reassignable afterwards.
 */
package com.zalravia.library_model.bean

class PerformPartDatas(
    originalLevel: String? = "",
    partFinishFlag: Int? = 0,
    partNo: String? = "",
    unitNo: String? = "",
    upgradeFlag: Int? = 0,
    upgradeLevel: String? = ""
) {
    var originalLevel: String? = originalLevel
    var partFinishFlag: Int? = partFinishFlag
    var partNo: String? = partNo
    var unitNo: String? = unitNo
    var upgradeFlag: Int? = upgradeFlag
    var upgradeLevel: String? = upgradeLevel

}
