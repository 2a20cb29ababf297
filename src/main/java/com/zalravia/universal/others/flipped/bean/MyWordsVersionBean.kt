package com.zalravia.universal.others.flipped.bean

/**
 *@description :我的单词最新版本
 */
class MyWordsVersionBean(
    var newestWordTime: Long? = 0,
    var wordNum: Int? = 0
)
