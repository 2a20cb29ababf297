/*
 * Holds the fields of a share page: counts, titles, teacher and user details and a QR link. Every
 * field is nullable, but each defaults to zero or an empty string.
 */
package com.zalravia.universal.others.flipped.bean

class SysSharePageData(
        var completeCount: Int? = 0,
        var dayNum: Int? = 0,
        var mainTitle: String? = "",
        var percentNum: Int? = 0,
        var progressText: String? = "",
        var shareButtonText: String? = "",
        var shareQrUrl: String? = "",
        var shareSubTitle: String? = "",
        var shareTitle: String? = "",
        var teacherName: String? = "",
        var teacherTitle: String? = "",
        var userHeadPortrait: String? = "",
        var username: String? = ""
)
