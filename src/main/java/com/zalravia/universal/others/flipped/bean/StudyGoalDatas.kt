/*
 * Wraps the study-goal payload as a list of PurposeDicBean items, empty by default.
 */
package com.zalravia.universal.others.flipped.bean

class StudyGoalDatas(
    var purpose_dic_list: List<PurposeDicBean> = listOf()
)
