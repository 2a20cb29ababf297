package com.zalravia.library_model.bean

//消息列表
class MessageBean (
    var total: Int? = null,
    var pages: Int? = null,
    var pageNum: Int? = null,
    var list: List<MessageItemBean>? = null,

)
