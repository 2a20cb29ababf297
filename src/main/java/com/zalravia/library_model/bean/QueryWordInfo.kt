package com.zalravia.library_model.bean

/**
 * Describe: 查询单词后的信息
 */
data class QueryWordInfo(
    var wordAudioUrl: String,
    var wordInterpretation: String,
    var wordPhoneticSymbol: String,
    var wordNo: String,
    var word: String,
    var collected: String
){
}
