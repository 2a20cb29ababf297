/*
 * Mutable user profile record that implements java.io.Serializable so it can go through Java
 * serialization; every field has a default, so a no-argument instance is complete.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

class UserInfoData : Serializable {
    /**
     * Unlike every other field here it is non-nullable, so it can't be assigned null.
     */
    var skipGuideFlag: Int = 0
    //是否开启应用内推送:0-关闭;1-打开
    var appRemind:Int?=0
    //  是否开启公众号推送:0-关闭;1-打开
    var wxRemind: Int? = 0
    var flippedUserLevel: String? = ""
    var bindAppleFlag: Int? = 0
    /**
     * Deadlines are Long values, while the flags and levels beside them are Int.
     */
    var flippedVipDeadline: Long? = 0
    var flippedVipFlag: Int? = 0
    var flippedVipLevel: Int? = 0
    var bindWxFlag: Int? = 0
    var birthday: String? = ""
    var headPortrait: String? = ""
    var mobile: String? = ""
    var newUserFlag: Int? = 0
    var nickname: String? = ""
    var userIdentityType: Int? = 0
    var subverterIdentityTitle: String? = ""
    var stage: String? = ""
    var userLevel: Int? = 0
    var subverterLevelTitle: String? = ""
    var userPurpose: String? = ""
    var userNo: String? = ""
    var userId: String? = ""
    var vipDeadline: Long? = 0
    var vipFlag: Int? = 0
    var vipLevel: Int? = 0
    var xxyyVipDeadline: Long? = 0
    var xxyyVipFlag: Int? = 0
    var xxyyVipLevel: Int? = 0
    var hasInterest:Int?=0
    var hasPurpose:Int?=0
    var  invited:Int?=0 // 0:没有被邀请 1:通过师傅邀请码被邀请 2:下单老师邀请码
    var isSub:Int?=0 // 0:未被抽成 1:被抽出了
    var subCount:Int?=0//返点人数
    var hasPwd:Int?=0//是否设置过支付密码
}
