/*
 * Wraps the practice words returned for a session.
 */
package com.zalravia.library_model.bean

/**
 * Defaults to an empty list rather than null.
 */
class SysPracticeResponse(
    var words: List<SysPracticeBean>? = emptyList()
) {

}
