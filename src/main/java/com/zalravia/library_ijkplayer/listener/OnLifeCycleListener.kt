package com.zalravia.library_ijkplayer.listener

/**
 * Told when the page holding the player pauses (isHandPause: the user had paused it) and resumes
 * (isPlaying: it was playing when paused; position: the position then, in ms).
 */
interface OnLifeCycleListener {
    fun onLifeCycleResume(isPlaying: Boolean, position: Int)
    fun onLifeCyclePause(isHandPause: Boolean)
}
