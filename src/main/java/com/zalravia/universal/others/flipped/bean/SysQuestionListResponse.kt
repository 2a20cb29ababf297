/*
 * Extends CommonResponse with a list page whose datas starts null.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class SysQuestionListResponse(
    var datas: SysQuestionListDatas?=null
) : CommonResponse()
