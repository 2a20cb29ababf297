/*
 * One user's study record: dakaFlag, a date held as Int, and a duration.
 */
package com.zalravia.library_model.bean

class StudyProgressDatas(
    var dakaFlag: Int?=0,
    var studyDate: Int?=0,
    var studyDuration: Int?=0,
    var userNo: String?=""
)
