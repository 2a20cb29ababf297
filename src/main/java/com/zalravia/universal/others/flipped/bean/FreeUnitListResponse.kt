/*
 * Extends the common response with a list of units, which is empty by default.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class FreeUnitListResponse
    (  var datas:List<UnitListBean>? = listOf())
    : CommonResponse()
