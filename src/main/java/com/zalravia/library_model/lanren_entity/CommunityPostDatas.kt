/*
 * One page of community posts plus total, page count and page number.
 */
package com.zalravia.library_model.lanren_entity

import com.zalravia.library_model.bean.CommunityPostBean

data class CommunityPostDatas(
    var list:List<CommunityPostBean>,
    var total:Int,
    var pages:Int,
    var pageNum:Int
)
