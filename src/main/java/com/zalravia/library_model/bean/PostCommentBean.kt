/*
 * Comment record; its seven non-null fields lack defaults, so all are required.
 */
package com.zalravia.library_model.bean

data class PostCommentBean(
    var commentId: String,
    var createTime: Long,
    var topicTimeStr: String,
    var headPortrait: String,
    var nickname: String,
    var text: String,
    var userNo: String
)
