/*
 * A user's progress in one term; every field is nullable but defaults to zero or empty.
 */
package com.zalravia.library_model.bean

class StudyProgressBean(
    var dayNum: Int?=0,
    var studyProgress: Int?=0,
    var studyProgressStatus: Int?=0,
    var termDakaMinute: Int?=0,
    var termDate: String?="",
    var termId: String?="",
    var termTitle: String?="",
    var userNo: String?=""
)
