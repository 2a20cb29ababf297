/*
 * Holds one phonetic entry as a mutable data class. All twenty properties are nullable and have no
 * defaults, so every constructor call must pass all of them, and equality and copy cover all of
 * them.
 */
package com.zalravia.universal.model

data class IpaItem(
    var comparePhonetics: String?,
    var description: String?,
    var json: String?,
    var letter: String?,
    var phonetic: String?,
    var phoneticAm: String?,
    var phoneticAudio: String?,
    var phoneticGif: String?,
    var phoneticGifVideo: String?,
    var phoneticType: String?,
    var phoneticType2: String?,
    var pronCase: String?,
    var pronCaseCn: String?,
    var word: String?,
    var wordAudio: String?,
    var wordJson: String?,
    var wordPhonetic: String?,
    var words: String?,
    var masterTotal: Float?,
    var master: Float?
)
