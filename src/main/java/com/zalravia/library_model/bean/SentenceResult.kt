/*
 * Models one sentence-evaluation response as Gson-mappable data classes. The outer object carries
 * identifiers, the audio link and the reference text. Params echoes the app, audio and request
 * settings the score was computed with. Result holds sentence-level scores and a list of Word
 * entries, each broken down into phonemes, phonics, word scores and spans. Every property is
 * nullable despite its non-null default, so readers must null-check. Only Result renames keys
 * through SerializedName; elsewhere property names must match the response keys exactly,
 * snake_case ones included.
 */
package com.zalravia.library_model.bean

import com.google.gson.annotations.SerializedName

//评测结果包
data class SentenceResult(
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
     * Identifies the calling application and user; sig and timestamp are held as strings, not
     * parsed.
     */
    data class App(
        var applicationId: String? = "",
        var sig: String? = "",
        var timestamp: String? = "",
        var userId: String? = ""
    )

    /**
     * One sound within a word, with its own pronunciation score and the Span it covers.
     */
    data class Phoneme(
        var phoneme: String? = "",
        var pronunciation: Int? = 0,
        var span: Span? = Span()
    )

    /**
     * phoneme：单词中音节
     * spell：完整的拼写
     */
    data class Phonic(
        var overall: Int? = 0,
        var phoneme: List<String>? = emptyList(),
        var spell: String? = ""
    )

    /**
     * Per-word scores whose names match the JSON keys directly, unlike Result, where overall is
     * mapped to suggestedScore.
     */
    data class Scores(
        var overall: Int? = 0,
        var prominence: Int? = 0,
        var pronunciation: Int? = 0
    )

    /**
     * Start and end positions shared by Word and Phoneme.
     */
    data class Span(
        var end: Int? = 0,
        var start: Int? = 0,
    )

    /**
     * Code and message pair collected in Result.warning.
     */
    data class Warning(
        var code: Int? = 0,
        var message: String? = ""
    )

    /**
     * One piece of a word, paired with its charType.
     */
    data class WordPart(
        var charType: Int? = 0,
        var part: String? = ""
    )

    //算分参数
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

    //对句子的评分
    data class Result(
        var duration: String? = "",
        @SerializedName("fluency") //流畅度
        var pronFluency: Int? = 0,
        @SerializedName("integrity") //完整度
        var pronCompletion: Int? = 0,
        var kernel_version: String? = "",
        @SerializedName("overall")
        var suggestedScore: Int? = 0,
        @SerializedName("pronunciation")
        var pronAccuracy: Int? = 0,
        var rear_tone: String? = "",
        var resource_version: String? = "",
        var rhythm: Int? = 0,
        var speed: Int? = 0,
        var warning: List<Warning>? = emptyList(),
        var words: List<Word>? = emptyList()
    )

    //包含单个词评测结果
    data class Word(
        var charType: Int? = 0,
        var phonemes: List<Phoneme>? = emptyList(),
        var phonics: List<Phonic>? = emptyList(),
        var scores: Scores? = Scores(),
        var span: Span? = Span(),
        var word: String? = "",
        var word_parts: List<WordPart>? = emptyList()
    )

    /**
     * Format of the recorded audio, grouped under Params.
     */
    data class Audio(
        var audioType: String? = "",
        var channel: Int? = 0,
        var sampleBytes: Int? = 0,
        var sampleRate: Int? = 0,
    )

    /**
     * Groups the app, audio and request blocks under the response's params key.
     */
    data class Params(
        var app: App? = App(),
        var audio: Audio? = Audio(),
        var request: Request? = Request()
    )
}
