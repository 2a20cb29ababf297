/*
 * Plain holder of four nullable strings, each defaulting to empty.
 */
package com.zalravia.universal.others.flipped.bean

class SysQuestionBarInfo(
    var taskId: String? = "",
    var termId: String? = "",
    var title: String? = "",
    var relaxedCoursesNo: String? = "",
)
