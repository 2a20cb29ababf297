/*
 * Extends CommonResponse with one NotesInfoBean in datas, which starts as a fresh bean.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class NotesInfoResponse(
    var datas: NotesInfoBean? = NotesInfoBean()
) : CommonResponse()
