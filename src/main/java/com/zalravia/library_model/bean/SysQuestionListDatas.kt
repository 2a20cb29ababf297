/*
 * Holds one page of question entries, together with the total and paging counters.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

class SysQuestionListDatas(
    var total: Int? = 0,
    var hasData: Int? = 0,
    var hasComplete: Int? = 0,
    var list: ArrayList<SysQuestionListBean>? = ArrayList(),
    var pageNum: Int? = 0,
    var pages: Int? = 0
) : Serializable
