/*
 * Carries a message together with a total count and a question index.
 */
package com.zalravia.library_model.bean

class SpokenSubmitAnswerInfo(
    var msg: String,
    var total: Int,
    var index : Int//统计题目序号
)
