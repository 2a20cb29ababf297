package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

/**
 * One page of system courses.
 */
class SysCourseListReponse(
    var datas: SysCourseListDatas? = SysCourseListDatas()
) : CommonResponse()
