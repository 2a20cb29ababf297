/*
 * One text fragment with blank, answer and correctness flags; correctness defaults to false.
 */
package com.zalravia.library_model.bean

data class SpokenTextInfo(
    var content: String,
    var isBlank: Boolean,//是否是空格
    var isAnswer: Boolean,//是否是抬头或者答案,true是答案，false是抬头
    var isCorrect : Boolean = false,//是否回答正确
)
