/*
 * Serializable container for one section, where questionType is a free string and each of the four
 * question payloads starts as a non-null empty instance, so readers need no null checks.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

class SectionValue : Serializable {
    var questionType : String = ""
    var retell_evaluate: RetellEvaluate = RetellEvaluate()
    var select_with_character: SelectWithCharacter = SelectWithCharacter()
    var select_with_audio: SelectWithAudio = SelectWithAudio()
    var read_blank_stem: ReadBlankStem = ReadBlankStem()
}
