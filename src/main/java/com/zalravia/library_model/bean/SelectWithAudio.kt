/*
 * Serializable audio-choice question holding prompt, mode, audio reference and options, all empty
 * by default.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

class SelectWithAudio : Serializable {
    var question: String = ""
    var mode: String = ""
    var audio: String = ""
    var options: List<OptionBean> = emptyList()
}
