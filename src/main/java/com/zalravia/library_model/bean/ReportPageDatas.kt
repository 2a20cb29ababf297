/*
 * Mutable holder for one unit's report page: user and unit identifiers, score, raw report JSON,
 * titles, level-upgrade values and an optional medal.
 */
package com.zalravia.library_model.bean

class ReportPageDatas {
    var userNo : String? = ""
    var unitNo : String? = ""
    var unitScore : Int? = 0
    /**
     * The report stays an unparsed string and defaults to empty.
     */
    var studyReportJson : String? = ""

    var courseTitle : String? = ""
    var unitTitle : String? = ""

    var unitNum : String? = ""

    var upgradeFlag : Int? = 0
    var originalLevel : String? = ""
    var upgradeLevel : String? = ""
    var unlockNextUnitScore : Int? = 0

    var medalInfo : MedalInfo? = null

}
