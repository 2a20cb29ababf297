/*
 * Part-detail response whose datas defaults to an empty SysPartDetailDatas, not null.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class SysPartDetailResponse (
    var datas: SysPartDetailDatas? = SysPartDetailDatas(),
): CommonResponse()
