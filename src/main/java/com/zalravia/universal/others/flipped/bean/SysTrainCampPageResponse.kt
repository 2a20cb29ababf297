/*
 * Adds an access token and a nullable camp page payload to CommonResponse.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class SysTrainCampPageResponse(
    var accessToken:String = "",
    var datas: SysTrainCampPageData? = SysTrainCampPageData()
):CommonResponse()
