/*
 * Extends CommonResponse with an OrderInfoData payload, which starts as an empty instance.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class OrderInfoResponse(
    var datas: OrderInfoData? = OrderInfoData()
) : CommonResponse()
