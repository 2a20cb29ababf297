/*
 * Mutable holder of profile, study-total and generalize fields for a calendar share page; each
 * field is nullable but defaults to 0 or an empty string.
 */
package com.zalravia.library_model.bean

class CalendarSharePageDatas(

        var dakaFlag: Int? = 0,
        var generalizeDesc: String? = "",
        var generalizeQRCode: String? = "",
        var generalizeSubtitle: String? = "",
        var generalizeTitle: String? = "",
        var headPortrait: String? = "",
        var nickname: String? = "",
        var studyDate: Int? = 0,
        var studyDayTotal: String? = "",
        var studyDuration: String? = "",
        var studyDurationTotal: String? = "",
        var userNo: String? = "",

)
