package com.zalravia.library_model.bean

/**
 * All fields default, so QuestionBarInfo() builds the empty bar that RecordDetailDatas uses.
 */
class QuestionBarInfo(
    // 单元号
    var unitNo: String? =  "",
    // 标题
    var unitTitle: String? =  "",
    /**
     * 课程类型 [courseType]
     */
    var courseType: Int? =  0,
    /**
     * 课程状态 [unitStatus]
     */
    var unitStatus: Int? =  0

)
