/*
 * Pairs a non-null CourseUnitData list with routeUrl and chapterId.
 */
package com.zalravia.library_model.bean

import java.util.ArrayList

data class CourseUnitListData(
    var list: ArrayList<CourseUnitData>,
    var routeUrl: String,
    var chapterId: String
)
