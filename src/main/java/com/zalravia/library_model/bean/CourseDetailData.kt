/*
 * Bundles one course with its chapters in a mutable data class.
 */
package com.zalravia.library_model.bean

import java.util.ArrayList

data class CourseDetailData(
    var chapters: ArrayList<CourseChapterData>,
    var course: CourseData
)
