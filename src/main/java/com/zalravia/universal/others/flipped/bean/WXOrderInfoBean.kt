package com.zalravia.universal.others.flipped.bean

/**
 * 微信支付订单信息
 */
class WXOrderInfoBean(
    var partnerid: String? = "",
    var appid: String? = "",
    var noncestr: String? = "",
    var prepayid: String? = "",
    var return_code: String? = "",
    var sign: String? = "",
    var timestamp: String? = ""
) {

}
