/*
 * Holds one record's text, media, author, reply and like fields as mutable nullable properties;
 * each defaults to an empty string, empty list or zero, so a no-argument instance starts with no
 * nulls.
 */
package com.zalravia.library_model.bean

/**
 * A plain class, not a data class, so equality is by identity; the is-prefixed flags are Int, not
 * Boolean.
 */
class RecordDetail (
    var audioList: List<String>? =  emptyList(),
    var audios: String? =  "",
    var createTime: String? =  "",
    var day: Int? =  0,
    var headPort: String? =  "",
    var headPortraitFZ: String? =  "",
    var id: String? =  "",
    var images: String? =  "",
    var imagesList: List<String>? =  emptyList(),
    var isCanDelete: Int? =  0,
    var isCanLike: Int? =  0,
    var isCanReply: Int? =  0,
    var isCanReset: Int? =  0,
    var isProcessed: Int? =  0,
    var isSelfLike: Int? =  0,
    var isTeacher: Int? =  0,
    var level: Int? =  0,
    var likeSize: Int? =  0,
    var nickname: String? =  "",
    var nicknameFZ: String? =  "",
    var parentCommentId: String? =  "",
    var prefix: String? =  "",
    var replyNickname: String? =  "",
    var replySize: Int? =  0,
    var replyUserId: String? =  "",
    var replys: List<Any>? =  emptyList(),
    var taskId: String? =  "",
    var termId: String? =  "",
    var text: String? =  "",
    var type: Int? =  0,
    var updateTime: String? =  "",
    var userHeadPortrait: String? =  "",
    var userId: String? =  "",
    var userWeixinName: String? =  ""
)
