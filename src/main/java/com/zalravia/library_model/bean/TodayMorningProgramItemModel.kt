/*
 * Holds one entry of a morning program as a mutable data class: its audio file, lyric text,
 * duration and type codes.
 */
package com.zalravia.library_model.bean

/**
 * No parameter has a default, so every field must be passed when constructing.
 */
data class TodayMorningProgramItemModel(
    var icon_url: String,
    var jingting_enable: Int,
    var description: String,
    var title: String,
    var duration: Int,
    var program_type: Int,
    var mp3: String,
    var update_time: String,
    var lrcType: Int,
    var filename: String,
    var explainAli: String,
    var id: String,
    var lrc: String,
    var contentType: String,
)
{

}
