/*
 * Holds one word evaluation result as a tree of mutable data classes. The top level carries
 * identifiers, the reference text and the audio URL. Params groups the request settings under App,
 * Audio and Request, and Result holds scores, warnings and per-word detail down to phonemes,
 * phonics, stress entries and spans. Every property is nullable but has a non-null default, so a
 * fresh instance holds empty strings, zeros, empty lists and default nested objects rather than
 * nulls.
 */
package com.zalravia.common.bean

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * copy is shallow, so a copied result shares its nested objects and lists with the original.
 */
data class WordEvalResult(
    var applicationId: String? = "",
    var audioUrl: String? = "",
    var dtLastResponse: String? = "",
    var eof: Int? = 0,
    var params: Params? = Params(),
    var recordId: String? = "",
    var refText: String? = "",
    var result: Result? = Result(),
    var tokenId: String? = ""
) {
    /**
     * Default expressions such as App() run on each constructor call, so each default Params gets
     * its own App, Audio and Request instances.
     */
    data class Params(
        var app: App? = App(),
        var audio: Audio? = Audio(),
        var request: Request? = Request()
    )

    data class Result(
        var duration: String? = "",
        var kernel_version: String? = "",
        var overall: Int? = 0,
        var pronunciation: Int? = 0,
        var resource_version: String? = "",
        var stress: Int? = 0,
        var warning: List<Warning>? = emptyList(),
        var words: List<Word>? = emptyList()
    )

    data class App(
        var applicationId: String? = "",
        var sig: String? = "",
        var timestamp: String? = "",
        var userId: String? = ""
    )

    data class Audio(
        var audioType: String? = "",
        var channel: Int? = 0,
        var sampleBytes: Int? = 0,
        var sampleRate: Int? = 0
    )

    data class Request(
        var agegroup: Int? = 0,
        var attachAudioUrl: Int? = 0,
        var coreType: String? = "",
        var dict_dialect: String? = "",
        var dict_type: String? = "",
        var getParam: Int? = 0,
        var output_rawtext: Int? = 0,
        var paragraph_need_word_score: Int? = 0,
        var phoneme_output: Int? = 0,
        var precision: Int? = 0,
        var realtime_feedback: Int? = 0,
        var refText: String? = "",
        var scale: Int? = 0,
        var slack: Int? = 0,
        var tokenId: String? = ""
    )

    data class Warning(
        var code: Int? = 0,
        var message: String? = ""
    )

    /**
     * A word's stress entries sit in scores.stress as a list, while Result.stress is a single Int.
     */
    data class Word(
        var charType: Int? = 0,
        var phonemes: List<Phoneme>? = emptyList(),
        var phonics: List<Phonic>? = emptyList(),
        var scores: Scores? = Scores(),
        var span: Span? = Span(),
        var word: String? = "",
        var word_parts: List<WordPart>? = emptyList()
    )

    data class Phoneme(
        var phoneme: String? = "",
        var pronunciation: Int? = 0,
        var span: Span? = Span()
    )

    data class Scores(
        var overall: Int? = 0,
        var pronunciation: Int? = 0,
        var stress: List<Stres>? = emptyList()
    )

    data class WordPart(
        var charType: Int? = 0,
        var part: String? = ""
    )

    data class Phonic(
        var overall: Int? = 0,
        var phoneme: List<String>? = emptyList(),
        var spell: String? = ""
    )

    /**
     * start and end default to 0, so a default Span cannot be told apart from a real span that
     * starts and ends at 0.
     */
    data class Span(
        var end: Int? = 0,
        var start: Int? = 0
    )

    data class Stres(
        var overall: Int? = 0,
        var phoneme_offset: Int? = 0,
        var phonetic: String? = "",
        var ref_stress: Int? = 0,
        var spell: String? = "",
        var stress: Int? = 0
    )
}
