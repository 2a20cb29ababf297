/*
 * Extends CommonResponse with a token string and a datas object that is created by default.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class SysQuestionInfoResponse(
    var accessToken: String? = "",
    var datas: SysQuestionInfoDatas? = SysQuestionInfoDatas(),
) : CommonResponse()
