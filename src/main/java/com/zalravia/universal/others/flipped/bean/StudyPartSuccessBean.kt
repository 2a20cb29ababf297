/*
 * Serializable record of one finished part: its Double score and elapsed time, plus unit, part and
 * key identifiers.
 */
package com.zalravia.universal.others.flipped.bean

import java.io.Serializable

class StudyPartSuccessBean(
    var partScore: Double? = 0.0,
    var partElapsedTime: Double? = 0.0,
    var unitNo: String? = "",
    var partKey: String? = "",
    var partNo: String? = ""
): Serializable
