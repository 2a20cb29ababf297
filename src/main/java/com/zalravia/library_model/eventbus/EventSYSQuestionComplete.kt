package com.zalravia.library_model.eventbus

/**
 * 系统问题完成
 */
class EventSYSQuestionComplete(var desc: String="",var  unitNo: String="") {

}
