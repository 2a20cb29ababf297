/*
 * Response wrapping a single CourseInfoBean, which defaults to an empty one.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class CourseInfoResponse(
    var datas: CourseInfoBean = CourseInfoBean(),
) : CommonResponse()
