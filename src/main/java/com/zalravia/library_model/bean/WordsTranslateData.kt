/*
 * Holds one word's dictionary entry for Java serialization: translations, phonetics, speech,
 * sentences, phrases, related and synonym words, pictures, videos and per-user fields.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

/**
 * Every property is nullable and has a default, so a no-argument instance is valid; defaults are
 * empty lists, empty strings, zero or false, except star, which starts at 4.
 */
data class WordsTranslateData(
    var bookTags: List<String>? = emptyList(),
    var collins: List<Collin>? = emptyList(),
    var phrase: List<Phrase>? = emptyList(),
    var reMethod: String? = "",//记忆方法
    var realExamSentence: List<RealExamSentence>? = emptyList(),
    var relWord: List<RelWord>? = emptyList(),
    var sentence: List<Sentence>? = emptyList(),
    var star: Int? = 4,
    var syno: List<Syno>? = emptyList(),
    var trans: List<Tran>? = emptyList(),
    var ukphone: String? = "",
    var ukspeech: String? = "",
    var usphone: String? = "",
    var usspeech: String? = "",
    var videos: List<Video>? = emptyList(),
    var word: String? = "",
    var wordNo: String? = "",
    var updateTime: Long? = 0L,
    var first:Int? = 0,
    var pics: List<String>? = emptyList(),//图片
    var freeCount: Int? = 0,  //剩余可查词个数
    var rootDetail: String? = "", //词根
    var synowordsDetail: String? = "", //同义词详解
    var synowords: List<String>? = emptyList(),//同义词
    var vipUrl: String? = "", //会员路径
    var collect: Boolean? = false, //本单词是否被收藏
    var wordId:String? = ""
) : Serializable
