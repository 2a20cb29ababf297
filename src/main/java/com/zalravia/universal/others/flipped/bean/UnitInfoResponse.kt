/*
 * Adds a nullable UnitListBean payload, defaulting to a new instance, to CommonResponse.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class UnitInfoResponse(
    var datas: UnitListBean? = UnitListBean()
):CommonResponse()
