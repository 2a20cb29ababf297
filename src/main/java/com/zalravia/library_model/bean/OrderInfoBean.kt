/*
 * Order payment result fields with non-null defaults; prepayMap defaults to a new WXOrderInfoBean.
 */
package com.zalravia.library_model.bean

class OrderInfoBean(
        var prepayStr: String? = "",
        var payType: String? = "",
        var tradeStatusCode: Int? = 0,
        var tradeStatusMsg: String? = "",
        var prepayMap: WXOrderInfoBean? = WXOrderInfoBean()
)
