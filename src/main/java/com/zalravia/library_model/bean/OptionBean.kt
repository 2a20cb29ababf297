/*
 * Serializable option with a sentence and two nullable flags, all defaulted.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

class OptionBean : Serializable {
    var isRight: Boolean? = false
    var sentence: String? = ""
    var isfoot: Boolean? = false
}
