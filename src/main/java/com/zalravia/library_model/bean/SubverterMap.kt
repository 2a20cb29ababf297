/*
 * Holds a user's profile, levels, VIP data and study frequency.
 */
package com.zalravia.library_model.bean

/**
 * Every field is nullable with an empty or zero default, so it can be built with no arguments.
 */
class SubverterMap(
    var fzUserLevel: String? = "",     //知U圈等级
    var fzVipDeadline: Long? = 0,       //知U圈VIP到期时间
    var fzVipLevel: Int? = 0,           //知U圈等级
    var headPortrait:String? = "",
    var nickname : String? = "",
    var userNo: String? = "",
    var userStudyFrequency: String? = "",         //用户学习频率
    var vipFlag:Int? = 0
) {
}
