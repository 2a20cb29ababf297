/*
 * Wraps production detail as the datas payload of a common response.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class ProductionDetailResponse(
    var datas: ProductionDetailDatas = ProductionDetailDatas()
) : CommonResponse()
