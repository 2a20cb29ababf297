/*
 * Study-goal response that adds an access token and StudyGoalDatas to CommonResponse, both
 * non-null by default.
 */
package com.zalravia.universal.others.flipped.bean

import com.zalravia.common.bean.CommonResponse

class StudyGoalResponse (
    var accessToken: String? = "",
    var datas: StudyGoalDatas? = StudyGoalDatas()
): CommonResponse()
