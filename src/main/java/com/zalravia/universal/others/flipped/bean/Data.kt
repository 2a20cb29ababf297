/*
 * Holds one flat record of strings, integer flags and counts, and a list of untyped entries in
 * replys. Every field is nullable, but each starts at an empty string, zero or an empty list, so a
 * record built with no arguments has no nulls until a caller assigns one.
 */
package com.zalravia.universal.others.flipped.bean

/**
 * The is-prefixed fields are Ints rather than Booleans, so callers compare them with numbers.
 * replys is declared as List<Any>, so each element must be cast before its fields can be read.
 */
class Data(
    var audios: String? = "",
    var createTime: String? = "",
    var day: Int? = 0,
    var headPort: String? = "",
    var id: String?="",
    var images: String?="",
    var isCanDelete: Int? = 0,
    var isCanLike: Int? =0,
    var isCanReply: Int? = 0,
    var isCanReset: Int? = 0,
    var isProcessed: Int? = 0,
    var isSelfLike: Int? = 0,
    var isTeacher: Int? =0,
    var level: Int? = 0,
    var likeSize: Int? = 0,
    var nickname: String? = "",
    var parentCommentId: String? = "",
    var prefix: String? = "",
    var replyNickname: String? = "",
    var replySize: Int? = 0,
    var replyUserId: String? = "",
    var replys: List<Any>? = listOf(),
    var taskId: String? = "",
    var termId: String? = "",
    var text: String? = "",
    var type: Int? = 0,
    var updateTime: String? = "",
    var userId: String? = ""
)
