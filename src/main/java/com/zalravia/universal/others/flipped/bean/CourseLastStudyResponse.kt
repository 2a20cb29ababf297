/*
 * Response wrapping one UnitListBean, created with its defaults when absent.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class CourseLastStudyResponse(
    var datas: UnitListBean = UnitListBean(),
) : CommonResponse()
