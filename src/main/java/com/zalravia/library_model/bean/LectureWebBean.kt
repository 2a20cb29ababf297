/*
 * Pairs a nullable func name with params, defaulting to empty and a fresh params object.
 */
package com.zalravia.library_model.bean

data class LectureWebBean(
    var func: String? = "",
    var params: LectureWebParams? = LectureWebParams()
) {
}
