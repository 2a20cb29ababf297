/*
 * Response carrying a list of CourseInfoBean entries, empty by default.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class CourseListResponse(
    var datas: List<CourseInfoBean> = emptyList(),
) : CommonResponse()
