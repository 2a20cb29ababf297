/*
 * Serializable question holding prompt, mode, sentence and options, all empty by default.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

class SelectWithCharacter : Serializable {
    var question: String = ""
    var mode: String = ""
    var sentence: String = ""
    var options: List<OptionBean> = emptyList()
}
