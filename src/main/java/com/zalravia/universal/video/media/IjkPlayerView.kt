package com.zalravia.universal.video.media

import android.content.Context
import android.content.res.Configuration
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.zalravia.library_ijkplayer.IjkVideoPlayerView
import com.zalravia.universal.R
import java.util.Locale

/**
 * The video player of the listening-media and system-course video pages. It is the player
 * library's player with its controls (seek bar, times, full screen, lifecycle), plus what these
 * pages need on top: chained set-up calls, a "continue from last time" tip, a speed button, a
 * seek that does not start playback and the position to come back to when the page closes before
 * the video ended.
 */
class IjkPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private val SPEEDS = floatArrayOf(1.0f, 1.25f, 1.5f, 2.0f, 0.75f)
        private const val SKIP_TIP_MS = 5000L
    }

    private val player = IjkVideoPlayerView(context)
    private val videoView: IjkVideoView
    private var speedView: TextView? = null
    private var completionListener: MediaPlayer.OnCompletionListener? = null
    private var pendingSkip = 0
    private var completed = false
    private var lastPosition = 0

    private val hideSkipTip = Runnable { player.findViewById<View>(R.id.ll_skip_layout)?.visibility = View.GONE }

    init {
        addView(player, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        videoView = player.findViewById(R.id.video_view)
        player.findViewById<View>(R.id.ll_skip_layout)?.visibility = View.GONE
    }

    /** Sets up the controls; showTopBar adds the top bar with back button and title. */
    @JvmOverloads
    fun init(showTopBar: Boolean = false): IjkPlayerView {
        player.init(showTopBar)
        player.setOnCompletionListener { mp ->
            completed = true
            lastPosition = 0
            completionListener?.onCompletion(mp)
        }
        return this
    }

    fun setTitle(title: String?): IjkPlayerView {
        player.setTitle(title)
        return this
    }

    /**
     * Offers to continue at timeMs (ms) with the next video: a tip with the time shows for a few
     * seconds, and tapping it jumps there. 0 or less offers nothing.
     */
    fun setSkipTip(timeMs: Int): IjkPlayerView {
        pendingSkip = timeMs
        return this
    }

    fun setVideoPath(path: String?): IjkPlayerView {
        completed = false
        player.setVideoUrl(path)
        if (pendingSkip > 0) showSkipTip(pendingSkip)
        pendingSkip = 0
        return this
    }

    /** Switches to another source and plays it. */
    fun setOtherUrlAndPlay(path: String?) {
        setVideoPath(path)
        start()
    }

    fun start(): IjkPlayerView {
        completed = false
        player.start()
        return this
    }

    fun pause() {
        if (!completed) lastPosition = currTime
        player.pause()
    }

    fun playOrPause() {
        if (isPlaying) pause() else start()
    }

    /** Moves to msec (ms) without changing whether it plays. */
    fun seekTo(msec: Int) {
        videoView.seekTo(msec)
    }

    val isPlaying: Boolean
        get() = player.isPlaying

    /** Played position in ms. */
    val currTime: Int
        get() = player.curPosition

    /** Length in ms; 0 until the video is ready. */
    val duration: Int
        get() = videoView.duration

    /**
     * Where to continue next time (ms): the position when the video was paused or closed, or 0
     * when it played to its end.
     */
    val isUncompletedBack: Int
        get() = if (completed) 0 else if (videoView.currentPosition > 0) videoView.currentPosition else lastPosition

    fun setOnCompletionListener(listener: MediaPlayer.OnCompletionListener?) {
        completionListener = listener
    }

    fun setSpeed(speed: Float) {
        player.setSpeed(speed)
        speedView?.text = speedText(speed)
    }

    fun getSpeed(): Float = player.getSpeed()

    fun setmRlCEViewVisible(visible: Boolean) = player.setmRlCEViewVisible(visible)

    /** Shows or hides the speed button; each tap on it moves to the next speed (1.0, 1.25, 1.5, 2.0, 0.75). */
    fun setmTvSpeedViewVisible(visible: Boolean) {
        if (visible && speedView == null) {
            val parent = player.findViewById<LinearLayout>(R.id.ll_right) ?: return
            val view = TextView(context)
            view.gravity = Gravity.CENTER
            view.setTextColor(0xFFFFFFFF.toInt())
            view.text = speedText(getSpeed())
            view.setOnClickListener {
                val index = SPEEDS.indexOfFirst { it == getSpeed() }
                setSpeed(SPEEDS[(index + 1) % SPEEDS.size])
            }
            parent.addView(view)
            speedView = view
        }
        speedView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun onResume() = player.onResume()

    fun onPause() {
        if (!completed) lastPosition = currTime
        player.onPause()
    }

    fun onDestroy() {
        if (!completed) lastPosition = currTime
        removeCallbacks(hideSkipTip)
        player.onDestroy()
    }

    /** Leaves full screen if it is on; returns whether the back press was used for that. */
    fun onBackPressed(): Boolean = player.onBackPressed()

    fun configurationChanged(newConfig: Configuration) = player.configurationChanged(newConfig)

    private fun showSkipTip(timeMs: Int) {
        val layout = player.findViewById<View>(R.id.ll_skip_layout) ?: return
        player.findViewById<TextView>(R.id.tv_skip_time)?.text = "上次看到 " + formatTime(timeMs)
        player.findViewById<View>(R.id.tv_do_skip)?.setOnClickListener {
            seekTo(timeMs)
            layout.visibility = View.GONE
        }
        player.findViewById<View>(R.id.iv_cancel_skip)?.setOnClickListener { layout.visibility = View.GONE }
        layout.visibility = View.VISIBLE
        removeCallbacks(hideSkipTip)
        postDelayed(hideSkipTip, SKIP_TIP_MS)
    }

    private fun speedText(speed: Float) = String.format(Locale.US, "%sX", speed.toString())

    private fun formatTime(ms: Int): String {
        val seconds = ms / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
