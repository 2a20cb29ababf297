/*
 * Payment result holder whose four nullable fields default to zero or empty.
 */
package com.zalravia.library_model.bean

class PayDatas {
    /**
     * 支付订单号：
     * 交易状态码：
     * 交易状态消息：
     * 支付费用_实际支付费用
     */

    var orderId: Long? = 0
    var tradeStatusCode: Int? = 0
    var tradeStatusMsg: String? = ""
    var orderPaymentFee: Int? = 0

}
