package com.zalravia.library_model.bean

/**
 * Data class, so equality compares selected and rightFlag together.
 */
data class CourseTopicAnswerData(
        var selected: String,/*用户答案 A / B / C /D*/
        var rightFlag: Int /*题目是否正确 1：正确 0：错误*/
)
