package com.zalravia.universal.others.flipped.bean

/**
 *@description :我的笔记列表子item
 */
class MyNotesListBean(
    var createTime: Long? = 0,
    var id: Int? = 0,
    var unitLevel: String? = "",
    var unitNo: String? = "",
    var unitNoteSummarize: String? = "",
    var unitNoteUrl: String? = "",
    var unitTitle: String? = "",
    var updateTime: Long? = 0,
    var isEdit: Boolean? = false,
    var isCheck: Boolean? = false,
    var userNo: String? = ""
)
