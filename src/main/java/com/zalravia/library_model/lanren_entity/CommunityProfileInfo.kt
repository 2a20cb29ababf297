/*
 * Holds a community user's avatar, join time, nickname, number and label.
 */
package com.zalravia.library_model.lanren_entity

data class CommunityProfileInfo(
    var headPortrait:String,
    var joinTime:Long,
    var nickname:String,
    var userNo:String,
    var userLable:String
)
