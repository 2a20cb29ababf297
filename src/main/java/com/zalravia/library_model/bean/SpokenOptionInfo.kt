/*
 * Holds one spoken option's content, correctness, chosen question position and selection flag.
 */
package com.zalravia.library_model.bean

data class SpokenOptionInfo(
    var content: String,
    var isRight: Boolean,//是否回答正确
    var selectPosition: Int,//选择的问题位置
    var isSelect: Boolean//是否有选中的状态
)
