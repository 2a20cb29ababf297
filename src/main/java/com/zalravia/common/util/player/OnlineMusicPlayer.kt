package com.zalravia.common.util.player

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.Log

/**
 * Plays one online audio file (word pronunciations). Each playOnlineMusic call starts over with
 * a fresh MediaPlayer; onComplete gets the player when playback ends (or fails) so the caller can
 * release it.
 */
class OnlineMusicPlayer {

    private var mediaPlayer: MediaPlayer? = null

    val isPlaying: Boolean
        get() = try {
            mediaPlayer?.isPlaying == true
        } catch (e: IllegalStateException) {
            false
        }

    fun playOnlineMusic(url: String?, onComplete: ((MediaPlayer?) -> Unit)? = null) {
        release()
        if (url.isNullOrEmpty()) {
            onComplete?.invoke(null)
            return
        }
        val player = MediaPlayer()
        mediaPlayer = player
        try {
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            player.setDataSource(url)
            player.setOnPreparedListener { it.start() }
            player.setOnCompletionListener { onComplete?.invoke(it) }
            player.setOnErrorListener { mp, what, extra ->
                Log.e("OnlineMusicPlayer", "play error $what/$extra: $url")
                onComplete?.invoke(mp)
                true
            }
            player.prepareAsync()
        } catch (e: Exception) {
            Log.e("OnlineMusicPlayer", "play failed: $url", e)
            onComplete?.invoke(player)
        }
    }

    /** Stops playback; the player stays until release() or the next playOnlineMusic. */
    fun stopPlay() {
        try {
            mediaPlayer?.let { if (it.isPlaying) it.stop() }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun release() {
        mediaPlayer?.let {
            try {
                it.reset()
                it.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mediaPlayer = null
    }
}
