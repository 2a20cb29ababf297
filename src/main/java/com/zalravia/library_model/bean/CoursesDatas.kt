package com.zalravia.library_model.bean

/** A course list reply: the section title and its courses. */
class CoursesDatas(
    var title: String? = "",
    var list: List<CourseInfoBean>? = null,
    var pages: Int? = null
)
