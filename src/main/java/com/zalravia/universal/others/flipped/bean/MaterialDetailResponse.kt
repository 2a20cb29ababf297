/*
 * Common response carrying a single MaterialDetailBean, defaulting to an empty bean.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class MaterialDetailResponse(
    var datas: MaterialDetailBean = MaterialDetailBean()
) : CommonResponse()
