/*
 * One page of profile posts with total, page count and current page number.
 */
package com.zalravia.library_model.lanren_entity

import com.zalravia.library_model.bean.CommunityProfilePostBean

data class CommunityProfilePostDatas(
    var list:List<CommunityProfilePostBean>,
    var total:Int,
    var pages:Int,
    var pageNum:Int
)
