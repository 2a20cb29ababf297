/*
 * Common response carrying an access token string and IdentityDatas, both non-null by default.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class IdentityResponse(
    var accessToken: String = "",
    var datas: IdentityDatas = IdentityDatas()

) : CommonResponse()
