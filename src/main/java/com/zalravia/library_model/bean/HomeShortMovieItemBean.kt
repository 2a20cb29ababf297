package com.zalravia.library_model.bean

//短视频
data class HomeShortMovieItemBean(
    var categoryName: String?,
    var content: String?,
    var coverUrl: String?,
    var createTime: Long?,
    var deleteFlag: Int?,
    var duration: String?,
    var freeFlag: Int?,
    var id: Int?,
    var jyContent: String?,
    var knowledge: String?,
    var levelFlag: String?,
    var routeUrl: String?,
    var squareImg: String?,
    var status: Int?,
    var teacherNo: String?,
    var title: String?,
    var updateTime: String?
)
