/*
 * Holds an order id together with its trade status code and message.
 */
package com.zalravia.universal.others.flipped.bean

class PayData(
    var orderId: Long? = 0,
    var tradeStatusCode: Int? = 0,
    var tradeStatusMsg: String? = ""
)
