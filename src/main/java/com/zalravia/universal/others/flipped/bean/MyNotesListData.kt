package com.zalravia.universal.others.flipped.bean

/**
 *@description :我的笔记列表
 */
class MyNotesListData(
    var list: List<MyNotesListBean> = listOf(),
    var pageNum: Int? = 0,
    var pages: Int? = 0,
    var total: Int? = 0
)
