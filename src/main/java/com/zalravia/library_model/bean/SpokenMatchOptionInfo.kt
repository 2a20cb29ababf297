package com.zalravia.library_model.bean

/**
 * State starts at 0, and only the codes 0, 1 and 2 are listed.
 */
data class SpokenMatchOptionInfo(
    var content: String,//选词
    var related: String,//关联文本
    var state: Int = 0 //0 默认选中态 1选中 2选中
)
