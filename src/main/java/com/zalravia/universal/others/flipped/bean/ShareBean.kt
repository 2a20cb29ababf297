package com.zalravia.universal.others.flipped.bean

/**
 * What a web page asks to share: type names the target ("wechat", "moments", "qq", "qzone"...),
 * and image falls back to the app logo when the page sends none.
 */
class ShareBean(
    var type: String? = "",
    var title: String? = "",
    var content: String? = "",
    var shareUrl: String? = "",
    var image: String? = ""
)
