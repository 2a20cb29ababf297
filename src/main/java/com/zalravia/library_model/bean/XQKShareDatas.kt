package com.zalravia.library_model.bean

/**
 * 分享所需数据
 */
class XQKShareDatas(
    var content: String? = "",
    var imgUrl: String? = "",
    var shareUrl: String? = "",
    var title: String? = ""
)
