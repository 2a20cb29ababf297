/*
 * Plain class holding one title that defaults to an empty string.
 */
package com.zalravia.library_model.bean

class LanrenMainFindFgtLabelBean(
    var title: String = ""
) {
}
