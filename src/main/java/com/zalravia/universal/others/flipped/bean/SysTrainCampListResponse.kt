/*
 * Adds an access token and a nullable task list payload to CommonResponse.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class SysTrainCampListResponse(
    var accessToken:String = "",
    var datas: SysTrainCampListDatas? = SysTrainCampListDatas()
):CommonResponse()
