/*
 * Wraps a video view with its own controls and routes player and UI events between them and the
 * host page. init wires the player callbacks, tap area, full-screen buttons and seek bar. start
 * and pause run or stop a 500 ms main-thread ticker that copies position and duration into the
 * seek bar and time labels. While the user drags the bar, dragPosition holds the dragged value,
 * ticks skip updates and curPosition reports it. Full-screen state lives in isFullScreen and
 * changes either through the buttons, which also rotate the activity, or through
 * configurationChanged after a rotation.
 */
package com.zalravia.library_ijkplayer

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import com.zalravia.library_ijkplayer.databinding.VedioLayoutPlayerViewBinding
import com.zalravia.library_ijkplayer.databinding.VedioLayoutTopBarNewBinding
import com.zalravia.library_ijkplayer.listener.OnFullScreenListener
import com.zalravia.library_ijkplayer.listener.OnLifeCycleListener
import com.zalravia.library_ijkplayer.listener.OnScreenTouchListener
import java.util.Locale

/**
 * A video player with its controls: a top bar (back, title, extra buttons), a tap-to-pause video
 * area, a seek bar with the played and total time, a play button and a full-screen toggle that
 * turns the page to landscape. The page forwards its onResume/onPause/onBackPressed/
 * onConfigurationChanged/onDestroy here.
 */
class IjkVideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = VedioLayoutPlayerViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null unless init was called with showTopBar, in which case the top-bar setters do nothing.
     */
    private var topBar: VedioLayoutTopBarNewBinding? = null
    private val handler = Handler(Looper.getMainLooper())

    private var fullScreenListener: OnFullScreenListener? = null
    private var lifeCycleListener: OnLifeCycleListener? = null
    private var screenTouchListener: OnScreenTouchListener? = null
    private var seekBarChangeListener: SeekBar.OnSeekBarChangeListener? = null
    private var completionListener: MediaPlayer.OnCompletionListener? = null
    private var errorListener: MediaPlayer.OnErrorListener? = null
    /**
     * Returns whether the info code was handled; with no listener set, the code is reported as not
     * handled.
     */
    private var infoErrorListener: ((Int) -> Boolean)? = null

    /**
     * Only passed on to onLifeCyclePause; this view does not act on it itself.
     */
    private var isHandPause = false
    private var isFullScreen = false
    /**
     * Saved in onPause so onResume can tell the listener whether, and from where, to resume.
     */
    private var wasPlayingOnPause = false
    private var positionOnPause = 0
    /**
     * -1 means no drag is in progress; otherwise it holds the seek bar value being dragged, in ms.
     */
    private var dragPosition = -1

    private val ticker = object : Runnable {
        override fun run() {
            updateProgress()
            handler.postDelayed(this, 500)
        }
    }

    /**
     * Sets up the controls; showTopBar adds the top bar (back, title, extra buttons).
     */
    fun init(showTopBar: Boolean) {
        // Guarded so calling init again does not inflate a second top bar.
        if (showTopBar && topBar == null) {
            topBar = VedioLayoutTopBarNewBinding.inflate(LayoutInflater.from(context), binding.flVideoBox)
        }
        binding.videoView.setOnPreparedListener {
            binding.rlLoading.visibility = View.GONE
            // The seek bar works in milliseconds, the same unit as the player's duration and
            // position.
            binding.playerSeek.max = binding.videoView.duration
            updateProgress()
        }
        binding.videoView.setOnCompletionListener { mp ->
            handler.removeCallbacks(ticker)
            updateProgress()
            completionListener?.onCompletion(mp)
        }
        binding.videoView.setOnErrorListener { mp, what, extra ->
            binding.rlLoading.visibility = View.GONE
            // With no listener set, returns false, reporting the error as not handled.
            errorListener?.onError(mp, what, extra) ?: false
        }
        binding.videoView.setOnInfoListener { _, what, _ ->
            when (what) {
                // Buffering shows the loading overlay and reports the info as handled.
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> { binding.rlLoading.visibility = View.VISIBLE; true }
                MediaPlayer.MEDIA_INFO_BUFFERING_END -> { binding.rlLoading.visibility = View.GONE; true }
                MediaPlayer.MEDIA_INFO_NOT_SEEKABLE, MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING ->
                    infoErrorListener?.invoke(what) ?: false
                else -> false
            }
        }
        binding.flTouchLayout.setOnClickListener {
            // Tapping while playing pauses, otherwise it starts, and the touch listener is told
            // which happened.
            if (binding.videoView.isPlaying) {
                pause()
                screenTouchListener?.onPauseVideo()
            } else {
                start()
                screenTouchListener?.onResumeVideo()
            }
        }
        binding.tvPlayFull.setOnClickListener { setFullScreen(true) }
        binding.tvRecoverScreen.setOnClickListener { setFullScreen(false) }
        binding.playerSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags update dragPosition and the left time label; progress set by
                // ticks does not.
                if (fromUser) {
                    dragPosition = progress
                    binding.tvTimeLeft.text = formatTime(progress)
                }
                seekBarChangeListener?.onProgressChanged(seekBar, progress, fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                dragPosition = seekBar.progress
                seekBarChangeListener?.onStartTrackingTouch(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                dragPosition = seekBar.progress
                // A custom seek listener takes over the final seek; without one, the view seeks
                // and restarts playback itself.
                if (seekBarChangeListener != null) {
                    seekBarChangeListener?.onStopTrackingTouch(seekBar)
                } else {
                    seekTo(seekBar.progress)
                }
                // Cleared after the seek so ticks resume updating the bar.
                dragPosition = -1
            }
        })
    }

    fun setVideoType(type: Int) = binding.videoView.setVideoType(type)

    fun setmRlCEViewVisible(visible: Boolean) {
        binding.rlCe.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setmRlPlayVisibly(visible: Boolean) {
        binding.rlPlay.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setmTvPlayBigVisibly(visible: Boolean) {
        binding.tvPlay.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Adds a button with the given drawable to the top bar's right side. */
    fun setmLlTopbarHandles(drawableRes: Int, listener: View.OnClickListener) {
        val bar = topBar ?: return
        // A 36dp square in pixels; e.g. density 2.0 gives 72px.
        val size = (36 * resources.displayMetrics.density).toInt()
        val button = ImageView(context)
        button.setImageResource(drawableRes)
        button.scaleType = ImageView.ScaleType.CENTER
        button.setOnClickListener(listener)
        bar.llTopbarExtend.addView(button, size, size)
        bar.llTopbarExtend.visibility = View.VISIBLE
    }

    fun setmRlBackClickListener(listener: View.OnClickListener) {
        topBar?.rlBack?.setOnClickListener(listener)
    }

    fun setOnPlayClickListener(listener: View.OnClickListener) {
        binding.tvPlay.setOnClickListener(listener)
    }

    fun setTitle(title: String?) {
        topBar?.tvTitle?.text = title
    }

    fun setOnFullScreenListener(listener: OnFullScreenListener?) {
        fullScreenListener = listener
    }

    fun setOnLifeCycleListener(listener: OnLifeCycleListener?) {
        lifeCycleListener = listener
    }

    fun setOnScreenTouchListener(listener: OnScreenTouchListener?) {
        screenTouchListener = listener
    }

    fun setOnVideoSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener?) {
        seekBarChangeListener = listener
    }

    fun setOnErrorListener(listener: MediaPlayer.OnErrorListener?) {
        errorListener = listener
    }

    /** Told about info codes that mean the video can't be handled (not seekable, bad interleaving). */
    fun setOnInfoErrorListener(listener: (what: Int) -> Boolean) {
        infoErrorListener = listener
    }

    fun setOnCompletionListener(listener: MediaPlayer.OnCompletionListener?) {
        completionListener = listener
    }

    fun setHandPause(handPause: Boolean) {
        isHandPause = handPause
    }

    fun setVideoUrl(url: String?) {
        binding.rlLoading.visibility = View.VISIBLE
        // The loading overlay shown here stays until onPrepared or the error callback hides it.
        binding.playerSeek.progress = 0
        binding.videoView.setVideoPath(url)
    }

    val isPlaying: Boolean
        get() = binding.videoView.isPlaying

    /** The played position in ms; while the seek bar is dragged, the dragged-to position. */
    val curPosition: Int
        get() = if (dragPosition >= 0) dragPosition else binding.videoView.currentPosition

    fun start() {
        binding.videoView.start()
        // Removed before posting so repeated start calls keep a single ticker.
        handler.removeCallbacks(ticker)
        handler.post(ticker)
    }

    fun pause() {
        binding.videoView.pause()
        handler.removeCallbacks(ticker)
    }

    fun seekTo(msec: Int) {
        binding.videoView.seekTo(msec)
        // Set at once so the bar does not wait for the next tick; the following start also resumes
        // playback when seeking while paused.
        binding.playerSeek.progress = msec
        start()
    }

    fun setSpeed(speed: Float) = binding.videoView.setSpeed(speed)

    fun getSpeed(): Float = binding.videoView.getSpeed()

    fun stop() {
        handler.removeCallbacks(ticker)
        binding.videoView.stopPlayback()
    }

    fun onResume() {
        // Only reports the values saved by onPause; resuming playback is left to the listener.
        lifeCycleListener?.onLifeCycleResume(wasPlayingOnPause, positionOnPause)
    }

    fun onPause() {
        wasPlayingOnPause = binding.videoView.isPlaying
        positionOnPause = binding.videoView.currentPosition
        lifeCycleListener?.onLifeCyclePause(isHandPause)
    }

    fun onDestroy() {
        // Drops the ticker and any other pending callbacks on this handler before the player is
        // released.
        handler.removeCallbacksAndMessages(null)
        binding.videoView.release()
    }

    /** Leaves full screen if it is on; returns whether the back press was used for that. */
    fun onBackPressed(): Boolean {
        if (isFullScreen) {
            // Returns to portrait instead of letting the page handle the back press.
            setFullScreen(false)
            return true
        }
        return false
    }

    fun configurationChanged(newConfig: Configuration) {
        val landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Acts only on a real change, so a rotation that setFullScreen requested, after it already
        // set isFullScreen, does not run applyFullScreen again.
        if (landscape != isFullScreen) {
            isFullScreen = landscape
            applyFullScreen()
        }
    }

    private fun setFullScreen(full: Boolean) {
        // No-op when already in that state, so listeners are not told twice.
        if (full == isFullScreen) return
        isFullScreen = full
        // Rotation is requested on the host activity; if none is found, the state and the buttons
        // still change.
        activity()?.requestedOrientation =
            if (full) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        applyFullScreen()
    }

    private fun applyFullScreen() {
        activity()?.window?.let {
            // Hides the status bar in full screen and restores it otherwise.
            if (isFullScreen) it.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            else it.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        binding.tvPlayFull.visibility = if (isFullScreen) View.GONE else View.VISIBLE
        binding.tvRecoverScreen.visibility = if (isFullScreen) View.VISIBLE else View.GONE
        if (isFullScreen) fullScreenListener?.onEnterFullScreen() else fullScreenListener?.onExitFullScreen()
    }

    private fun updateProgress() {
        // While dragging, the bar shows the user's value, so the tick leaves the bar and the
        // labels alone.
        if (dragPosition >= 0) return
        val position = binding.videoView.currentPosition
        val duration = binding.videoView.duration
        // Max is updated only from a positive duration that differs, so a duration of 0 or less
        // never resets it.
        if (duration > 0 && binding.playerSeek.max != duration) binding.playerSeek.max = duration
        binding.playerSeek.progress = position
        binding.tvTimeLeft.text = formatTime(position)
        binding.tvTimeRight.text = formatTime(duration)
    }

    private fun activity(): Activity? {
        var c: Context? = context
        // Unwraps context wrappers until an Activity is found, and returns null for a chain
        // without one, such as an application context.
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    private fun formatTime(ms: Int): String {
        // Minutes are not capped at 59; e.g. 3725000 ms is 3725 s, shown as 62:05.
        val seconds = ms / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
