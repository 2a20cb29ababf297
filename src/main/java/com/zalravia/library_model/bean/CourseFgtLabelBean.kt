/*
 * Stores title and tpye, copied in init from optional constructor arguments.
 */
package com.zalravia.library_model.bean

class CourseFgtLabelBean(title: String = "", tpye: Int = 0) {
    var title = ""
    var tpye = 0

    init {
        this.title = title
        this.tpye = tpye
    }
}
