/*
 * Holds one question's options, correct answer, optional subtitle, chosen option, a click-disable
 * flag and an answer state.
 */
package com.zalravia.library_model.bean

import java.util.ArrayList

data class CourseTopicContent(
        var options: ArrayList<CourseTopicOption>,
        var right: String,/*正确答案*/
        var subTitle: String?,/*子标题描述*/
        var selectOption: String?,/*选中A/B/C/D*/
        var isDisable: Boolean,/*是否禁用点击*/
        var state: Int /*答案状态*/
)
