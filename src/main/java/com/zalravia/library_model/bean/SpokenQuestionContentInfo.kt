/*
 * Holds one spoken question's content in a data class; only title is non-null, so question, media,
 * text and options may be absent.
 */
package com.zalravia.library_model.bean

data class SpokenQuestionContentInfo(
        var title: String,
        var question: String?,
        var videoURL: String?,
        var subtitle: String?,
        var audioURL: String?,
        var en: String?,
        var cn: String?,
        var explanation: String?,
        var options: ArrayList<SpokenOptionInfo>?
)
