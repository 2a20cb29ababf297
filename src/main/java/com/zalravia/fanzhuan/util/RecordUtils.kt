/*
 * Wraps voice recording with short cue sounds: an "up" cue before recording starts and a "down"
 * cue when it stops. Each cue creates its own MediaPlayer, and that player is released in its own
 * completion listener. Work that must follow the cue, such as starting the evaluation engine or a
 * caller's lambda, runs only in that listener. playback plays a recorded file once and frees its
 * player when playback ends or fails.
 */
package com.zalravia.fanzhuan.util

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import com.stkouyu.SkEgnManager
import com.stkouyu.listener.OnRecorderListener
import com.stkouyu.setting.RecordSetting
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.showToast
import com.zalravia.fanzhuan.R
import java.io.File
import java.io.IOException

object RecordUtils {
    /**
     * 录音开始
     */
    fun startRecord(context: Context, recordFileName: String, text: String, recorderListener: OnRecorderListener? = null){
        // The cue player is a local; it stays alive until its completion listener releases it.
        val mediaPlayer = MediaPlayer.create(context, R.raw.action_up)
        mediaPlayer.setOnCompletionListener { mp ->
            mp.stop()
            mp.reset()
            mp.release()

            // Recording starts only after the cue finishes, so the cue itself is not captured; the
            // target directory is created first if it is missing.
            val recordFilePath = FileUtil.getAppRecordFileDir(context)
            val recordFile = File(recordFilePath)
            if(!recordFile.exists()){
                recordFile.mkdirs()
            }

            // The "sent.eval" setting evaluates the given text as a sentence; the recording is
            // saved as an mp3 file named recordFileName in the app record directory.
            val setting = RecordSetting("sent.eval", text)
            setting.setRecordFilePath(recordFilePath)// 设置生成的音频文件存放路径，建议存放于App存储空间
            setting.setRecordName(recordFileName)// 设置生成的录音的文件名
            setting.setAudioType("mp3")// 设置生成的音频类型
            SkEgnManager.getInstance(context).startRecord(setting, recorderListener)
        }
        mediaPlayer.start()
    }

    /**
     * Plays only the start cue and then runs playComplete; the caller handles the recording
     * itself.
     */
    fun startRecord(context: Context, playComplete: () -> Unit = {}) {
        val mediaPlayer = MediaPlayer.create(context, R.raw.action_up)
        mediaPlayer.setOnCompletionListener { mp ->
            mp.stop()
            mp.reset()
            mp.release()
            playComplete()
        }
        mediaPlayer.start()
    }

    /**
     * Plays only the stop cue and then runs stopComplete, without touching the engine.
     */
    fun stopRecord(context: Context, stopComplete: () -> Unit = {}) {
        val mediaPlayer = MediaPlayer.create(context, R.raw.action_down)
        mediaPlayer.setOnCompletionListener { mp ->
            mp.stop()
            mp.reset()
            mp.release()
            stopComplete()
        }
        mediaPlayer.start()
    }

    fun stopRecord(context: Context) {
        // The engine is stopped before the cue plays, so the stop cue is kept out of the
        // recording.
        SkEgnManager.getInstance(context).stopRecord()
        val mediaPlayer = MediaPlayer.create(context, R.raw.action_down)
        mediaPlayer.setOnCompletionListener { mp ->
            mp.stop()
            mp.reset()
            mp.release()
        }
        mediaPlayer.start()
    }

    /**
     * 回放录音
     */
    @Throws(IOException::class)
    fun playback(filePath: String) {
        // A missing file only shows a toast; no exception is thrown.
        if (FileUtil.fileIsExists(filePath)) {
            val mediaPlayer = MediaPlayer()
            // prepare below is synchronous, and this listener starts playback once the player is
            // prepared.
            mediaPlayer.setOnPreparedListener { mp -> mp.start() }
            mediaPlayer.setOnCompletionListener { mp ->
                if (mp.isPlaying) {
                    mp.stop()
                }
                mp.reset()
                mp.release()
            }
            mediaPlayer.setOnErrorListener { mp, _, _ ->
                if (mp.isPlaying) {
                    mp.stop()
                }
                mp.reset()
                mp.release()
                // Returning true marks the error as handled, so the completion listener is not
                // called and the player is released only once.
                return@setOnErrorListener true  //when error , reset this player
            }
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC).build()
            )
            try {
                mediaPlayer.setDataSource(filePath)
                mediaPlayer.prepare()
            } catch (e: Exception) {
                // A failed setDataSource or prepare releases the player before the exception
                // reaches the caller, as the @Throws annotation declares.
                mediaPlayer.release()
                throw e
            }
        } else {
            showToast("录音文件不存在")
        }
    }
}
