package com.zalravia.library_model.bean

/**
 * description 微信订单信息体
 */
class WXOrderInfoBean (
    var partnerid: String? = "",
    var appid: String? = "",
    var noncestr: String? = "",
    var prepayid: String? = "",
    var return_code: String? = "",
    var sign: String? = "",
    var timestamp: String? = ""
)
