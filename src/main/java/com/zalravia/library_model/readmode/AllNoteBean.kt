/*
 * Holds a nullable list of note beans, empty by default.
 */
package com.zalravia.library_model.readmode

class AllNoteBean (
    /**
     *note list
     */
    var list: List<AddNoteRequestBean>? = listOf()
)
