package com.zalravia.library_model.bean

/**
 * 课程笔记列表
 */
data class CourseNoteListData(
    var list:ArrayList<CourseNoteData>,
    var total:Int,// 总数
    var pages:Int,//总页数
    var pageNum:Int//当前页
)
