/*
 * Holds the app id, signature, timestamp and user id as nullable strings that default to empty.
 */
package com.zalravia.universal.others.flipped.bean

data class App(

        //当前应用id
        var applicationId: String? = "",
        //签名
        var sig: String? = "",
        //当前时间戳（格式：yyyyMMddHHmmss ）
        var timestamp: String? = "",
        //用户id（未登录时由新建用户接口获取）
        // 一般为有18位长度，以u开头（不区分大小写），后跟15-17位长度的字符，只能包含数字或1-9字母
        var userId: String? = "",
)
