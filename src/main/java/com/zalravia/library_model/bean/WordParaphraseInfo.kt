package com.zalravia.library_model.bean

/**
 * 描述  解释
 */
data class WordParaphraseInfo(
    var tranCn: String?,
    var descOther: String?,
    var pos: String?,
    var descCn: String?,
    var tranOther: String?
)
