/*
 * Models a sentence pronunciation-evaluation response as nested data classes that Gson fills from
 * JSON. SentenceResult holds identifiers, the echoed request Params and a Result, whose words list
 * breaks the score down per Word with Scores, Span, Phoneme, Phonic and WordPart entries. Every
 * property is a nullable var with a non-null default, so a key missing from the JSON keeps its
 * default, but an explicit JSON null still sets the property to null.
 */
package com.zalravia.common.bean

import com.google.gson.annotations.SerializedName

data class SentenceResult(
    var applicationId: String?="",
    var audioUrl: String?="",
    var dtLastResponse: String?="",
    var eof: Int?=0,
    var params: Params?= Params(),
    var recordId: String?="",
    var refText: String?="",
    var result: Result?= Result(),
    var tokenId: String?=""
) {
    data class App(
        var applicationId: String?="",
        var sig: String?="",
        var timestamp: String?="",
        var userId: String?=""
    )

    data class Audio(
        var audioType: String?="",
        var channel: Int?=0,
        var sampleBytes: Int?=0,
        var sampleRate: Int?=0
    )

    /**
     * Params is the only holder of App, Audio and Request, so those settings are reached through
     * params.
     */
    data class Params(
        var app: App?= App(),
        var audio: Audio?= Audio(),
        var request: Request?= Request()
    )

    data class Phoneme(
        var phoneme: String?="",
        var pronunciation: Int?=0,
        var span: Span?= Span()
    )

    data class Phonic(
        var overall: Int?=0,
        var phoneme: List<String>?= emptyList(),
        var spell: String?=""
    )

    data class Request(
        var agegroup: Int?=0,
        var attachAudioUrl: Int?=0,
        var coreType: String?="",
        var dict_dialect: String?="",
        var dict_type: String?="",
        var getParam: Int?=0,
        var output_rawtext: Int?=0,
        var paragraph_need_word_score: Int?=0,
        var phoneme_output: Int?=0,
        var precision: Int?=0,
        var realtime_feedback: Int?=0,
        var refText: String?="",
        var scale: Int?=0,
        var slack: Int?=0,
        var tokenId: String?=""
    )

    data class Result(
        var duration: String?="",
        @SerializedName("fluency")
        var pronFluency: Int?=0,
        @SerializedName("integrity")
        var pronCompletion: Int?=0,
        var kernel_version: String?="",
        @SerializedName("overall")
        var suggestedScore: Int?=0,
        @SerializedName("pronunciation")
        var pronAccuracy: Int?=0,
        var rear_tone: String?="",
        var resource_version: String?="",
        var rhythm: Int?=0,
        var speed: Int?=0,
        var warning: List<Warning>?= emptyList(),
        var words: List<Word>?= emptyList()
    )

    /**
     * Unlike Result, Scores uses the JSON key names directly, so overall here is not renamed to
     * suggestedScore.
     */
    data class Scores(
        var overall: Int?=0,
        var prominence: Int?=0,
        var pronunciation: Int?=0
    )

    /**
     * Span is shared by Phoneme and Word to bound a stretch by start and end.
     */
    data class Span(
        var end: Int?=0,
        var start: Int?=0
    )

    data class Warning(
        var code: Int?=0,
        var message: String?=""
    )

    /**
     * List fields default to empty lists, so absent arrays iterate as empty, yet a JSON null still
     * needs a null check.
     */
    data class Word(
        var charType: Int?=0,
        var phonemes: List<Phoneme>?= emptyList(),
        var phonics: List<Phonic>?= emptyList(),
        var scores: Scores?= Scores(),
        var span: Span?= Span(),
        var word: String?="",
        var word_parts: List<WordPart>?= emptyList()
    )

    data class WordPart(
        var charType: Int?=0,
        var part: String?=""
    )
}
