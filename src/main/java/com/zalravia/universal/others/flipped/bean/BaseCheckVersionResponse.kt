/*
 * Version-check response with an access token and a CheckVersionBean payload that is never null by
 * default.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class BaseCheckVersionResponse(
    var accessToken: String = "",
    var datas: CheckVersionBean = CheckVersionBean(),
) : CommonResponse()
