/*
 * Holds a course number, which defaults to an empty string but may still be set to null.
 */
package com.zalravia.universal.others.flipped.bean

class WebCourseDetailBean (
    var courseNo: String? = "", // 课程ID/课程code
)
