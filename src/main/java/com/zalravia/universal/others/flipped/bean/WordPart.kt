/*
 * Pairs one text part with an integer char type, defaulting to zero and an empty string.
 */
package com.zalravia.universal.others.flipped.bean

data class WordPart(
    var charType: Int? = 0,
    var part: String? = ""
)
