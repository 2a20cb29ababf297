/*
 * Result for one part: score, elapsed time, unit and part identifiers, and an optional nested
 * study report.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

class StudyPartSuccessBean(
    var partScore: Double?=0.0,
    var partElapsedTime: Double?=0.0,
    var unitNo: String?="",
    var partKey: String?="",
    var partNo: String?="",//eg，分为data内容和video内容
    var courseType: String?="",//eg，传空
    var studyReportJson: StudyReportBean?=null,
) : Serializable
