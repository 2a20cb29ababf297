package com.zalravia.library_model.bean

import java.io.Serializable

/**
 * 描述　： 单词翻译bean
 */
data class Word(
    var hwd: String?,
    var tran: String?
) : Serializable
