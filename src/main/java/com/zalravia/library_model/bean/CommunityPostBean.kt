/*
 * Holds one community post or comment record: author and reply-target user fields, text, media
 * both as strings and as lists, counts and timestamps.
 */
package com.zalravia.library_model.bean

/**
 * Every property is a non-null var with no default, so each must be passed at construction;
 * generated equals and hashCode use all of them, so mutating a field changes equality.
 */
data class CommunityPostBean(
    var audioList : ArrayList<Any>,
    var audios : String,
    var commentId : String,
    var commentNum : Int,
    var createTime : Long,
    var headPortrait : String,
    var hotOrder : Double,
    var imageList : ArrayList<String>,
    var images : String,
    var islike : Int,
    var likeNum : Int,
    var nickname : String,
    var parentCommentId : String,
    var replyNickname : String,
    var replyUserNo : String,
    var text : String,
    var toHeadPortrait : String,
    var toNickname : String,
    var toUserNo : String,
    var topGlobal : String,
    var topicId : String,
    var topicTimeStr : String,
    var type : Int,
    var updateTime : Long,
    var userId : String,
    var userLabel : String,
    var userNo : String
)
