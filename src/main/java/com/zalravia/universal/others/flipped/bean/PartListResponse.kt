/*
 * Extends CommonResponse with a PartListData list that starts empty rather than null.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class PartListResponse(
    var datas: List<PartListData>? = emptyList()
) : CommonResponse()
