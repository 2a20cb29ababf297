/*
 * Holds one answer option: its text, letter label and state.
 */
package com.zalravia.library_model.bean

data class CourseTopicOption(
        var selection: String,/*选项内容*/
        var option: String,/*ABCD*/
        var state: Int /*状态*/
)
