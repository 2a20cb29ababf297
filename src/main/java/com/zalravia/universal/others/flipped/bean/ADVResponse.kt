/*
 * Response model carrying a list of ADVData entries, empty by default.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class ADVResponse(
    var datas: List<ADVData> = emptyList(),
) : CommonResponse()
