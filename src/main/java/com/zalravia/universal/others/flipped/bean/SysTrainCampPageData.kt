/*
 * Serializable details of a training camp page, carried mostly as strings even for counts and
 * dates. hadPrize alone is non-null, and studyProgressFlag is the only numeric field, defaulting
 * to 0.
 */
package com.zalravia.universal.others.flipped.bean

import java.io.Serializable

class SysTrainCampPageData(
        var completeCount: String? = "",
        var dayNum: String? = "",
        var hadPrize: String = "",
        var shareCount: String? = "",
        var subTitle: String? = "",
        var teacherHeadImg: String? = "",
        var teacherWechatNum: String? = "",
        var termId: String? = "",
        var termTitle: String? = "",
        var validityDate: String? = "",

        var prizeDesc: String? = "",  //奖品描述
        var prizeUrl: String? = "",  //奖品链接
        var studyProgressFlag: Int? = 0
):Serializable
