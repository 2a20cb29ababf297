/*
 * Holds one unit note record in mutable nullable fields, each defaulting to zero or an empty
 * string rather than null.
 */
package com.zalravia.universal.others.flipped.bean

class NotesInfoBean(
    var createTime: Long? = 0,
    var id: Int? = 0,
    var unitLevel: String? = "",
    var unitNo: String? = "",
    var unitNoteSummarize: String? = "",
    var unitNoteUrl: String? = "",
    var unitTitle: String? = "",
    var updateTime: Long? = 0,
    var userNo: String? = "",
)
