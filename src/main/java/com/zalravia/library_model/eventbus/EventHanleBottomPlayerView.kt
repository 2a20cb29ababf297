package com.zalravia.library_model.eventbus

/**
 * 底部播放器
 */
class EventHanleBottomPlayerView(var isShow: Boolean? = false, var actName: String? = "") {

}
