/*
 * Pairs a bar info, created by default, with a record that starts null.
 */
package com.zalravia.universal.others.flipped.bean

class SysQuestionInfoDatas(
    var barInfo: SysQuestionBarInfo? = SysQuestionBarInfo(),
    var recordInfo: SysQuestionListBean? = null
)
