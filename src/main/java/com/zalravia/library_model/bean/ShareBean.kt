package com.zalravia.library_model.bean

/**
 * What a web page asks to share: type names the target (WeChat friend or moments, QQ ...), and
 * image may be empty, in which case the app logo is used.
 */
class ShareBean(
    var type: String? = "",
    var title: String? = "",
    var content: String? = "",
    var shareUrl: String? = "",
    var image: String? = ""
)
