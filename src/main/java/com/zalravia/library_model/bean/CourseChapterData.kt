/*
 * Describes one course chapter with its loading status; the lower-level unit data stays null
 * unless supplied.
 */
package com.zalravia.library_model.bean

data class CourseChapterData (

    var chapterId: String,
    var chapterName:String,
    var chapterNum: Int,
    var chapterTitle:String,
    var prefix:String,

    var type: Int,//是否是二级列表
    var loadingState: Int,//加载状态
    var loadingError:String,//加载信息

    var unitListData : CourseUnitListData?=null,//下级数据

    )
