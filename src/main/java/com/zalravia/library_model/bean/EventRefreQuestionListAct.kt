/*
 * Holds a nullable delete flag and an optional question list bean as one mutable value.
 */
package com.zalravia.library_model.bean

class EventRefreQuestionListAct {
    var isDelete:Boolean? =false
    var datas:SysQuestionListBean? =null
    constructor(isDelete: Boolean? = false, datas: SysQuestionListBean? = null) {
        this.isDelete = isDelete
        this.datas = datas
    }
}
