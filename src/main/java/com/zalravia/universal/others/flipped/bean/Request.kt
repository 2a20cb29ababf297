/*
 * Carries flat request parameters, all nullable with zero or empty-string defaults; as a data
 * class it gets value equality, copy and component functions from these fields.
 */
package com.zalravia.universal.others.flipped.bean

data class Request(
    var agegroup: Int? = 0,
    var attachAudioUrl: Int? = 0,
    var coreType: String? = "",
    var dict_dialect: String? = "",
    var dict_type: String? = "",
    var getParam: Int? = 0,
    var output_rawtext: Int? = 0,
    var paragraph_need_word_score: Int? = 0,
    var phoneme_output: Int? = 0,
    var precision: Int? = 0,
    var realtime_feedback: Int? = 0,
    var refText: String? = "",
    var scale: Int? = 0,
    var slack: Int? = 0,
    var tokenId: String? = ""
)
