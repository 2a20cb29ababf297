/*
 * One study-frequency option with a title, a type and a checked flag.
 */
package com.zalravia.library_model.bean

class StudyFrequencyBean(
    var studyFrequencyTitle: String?="",
    var studyFrequencyType: String?="",
    var isChecked: Boolean?=false
)
