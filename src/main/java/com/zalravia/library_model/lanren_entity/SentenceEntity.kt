package com.zalravia.library_model.lanren_entity

import com.zalravia.library_model.readmode.AddNoteRequestBean

/**
 * 句子相关内容
 */

data class SentenceEntity(
    var list: List<AddNoteRequestBean>?
)
