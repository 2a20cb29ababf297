package com.zalravia.universal.others.flipped.bean

/**
 * Description: gson转换
 * @param charType 汉字类型（没有请求传null）
 * @param phonemes 音素结果（没有请求传[ ]）
 * @param phonics 整词建议发音列表（没有请求传[ ]）
 * @param scores 评测结果（没有请求传null）
 * @param span 词的起始和结束的帧索引值（没有请求传Span()）
 * @param word 整词
 * @param word_parts 分词列表（没有请求传[ ]）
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
