/*
 * Bundles four parts; barInfo and replysPageInfo default to empty instances, the other two to
 * null.
 */
package com.zalravia.library_model.bean

class RecordDetailDatas (
    var barInfo: QuestionBarInfo? =  QuestionBarInfo(),
    var recordDetail: SysQuestionListBean? = null,
    var replysPageInfo: RecordDetail? =  RecordDetail(),
    var thisReplyDetail: SysQuestionListBean? = null
)
