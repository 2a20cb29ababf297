package com.zalravia.library_model.bean

// 单词收藏个体
data class WordsCollectInfo(
    var wordId: Int,
    var wordNo: String,
    var word: String,
    var collect:Boolean
)
