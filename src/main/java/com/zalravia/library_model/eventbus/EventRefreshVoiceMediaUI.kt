package com.zalravia.library_model.eventbus

/**
 * 刷新音频UI
 */
class EventRefreshVoiceMediaUI(var type: Int? = 0, var position: Int? = 0, var isPaly: Boolean? = false) {
}
