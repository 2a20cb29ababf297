package com.zalravia.library_model.bean

/**
 * Data class equality compares all six fields, including the raw exerciseContent string.
 */
data class CourseTopicData(
        var exerciseContent: String,/*题目内容集合json字符串*/
        var exerciseId: Int,/*课程练习id*/
        var exerciseTitle: String,/*课程练习题目*/
        var exerciseType: Int,/*课程练习类型*/
        var nodePosition: Int,/*课程单元节点位置*/
        var unitId: Int /*课程单元id*/
)
