/*
 * Describes one question tied to a video by vid; options and parts are single strings, and only
 * three fields accept null.
 */
package com.zalravia.library_model.bean

data class LongVideoQuestionInfo(
    var vid: String,
    var question: String,
    var createTime: String?,
    var subtitle: String?,
    var options: String,
    var parts: String,
    var id: Int,
    var sort: Int,
    var analysis: String,
    var delFlag: String?,
    var title: String,
    var type: Int
)
