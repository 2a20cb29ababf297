/*
 * Holds an order's prepay and trade status fields; prepayMap starts as a new WXOrderInfoBean, not
 * null.
 */
package com.zalravia.universal.others.flipped.bean

class OrderInfoBean(
    var prepayStr: String? = "",
    var payType: String? = "",
    var tradeStatusCode: Int? = 0,
    var tradeStatusMsg: String? = "",
    var prepayMap: WXOrderInfoBean? = WXOrderInfoBean()
)
