/*
 * Holds the details of one course unit as a mutable data class. Only exercises, coin and the note,
 * remark, teacher head, example and prefix strings may be null.
 */
package com.zalravia.library_model.bean

import java.util.ArrayList

/**
 * equals, hashCode and copy cover all twenty-two properties, and every one is a var.
 */
data class CourseUnitDetailData(
    var viewSessionId: String,
    var unitName: String,
    var duration: Int,
    var unitTitle: String,
    var unitSort: Int,
    var cover: String,
    var unitType: Int,
    var videoUrl: String,
    var exercises: ArrayList<CourseTopicData>?,
    var unitNoteNode: String?,
    var chapterId: String,
    var unitId: Int,
    var coin: Int?,
    var noteFlag: Int,
    var finishFlag: Int,
    var noteUrl: String?,
    var remark: String?,
    var speakerTeacherName: String,
    var speakerTeacherHead: String?,
    var unitNoteExample: String?, // 笔记示意图
    var prefix: String?,
    var isCustomCourse: Int
)
