package com.zalravia.library_model.bean

/**
 * @description 课程Bean
 */
class WebCourseDetailBean (
    var courseNo: String? = ""
)
