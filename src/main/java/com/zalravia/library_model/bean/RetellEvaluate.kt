package com.zalravia.library_model.bean

import java.io.Serializable

/** A retell question of the placement test: the sentence to say and its audio (under topics/). */
class RetellEvaluate : Serializable {
    var originalSentence: String = ""
    var audio: String = ""
}
