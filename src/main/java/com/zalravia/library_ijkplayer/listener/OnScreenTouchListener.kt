package com.zalravia.library_ijkplayer.listener

/** Told when a tap on the video pauses or resumes it. */
interface OnScreenTouchListener {
    fun onPauseVideo()
    fun onResumeVideo()
}
