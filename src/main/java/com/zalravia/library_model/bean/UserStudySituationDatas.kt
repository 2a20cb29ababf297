/*
 * Study summary values for one user; totals and durations are Strings defaulting to "0", while
 * studyDate and studyTimeTotal are Ints.
 */
package com.zalravia.library_model.bean

class UserStudySituationDatas {
    var dakaFlag: Int? = 0
    var studyDate: Int? = 0
    var studyTimeTotal: Int? = 0
    var studyDayTotal: String? = "0"
    var studyDuration: String? = "0"
    var studyDurationTotal: String? = "0"
    var userNo: String? = ""
    var todayRank: String? = ""
    var todayRankTips: String? = ""
    var courseCount:String?=""
}
