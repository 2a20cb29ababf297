/*
 * Holds one course record as a mutable Kotlin data class, which CourseDetailData pairs with its
 * chapter list.
 */
package com.zalravia.library_model.bean

/**
 * Only the two class-teacher text fields, both timestamps and classEndTime accept null; every
 * other constructor argument must be given.
 */
data class CourseData(
    var classTeacherFlag: Int,
    var classTeacherHead: String?,
    var classTeacherName: String?,
    var classTeacherQrcode: String,
    var classType: String,
    var courseCount: Int,
    var courseDesc: String,
    var courseName: String,
    var courseType: String,
    var courseTypeLabel: String,
    var createTime: String?,
    var creater: String,
    var flag: Boolean,
    var kidsCourseId: Int,
    var prefix: String,
    var routeUrl: String,
    var speakerTeacherHead: String,
    var speakerTeacherName: String,
    var updateTime: String?,
    var classEndTime: Long?,
    var isCustomCourse: Int
)
