/*
 * Order id, payment fee and nested result, each non-null by default.
 */
package com.zalravia.library_model.bean

class OrderInfoDatas (
        var orderId: Long? = 0,
        var orderPaymentFee: Int? = 0,
        var orderResult: OrderInfoBean? = OrderInfoBean()
)
