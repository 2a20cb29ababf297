package com.zalravia.library_model.bean

/**
 * 配音作品发布返回
 */
data class DubPublishData(
    var status:Int ? = 0,
    var workNo :String ? = "",
)
