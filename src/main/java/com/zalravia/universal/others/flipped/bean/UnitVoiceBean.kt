/*
 * Describes a unit's explanation material (page, picture, voice clip with its length and size)
 * alongside the unit's number and title.
 */
package com.zalravia.universal.others.flipped.bean

import java.io.Serializable

class UnitVoiceBean(
    var explainH5Url: String? = "",
    var explainPicUrl: String? = "",
    var explainVoiceLength: Int? = 0,
    var explainVoiceSize: Int? = 0,
    var explainVoiceUrl: String? = "",
    var unitNo: String? = "",
    var unitNum: Int? = 0,
    var unitTitle: String? = ""
): Serializable {

}
