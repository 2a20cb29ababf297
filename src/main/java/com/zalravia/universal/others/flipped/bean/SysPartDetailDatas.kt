/*
 * Detail payload for one task: day, icon, ids, score, title, the needRecord string and the
 * unitResourceVersion number.
 */
package com.zalravia.universal.others.flipped.bean

class SysPartDetailDatas(
    var dayNum: String? = "",
    var iconUrl: String? = "",
    var taskId: String? = "",
    var termId: String? = "",
    var taskScore: Int? = 0,
    var taskTitle: String? = "",
    var needRecord: String? = "",
    var unitResourceVersion: Int? = 0,
)
