/*
 * Plain class, so it compares by identity; nullable fields default to empty and false.
 */
package com.zalravia.library_model.bean

class InterestDicBean(
    var interestTitle: String? = "",
    var isChecked: Boolean? = false
) {
}
