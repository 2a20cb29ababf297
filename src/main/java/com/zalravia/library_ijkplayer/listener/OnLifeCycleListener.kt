package com.zalravia.library_ijkplayer.listener

/**
 * Told when the page holding the player pauses (isHandPause: the user had paused it) and resumes
 * (isPlaying: it was playing when paused; duration: the position then, in ms).
 */
interface OnLifeCycleListener {
    fun onLifeCycleResume(isPlaying: Boolean, duration: Int)
    fun onLifeCyclePause(isHandPause: Boolean)
}
