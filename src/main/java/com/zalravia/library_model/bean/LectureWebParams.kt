/*
 * Carries a nullable word list that defaults to an empty read-only list.
 */
package com.zalravia.library_model.bean

data class LectureWebParams(
    var words: List<String>? = listOf()
) {
}
