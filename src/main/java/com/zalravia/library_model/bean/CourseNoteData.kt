package com.zalravia.library_model.bean

/**
 * 课程笔记 数据
 */
data class CourseNoteData(
    var flag:Int,//Integer 是否置顶
    var noteUrl:String,// String 笔记原件地址
    var unitName:String,//String 笔记课程名称
    var routeUrl:String,//String 路由地址
    var chapterId:String,//String 章节id
    var userNo:String,//String 用户编号
    var unitId:Int,//Integer 课程单元id（用于判断当前课程是否更新）
    var unitTitle:String,//String 课程单元标题
    var coin:Int//Integer 笔记售价
)
