/*
 * Extends CommonResponse with an access token and a non-null share page payload.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class SysSharePageResponse(
    var accessToken:String = "",
    var datas:SysSharePageData = SysSharePageData()
):CommonResponse()
