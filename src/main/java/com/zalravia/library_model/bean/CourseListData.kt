package com.zalravia.library_model.bean

/**
 * 课程列表
 */
data class CourseListData(
    var list:ArrayList<CourseData>?
)
