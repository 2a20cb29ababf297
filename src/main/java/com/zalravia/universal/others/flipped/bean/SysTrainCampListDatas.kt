/*
 * Pairs the camp task list with dayArrayIndex; they default to an empty list and 0.
 */
package com.zalravia.universal.others.flipped.bean

class SysTrainCampListDatas (
        var dayArrayIndex: Int? = 0,
        var list: List<SysTrainCampListBean>? = listOf()
)
