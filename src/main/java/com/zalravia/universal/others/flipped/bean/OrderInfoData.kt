/*
 * Pairs an order id with its OrderInfoBean result, both non-null by default.
 */
package com.zalravia.universal.others.flipped.bean

class OrderInfoData(
    var orderId: Long? = 0,
    var orderResult: OrderInfoBean? = OrderInfoBean()
)
