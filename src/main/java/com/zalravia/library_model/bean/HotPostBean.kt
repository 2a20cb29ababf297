/*
 * Carries a comment's text, author details and creation time, all non-nullable.
 */
package com.zalravia.library_model.bean

data class HotPostBean(
    var commentId: String,
    var createTime: Long,
    var topicTimeStr: String,
    var headPortrait: String,
    var nickname: String,
    var text: String,
    var userNo: String
)
