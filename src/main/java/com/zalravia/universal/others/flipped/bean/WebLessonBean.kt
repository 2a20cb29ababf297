package com.zalravia.universal.others.flipped.bean

/**
 * comboFlag holds "0" or "1" as text, so compare strings, not booleans.
 */
class WebLessonBean (
    var termId: String? = "", // 关卡id
    var prefix: String? = "", // 课程id
    var comboFlag: String? = "", // 是否先看后学 0为否 1为是
)
