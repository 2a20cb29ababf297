/*
 * Holds the fields of one video item, including texts, answers, counts, ids and an optional nested
 * question, as a mutable data class whose generated equals, hashCode, copy and toString cover
 * every constructor property.
 */
package com.zalravia.library_model.bean

/**
 * Only vid lacks a default and must be passed, though it may be null; stored defaults to the
 * string "0", question to null, and every other field to zero or an empty string.
 */
data class VideoInfo(
    var vid: String?,
    var duration: Int? = 0,
    var cover: String? = "",
    var videoUrl: String? = "",
    var cnanswer: String? = "",
    var enanswer: String? = "",
    var entext: String? = "",
    var cntext: String? = "",
    var enanswerBlur: String? = "",
    var cnanswerBlur: String? = "",
    var stored: String? = "0",
    var type: Int? = 0,
    var y: String? = "",
    var n: String? = "",
    var groupCount: Int? = 0,
    var hasAnalysis: Int? = 0,
    var index: Int? = 0,
    var todayCount: Int? = 0,
    var specialWord: String? = "",
    var enAnswerTran: String? = "",
    var enAnswerBlurTran: String? = "",
    var gid: Int? = 0,
    var lid: Int? = 0,
    var questionId: Int? = 0,
    var videoType: Int? = 0,
    var question: LongVideoQuestionInfo? = null,
    var lIndex: Int? = 0,
    var lTotal: Int? = 0,
    var longVideoTitle: String? = "",
    var longVideoCover: String? = ""
)
