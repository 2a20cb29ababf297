/*
 * Extends CommonResponse with a token and one question bean, which is null by default.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class SysQuestionSendResponse(
    var accessToken: String? = "",
    var datas: SysQuestionListBean?=null,
) : CommonResponse()
