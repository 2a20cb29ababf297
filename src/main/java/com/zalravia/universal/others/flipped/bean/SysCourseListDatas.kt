/*
 * One page of SysTrainCampListBean results, with page count, page number and total all defaulting
 * to zero.
 */
package com.zalravia.universal.others.flipped.bean

class SysCourseListDatas(
    var list: List<SysTrainCampListBean> = listOf(),
    var pages: Int? = 0,
    var pageNum: Int? = 0,
    var total: Int? = 0
)
