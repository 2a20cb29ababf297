/*
 * Plays one video source into a TextureView that this FrameLayout holds centered, and sizes that
 * view to fit the picture. setVideoPath stores the path and opens a new MediaPlayer, which
 * prepares asynchronously. Calls to start, seekTo and setSpeed made before preparation are kept in
 * startWhenPrepared, pendingSeek and speed, and the prepared callback applies them. The Surface
 * comes from the TextureView callbacks and is handed to whichever player exists when the second of
 * the two appears. release and stopPlayback drop the player but keep the path, so a later start
 * reopens it.
 */
package com.zalravia.library_ijkplayer.others

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout

/**
 * A video surface with its own player (android.media.MediaPlayer on a TextureView). Video type 1
 * reads "file:///android_asset/..." paths from the app's assets; other types read files or web
 * addresses. The picture keeps its aspect ratio (aspect ratio 0) or fills the view (1).
 */
open class IjkVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TextureView.SurfaceTextureListener {

    companion object {
        private const val TAG = "IjkVideoView"
        const val VIDEO_TYPE_ASSET = 1
        private const val ASSET_PREFIX = "file:///android_asset/"
    }

    private val textureView = TextureView(context)
    private var surface: Surface? = null
    private var player: MediaPlayer? = null
    private var path: String? = null
    private var videoType = 0
    private var aspectRatio = 0
    /**
     * True only from the player's prepared callback until the next release or openVideo; while it
     * is false, position, duration and playback calls are skipped or deferred.
     */
    private var prepared = false
    /**
     * Set by start and cleared by pause and stopPlayback; the prepared callback reads it to decide
     * whether to begin playback.
     */
    private var startWhenPrepared = false
    /**
     * Seek target in ms, stored while the player is not prepared; -1 means none, and only the
     * latest call is kept.
     */
    private var pendingSeek = -1
    /**
     * Outlives each player, so the prepared callback of every new player applies it again.
     */
    private var speed = 1.0f

    private var onCompletionListener: MediaPlayer.OnCompletionListener? = null
    private var onErrorListener: MediaPlayer.OnErrorListener? = null
    private var onInfoListener: MediaPlayer.OnInfoListener? = null
    private var onPreparedListener: MediaPlayer.OnPreparedListener? = null

    init {
        textureView.surfaceTextureListener = this
        // The TextureView fills the frame until onMeasure shrinks it, and CENTER gravity then
        // centers the letterboxed picture.
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    fun setVideoType(type: Int) {
        videoType = type
    }

    fun setAspectRatio(ratio: Int) {
        aspectRatio = ratio
        requestLayout()
    }

    fun setVideoPath(path: String?) {
        this.path = path
        openVideo()
    }

    fun setOnCompletionListener(listener: MediaPlayer.OnCompletionListener?) {
        onCompletionListener = listener
    }

    fun setOnErrorListener(listener: MediaPlayer.OnErrorListener?) {
        onErrorListener = listener
    }

    fun setOnInfoListener(listener: MediaPlayer.OnInfoListener?) {
        onInfoListener = listener
    }

    fun setOnPreparedListener(listener: MediaPlayer.OnPreparedListener?) {
        onPreparedListener = listener
    }

    /**
     * Replaces any current player with a new one for the stored path, and does nothing while the
     * path is null.
     */
    private fun openVideo() {
        val source = path ?: return
        release()
        val mp = MediaPlayer()
        player = mp
        prepared = false
        try {
            // A source with the asset prefix goes through the AssetManager even when the type is
            // not 1; with type 1 and no prefix, the path is used unchanged as the asset name.
            if (videoType == VIDEO_TYPE_ASSET || source.startsWith(ASSET_PREFIX)) {
                // use closes the AssetFileDescriptor once setDataSource has taken its descriptor,
                // offset and length.
                context.assets.openFd(source.removePrefix(ASSET_PREFIX)).use {
                    mp.setDataSource(it.fileDescriptor, it.startOffset, it.length)
                }
            } else {
                mp.setDataSource(context, Uri.parse(source))
            }
            // If the surface is not available yet, onSurfaceTextureAvailable attaches it later.
            surface?.let { mp.setSurface(it) }
            // Runs in this order: speed, then any pending seek, a relayout for the new video size,
            // the outside listener, and last the deferred start.
            mp.setOnPreparedListener {
                prepared = true
                applySpeed()
                if (pendingSeek >= 0) {
                    it.seekTo(pendingSeek)
                    pendingSeek = -1
                }
                requestLayout()
                onPreparedListener?.onPrepared(it)
                if (startWhenPrepared) it.start()
            }
            mp.setOnCompletionListener { onCompletionListener?.onCompletion(it) }
            mp.setOnErrorListener { m, what, extra ->
                Log.e(TAG, "error what=$what extra=$extra")
                // With no listener the error counts as handled, so MediaPlayer does not go on to
                // call the completion listener.
                onErrorListener?.onError(m, what, extra) ?: true
            }
            mp.setOnInfoListener { m, what, extra -> onInfoListener?.onInfo(m, what, extra) ?: false }
            mp.setOnVideoSizeChangedListener { _, _, _ -> requestLayout() }
            mp.prepareAsync()
        } catch (e: Exception) {
            Log.e(TAG, "cannot open $source", e)
            onErrorListener?.onError(mp, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        }
    }

    /**
     * Reopens from the stored path if the player was released; if the player is not yet prepared,
     * the prepared callback starts playback instead.
     */
    fun start() {
        startWhenPrepared = true
        if (player == null) openVideo()
        if (prepared) player?.start()
    }

    /**
     * Clearing the flag also cancels a start that is still waiting for preparation.
     */
    fun pause() {
        startWhenPrepared = false
        if (prepared && player?.isPlaying == true) player?.pause()
    }

    fun seekTo(msec: Int) {
        if (prepared) player?.seekTo(msec) else pendingSeek = msec
    }

    val isPlaying: Boolean
        get() = prepared && player?.isPlaying == true

    val currentPosition: Int
        get() = if (prepared) player?.currentPosition ?: 0 else 0

    val duration: Int
        get() = if (prepared) player?.duration ?: 0 else 0

    fun setSpeed(speed: Float) {
        this.speed = speed
        applySpeed()
    }

    fun getSpeed(): Float = speed

    /**
     * Setting playbackParams with a nonzero speed starts a paused player, so the playing state is
     * read first and a player that was not playing is paused again. Errors are logged and ignored.
     */
    private fun applySpeed() {
        val mp = player ?: return
        if (!prepared) return
        try {
            val wasPlaying = mp.isPlaying
            mp.playbackParams = mp.playbackParams.setSpeed(speed)
            if (!wasPlaying) mp.pause()
        } catch (e: Exception) {
            Log.e(TAG, "setSpeed", e)
        }
    }

    fun stopPlayback() {
        startWhenPrepared = false
        player?.let {
            try {
                it.stop()
            } catch (e: IllegalStateException) {
                // not started
            }
        }
        release()
    }

    /**
     * Keeps path, speed, pendingSeek and startWhenPrepared, so a later start or setVideoPath
     * builds a fresh player.
     */
    fun release() {
        player?.release()
        player = null
        prepared = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val mp = player
        // Any nonzero ratio fills the view: the TextureView goes back to MATCH_PARENT, and the
        // view is measured again only if the TextureView had been letterboxed.
        if (aspectRatio != 0) {
            val fill = textureView.layoutParams
            if (fill.width != LayoutParams.MATCH_PARENT || fill.height != LayoutParams.MATCH_PARENT) {
                fill.width = LayoutParams.MATCH_PARENT; fill.height = LayoutParams.MATCH_PARENT
                textureView.layoutParams = fill
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
            return
        }
        // Until a prepared player reports a video size, the TextureView keeps its last size.
        if (mp == null || !prepared || mp.videoWidth == 0 || mp.videoHeight == 0) return
        val w = measuredWidth
        val h = measuredHeight
        val videoRatio = mp.videoWidth.toFloat() / mp.videoHeight
        val lp = textureView.layoutParams
        // Example: a 1080x1920 view with a 1920x1080 video gives 0.5625 < 1.78, so the TextureView
        // becomes 1080x607. A 1920x1080 view with a 640x480 video gives 1.78 > 1.33, so it becomes
        // 1440x1080.
        if (w.toFloat() / h > videoRatio) {
            lp.width = (h * videoRatio).toInt(); lp.height = h
        } else {
            lp.width = w; lp.height = (w / videoRatio).toInt()
        }
        textureView.layoutParams = lp
        // Measures again so the TextureView takes its new layout params in this same pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(texture)
        // Covers a player created before the surface existed; a player created later gets the
        // surface in openVideo.
        player?.setSurface(surface)
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

    /**
     * The surface is detached from the player before it is released, and returning true lets the
     * TextureView release the SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        player?.setSurface(null)
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
}
