/*
 * Plays short sound cues, word pronunciations, network audio and recorded local files through one
 * shared MediaPlayer held by this object. Every play method first stops or releases whatever
 * player is in that field and then installs a new one, so a new sound cuts off the one before it.
 * The completion and error listeners each release their player, clear the field and then run the
 * caller's callback, which leaves the field free for the next sound. Network audio is loaded
 * inside a coroutine, while the correct and mistake cues are created on the main dispatcher of the
 * lifecycle scope that is passed in.
 */
package com.zalravia.common.util

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import androidx.lifecycle.LifecycleCoroutineScope
import com.zalravia.common.config.AppConfig
import com.zalravia.library_res.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * @class describe 音效
 *
 */
object SoundEffectUtil {
    /**
     * The one player shared by all methods; it is null when nothing is loaded, and each listener
     * sets it back to null after releasing its player.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * @method describe 播放网络音频
     *
     * @param audioUrl 网络音频地址
     *
     */
    fun playNetWorkAudio(
        context: Context,
        audioUrl: String,
        playEnd: () -> Unit,
        lifecycleScope: LifecycleCoroutineScope? = null,
    ) {
        // launch returns a non-null Job, so the GlobalScope branch after the elvis runs only when
        // no lifecycleScope is passed.
        lifecycleScope?.let {
            lifecycleScope.launch(Dispatchers.IO) {
                playNetAudio(context, audioUrl, playEnd)
            }
        } ?: GlobalScope.launch(Dispatchers.IO) {
            playNetAudio(context, audioUrl, playEnd)
        }
    }


    /**
     * @method describe 播放录音开始音效
     *
     *
     */
    fun playRecordStart(context: Context, startRecord: () -> Unit) {
        // The old player is released before it is replaced, so a cue still playing is cut off;
        // startRecord runs on completion and on error alike, so the caller goes on to record even
        // if the cue fails.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer.create(
            context,
            R.raw.action_up
        )
        // The field is cleared before the callback runs, so the callback can start another sound
        // without releasing this finished player a second time.
        mediaPlayer?.setOnCompletionListener { player ->
            if (player.isPlaying) {
                player.stop()
            }
            player.reset()
            player.release()
            mediaPlayer = null
            startRecord()
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener and startRecord runs once.
        mediaPlayer?.setOnErrorListener { player, _, _ ->
            if (player.isPlaying) {
                player.stop()
            }
            player.reset()
            player.release()
            mediaPlayer = null
            startRecord()
            true
        }
        // 开始播放
        mediaPlayer?.start()
    }

    /**
     * @method describe 播放录音结束音效
     *
     *
     */
    fun playRecordEnd(context: Context, recordEnd: () -> Unit) {
        // Same flow as playRecordStart, but with the action_down cue, and recordEnd runs after it
        // completes or fails.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer.create(
            context,
            R.raw.action_down
        )
        mediaPlayer?.setOnCompletionListener { player ->
            if (player.isPlaying) {
                player.stop()
            }
            player.reset()
            player.release()
            mediaPlayer = null
            recordEnd()
        }
        mediaPlayer?.setOnErrorListener { player, _, _ ->
            if (player.isPlaying) {
                player.stop()
            }
            player.reset()
            player.release()
            mediaPlayer = null
            recordEnd()
            true
        }
        // 开始播放
        mediaPlayer?.start()
    }


    /**
     * @method describe 播放音频
     *
     * @param word 播放的词，当在线音频url不存在的时候通过这个word播放网络音频
     *
     */
    fun playWordAudio(
        context: Context,
        word: String,
        audioUrl: String?,
        lifecycleScope: LifecycleCoroutineScope? = null,
    ) {
        // For example, a null or empty audioUrl with word "apple" gives AppConfig.COMMON_AUDIO_URL
        // + "apple"; any other audioUrl is used as it is.
        val playUrl: String =
            if (audioUrl.isNullOrEmpty()) AppConfig.COMMON_AUDIO_URL + word else audioUrl
        // No callback is passed, so playNetAudio gets playEnd as null and the listeners skip it.
        lifecycleScope?.let {
            lifecycleScope.launch(Dispatchers.IO) {
                playNetAudio(context, playUrl)
            }
        } ?: GlobalScope.launch(Dispatchers.IO) {
            playNetAudio(context, playUrl)
        }
    }


    /**
     * @method describe 播放本地音频
     *
     *
     */
    fun playLocalAudioFile(context: Context, audioFilePath: String, playEnd: () -> Unit) {
        try {
            // When the file is missing, only a toast is shown and playEnd is not called.
            if (FileUtil.fileIsExists(audioFilePath)) {
                // 停止播放并释放当前音频资源
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer()
                } else {
                    mediaPlayer?.reset()
                    mediaPlayer?.release()
                    mediaPlayer = null
                    mediaPlayer = MediaPlayer()
                }
                // Playback starts from the prepared listener, not directly after the prepare call
                // at the end.
                mediaPlayer?.setOnPreparedListener {
                    it.start()
                }
                mediaPlayer?.setOnCompletionListener { player ->
                    if (player.isPlaying) {
                        player.stop()
                    }
                    player.reset()
                    player.release()
                    mediaPlayer = null
                    playEnd()
                }
                // On error the user sees a toast, and playEnd still runs, so the caller gets the
                // same end signal as on normal completion.
                mediaPlayer?.setOnErrorListener { player, _, _ ->
                    showToast("录音播放失败，请重试")
                    if (player.isPlaying) {
                        player.stop()
                    }
                    player.reset()
                    player.release()
                    mediaPlayer = null
                    playEnd()
                    true
                }
                // Attributes and the data source must be set before prepare in MediaPlayer's state
                // order; any exception from these calls is swallowed by the catch below, and
                // playEnd is then not called.
                mediaPlayer?.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                        .build()
                )
                mediaPlayer?.setDataSource(audioFilePath)
                mediaPlayer?.prepare() // 准备播放
            } else {
                showToast("录音文件不存在")
            }
        } catch (_: Exception) {
        }
    }

    /**
     * @method describe 播放在线链接音频
     *
     */
    private fun playNetAudio(
        context: Context,
        audioUrl: String,
        playEnd: (() -> Unit)? = null,
    ) {
        try {
            // All three branches build the new player with MediaPlayer.create, which returns it
            // already prepared, so start can follow at once; a playing player is stopped before it
            // is released.
            mediaPlayer = if (mediaPlayer == null) {
                MediaPlayer.create(context, Uri.parse(audioUrl))
            } else {
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    MediaPlayer.create(context, Uri.parse(audioUrl))
                } else {
                    mediaPlayer?.release()
                    MediaPlayer.create(context, Uri.parse(audioUrl))
                }
            }
            // playEnd is optional here: playNetWorkAudio passes one, while playWordAudio passes
            // none.
            mediaPlayer?.setOnCompletionListener { player ->
                player.stop()
                player.release()
                mediaPlayer = null
                playEnd?.let { playEnd() }
            }
            mediaPlayer?.setOnErrorListener { player, _, _ ->
                if (player.isPlaying) {
                    player.stop()
                }
                player.release()
                mediaPlayer = null
                playEnd?.let { playEnd() }
                true
            }
            // When create fails it returns null, so each ?. call on the field, start included,
            // does nothing.
            mediaPlayer?.start()
        } catch (_: Exception) {
        }

    }

    /**
     * @method describe 播放正确音效
     *
     *
     */
    fun playCorrectSoundEffect(context: Context, lifecycleScope: LifecycleCoroutineScope) {
        try {
            // The player is created inside the coroutine on the main thread, where its listeners
            // also run, and the job ends with the given lifecycle.
            lifecycleScope.launch(Dispatchers.Main) {
                // The player is swapped out the same way as in playNetAudio, but with the bundled
                // correct sound, and no callback follows.
                mediaPlayer = if (mediaPlayer == null) {
                    MediaPlayer.create(
                        context,
                        com.zalravia.common.R.raw.correct_sound_effect
                    )
                } else {
                    if (mediaPlayer?.isPlaying == true) {
                        mediaPlayer?.stop()
                        mediaPlayer?.release()
                        MediaPlayer.create(
                            context,
                            com.zalravia.common.R.raw.correct_sound_effect
                        )
                    } else {
                        mediaPlayer?.release()
                        MediaPlayer.create(
                            context,
                            com.zalravia.common.R.raw.correct_sound_effect
                        )
                    }
                }
                // Once stopped and released, the field is cleared so the next sound creates a new
                // player instead of reusing a released one.
                mediaPlayer?.setOnCompletionListener { player ->
                    player.stop()
                    player.release()
                    mediaPlayer = null
                }
                mediaPlayer?.setOnErrorListener { player, _, _ ->
                    player.stop()
                    player.release()
                    mediaPlayer = null
                    true
                }
                mediaPlayer?.start()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * @method describe 播放错误音效
     *
     *
     */
    fun playMistakeSoundEffect(context: Context, lifecycleScope: LifecycleCoroutineScope) {
        try {
            // Mirrors playCorrectSoundEffect with the mistake sound, and also runs on the main
            // dispatcher of the given lifecycle scope.
            lifecycleScope.launch(Dispatchers.Main) {
                mediaPlayer = if (mediaPlayer == null) {
                    MediaPlayer.create(
                        context,
                        com.zalravia.common.R.raw.mistake_sound_effect
                    )
                } else {
                    if (mediaPlayer?.isPlaying == true) {
                        mediaPlayer?.stop()
                        mediaPlayer?.release()
                        MediaPlayer.create(
                            context,
                            com.zalravia.common.R.raw.mistake_sound_effect
                        )
                    } else {
                        mediaPlayer?.release()
                        MediaPlayer.create(
                            context,
                            com.zalravia.common.R.raw.mistake_sound_effect
                        )
                    }
                }
                mediaPlayer?.setOnCompletionListener { player ->
                    player.stop()
                    player.release()
                    mediaPlayer = null
                }
                mediaPlayer?.setOnErrorListener { player, _, _ ->
                    player.stop()
                    player.release()
                    mediaPlayer = null
                    true
                }
                mediaPlayer?.start()
            }
        } catch (_: Exception) {
        }
    }
}
