package com.zalravia.library_model.bean

/**
 * 描述 单词列表 Bean
 */
data class WordInfo(
    var id: Int,
    var wordId: Int,
    var word: String,
    var wordExplain: String,
    var sentenceImg: SentencesInfo?,
    var uk: String,
    var us: String
)
