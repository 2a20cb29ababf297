package com.zalravia.universal.video.media

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalravia.universal.databinding.VedioLayoutPlayerViewCourseBinding

/**
 * The video of the course lessons (grammar and media steps). The view holds the video and the
 * controls' views (play circle, seek bar, times); the lesson page reads the position and state
 * from here on a timer and draws the controls itself. A tap on the play circle or the video
 * plays or pauses.
 */
class IjkPlayerCourseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = VedioLayoutPlayerViewCourseBinding.inflate(LayoutInflater.from(context), this, true)

    /** Sets up tap-to-play; returns this so the source and start can follow. */
    fun init(): IjkPlayerCourseView {
        binding.ivPlayCircle.setOnClickListener { playOrPause() }
        binding.videoView.setOnClickListener { playOrPause() }
        return this
    }

    fun setVideoPath(path: String?): IjkPlayerCourseView {
        binding.videoView.setVideoPath(path)
        return this
    }

    fun start(): IjkPlayerCourseView {
        binding.videoView.start()
        return this
    }

    /** Switches to another source and plays it. */
    fun setOtherUrlAndPlay(path: String?) {
        setVideoPath(path).start()
    }

    fun seekTo(msec: Int) = binding.videoView.seekTo(msec)

    private fun playOrPause() {
        if (binding.videoView.isPlaying) binding.videoView.pause() else binding.videoView.start()
    }

    /** Played position in ms. */
    val currTime: Int
        get() = binding.videoView.currentPosition

    /** Length in ms; 0 until the video is ready. */
    val duration: Int
        get() = binding.videoView.duration

    /**
     * Loaded part in per mille of the length. The video view does not report its download
     * progress, so this is the played part (what has played is loaded).
     */
    val bufferPosition: Int
        get() = if (duration > 0) (currTime * 1000L / duration).toInt() else 0

    /** True while paused (the page then shows the start icon), false while playing. */
    val playOrPauseStatus: Boolean
        get() = !binding.videoView.isPlaying

    fun onPause() = binding.videoView.pause()

    fun onDestroy() = binding.videoView.release()
}
