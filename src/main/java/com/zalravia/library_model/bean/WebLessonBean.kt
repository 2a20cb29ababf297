package com.zalravia.library_model.bean

/**
 * description html课程bean
 */
class WebLessonBean (
    var termId: String? = "",
    var prefix: String? = "",
    var comboFlag: String? = ""
)
