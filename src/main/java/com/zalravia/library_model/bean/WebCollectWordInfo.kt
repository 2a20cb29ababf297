package com.zalravia.library_model.bean

/**
 * description   收藏（取消）单词体
 */
data class WebCollectWordInfo(
    var word: String? = "",
    var wordNo: String? = "",
    var isCollected: Boolean
)
