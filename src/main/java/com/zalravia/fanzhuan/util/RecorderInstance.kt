/*
 * Records microphone audio to an AAC file in an MPEG-4 container, optionally stops it
 * automatically after a time limit, and reports the file path and length in seconds through a
 * callback. Each startRecording variant sets recordFilePath and then calls startRecord, which
 * builds and starts the MediaRecorder and arms the timer. stopRecording calls stopRecord, which
 * measures the length, stops and releases the recorder, and calls onFinished. The recorder, the
 * path, startTime, timeInterval and the timer disposable are shared by these methods. Because the
 * instance observes a lifecycle, ON_DESTROY cancels any recording in progress and deletes its
 * file.
 */
package com.zalravia.fanzhuan.util

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.logger.L
import com.zalravia.fanzhuan.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 *
 * 录音工具类
 */
class RecorderInstance : LifecycleObserver {

    companion object {
        private const val tag = "RecorderUtil"

        /**
         * Registers the new instance as an observer so that onDestroy is called when the owner is
         * destroyed.
         */
        private fun initLifecycle(lifecycle: Lifecycle): RecorderInstance {
            val recorderInstance = RecorderInstance()
            lifecycle.addObserver(recorderInstance)
            return recorderInstance
        }

        fun withActivity(activity: AppCompatActivity): RecorderInstance {
            val lifecycle = activity.lifecycle
            return initLifecycle(lifecycle)
        }

        fun withFragment(fragment: Fragment): RecorderInstance {
            val lifecycle = fragment.lifecycle
            return initLifecycle(lifecycle)
        }

        @Throws(IOException::class)
        private fun readFile(file: File): ByteArray {
            val raf = RandomAccessFile(file, "r")
            try {
                val longlength = raf.length()
                // The Long length is narrowed to Int. If the round trip changes the value, the
                // file is at least 2^31 bytes and cannot fit in one array, so it is rejected.
                val length = longlength.toInt()
                if (length.toLong() != longlength) throw IOException("File size >= 2 GB")
                val result = ByteArray(length)
                raf.readFully(result)
                return result
            } finally {
                raf.close()
            }
        }
    }

    /**
     * 分贝值回调
     */
    fun interface OnVoiceChangeListener {
        fun onVolumeChanged(volume: Int)
    }

    /**
     * 录音回调
     */
    interface OnCallback {
        fun onFinished(path: String, time: Float)
        fun onError(message: String)
    }


    private var mRecorder: MediaRecorder? = null
    /**
     * Read once at construction, so every generated path uses the audio directory as it was at
     * that moment.
     */
    private val parentPath: String = FileUtil.getAudioDir()

    private var isRecording = false
    private var recordFilePath: String? = null
    private var isMultiplePath = false
    /**
     * Length of the last stopped recording in milliseconds, written only by stopRecord.
     */
    private var timeInterval = 0L
    private var startTime = 0L
    private var isTimeLimit = true //录音是否限时 true:限时 false:不限时
    /**
     * Used both as the timer delay and as the length reported when the timer ends a recording.
     */
    private var delayTime = 60L  //单位：秒
    private var disposable: Disposable? = null

    //region 设置录音保存的路径
    /**
     * 使用多个录音的时候，启用多个录音地址
     * 每个录音有不同的文件名，不发生覆盖
     * 不启用时默认只有一个录音，即重复录音时只会覆盖上一个录音文件
     */
    fun enableMultiplePath(enable: Boolean) {
        isMultiplePath = enable
    }
    //endregion 设置录音保存的路径

    //region 录音限时
    /**
     * 是否启用60S定时器，默认启用
     * @param enable true启用（默认）、false不启用
     */
    fun enableTimeLimit(enable: Boolean) {
        isTimeLimit = enable
    }

    /**
     * 最长单次录音时间
     * 默认60S
     */
    fun setRecordMaxTime(time: Long) {
        // Applies only to timers started after this call, because a running timer has already
        // captured the old delay.
        this.delayTime = time
    }
    //endregion 录音限时

    /**
     * 格式化的录音时间
     */
    private fun getTimeInterval(): Float {
        // Locale.US keeps '.' as the decimal separator, so BigDecimal can parse the string below.
        // For example, 1500 ms becomes 1.5, then "1.50", then 1.5f. Dividing by 1000 always gives
        // a terminating decimal, so divide cannot throw.
        val df = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))//格式化小数，不足的补0
        val b1 = BigDecimal(timeInterval)
        val b2 = BigDecimal(1000)
        val d = df.format(b1.divide(b2))
        return BigDecimal(d).toFloat()
    }

    /**
     * 返回录音文件的二进制数据
     */
    fun getDate(): ByteArray? {
        var audioBytes: ByteArray? = null
        // Returns null if no path has been set yet, and also if reading fails, because the
        // IOException is only logged.
        var filePath = recordFilePath ?: return null
        val file = File(filePath)
        try {
            audioBytes = readFile(file)
        } catch (e: IOException) {
            LogUtil.e(tag, "read file error" + e)
        }
        return audioBytes
    }

    /**
     * 开始录音
     */
    fun startRecording(callback: OnCallback? = null) {
        recordFilePath = initRecordFilePath()
        // initRecordFilePath always builds a string that ends in a file name, so this check does
        // not stop the start.
        if (TextUtils.isEmpty(recordFilePath)) {
            return
        }
        startRecord(callback)
    }

    fun startRecording(savePath: String, callback: OnCallback? = null) {
        if (TextUtils.isEmpty(savePath)) {
            return
        }
        recordFilePath = savePath
        startRecord(callback)
    }

    /**
     * The prompt sound plays first, and recording starts only when it completes. Until then,
     * recordFilePath is already set but isRecording is still false.
     */
    fun startRecording(context: Context, callback: OnCallback? = null) {
        recordFilePath = initRecordFilePath()
        val mp = MediaPlayer.create(context, R.raw.action_down)
        mp.setOnCompletionListener { mp ->
            mp.stop()
            mp.release()
            startRecord(callback)
        }
        mp.start()
    }

    /**
     * 停止 or 释放录音
     */
    fun stopRecording() {
        // A path is set only by a start call, so a stop before any start does nothing.
        if (TextUtils.isEmpty(recordFilePath)) {
            return
        }
        stopRecord()
    }

    /**
     * The stop sound plays before stopRecord runs, so the reported length includes the sound's
     * duration.
     */
    fun stopRecording(context: Context, callback: OnCallback) {
        if (TextUtils.isEmpty(recordFilePath)) {
            return
        }
        val mp = MediaPlayer.create(context, R.raw.action_up)
        mp.setOnCompletionListener { mp ->
            mp.stop()
            mp.release()
            stopRecord(callback)
        }
        mp.start()
    }

    /**
     * Releases the recorder without calling stop, then deletes the partial file, so no result
     * callback is ever made. isRecording is reset even when no recorder existed.
     */
    @Synchronized
    fun cancelRecording() {
        stopCountTimer()
        if (mRecorder != null) {
            try {
                mRecorder!!.release()
                mRecorder = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (!TextUtils.isEmpty(recordFilePath)) {
                // Only runs when a recorder existed.
                File(recordFilePath).delete()
            }
        }
        isRecording = false
    }

    fun isRecording(): Boolean {
        return isRecording
    }

    fun getRecordFilePath(): String? {
        return recordFilePath
    }

    //region 核心录音方法
    private fun initRecordFilePath(): String {
        // Multiple-path mode names each file by the current time in milliseconds. Otherwise the
        // single fixed file is overwritten each time.
        if (isMultiplePath) {
            val time: Long = System.currentTimeMillis()
            return "$parentPath/$time.aac"
        }
        return "$parentPath/sys_user_audio.aac"
    }

    private fun startRecord(callback: OnCallback? = null) {
        try {
            // Restarting while already recording discards the old recorder without stopping it and
            // cancels its timer before a new one is built.
            if (isRecording) {
                mRecorder?.release()
                mRecorder = null

                stopCountTimer()
            }
            mRecorder = MediaRecorder()
            // MediaRecorder requires this order: audio source, then output format, then output
            // file and encoder, then prepare, then start.
            mRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            mRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mRecorder?.setOutputFile(recordFilePath)
            mRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            startTime = System.currentTimeMillis()
            mRecorder?.prepare()
            mRecorder?.start()
            isRecording = true

            startCountTimer(callback)

        } catch (e: java.lang.Exception) {
            Log.e(tag, "prepare() failed")
            L.e(e, e.message)
            callback?.onError("录音失败, 请稍后重试~")
        }
    }

    private fun stopRecord(callback: OnCallback? = null, stopTime: Long? = -1) {
        stopCountTimer()
        // The default stopTime of -1 means measure wall-clock time since startTime. The timer
        // passes delayTime in seconds instead, so a limit of 60 gives exactly 60000 ms.
        val elapsedTime: Long = if (stopTime != -1L) stopTime?.times(1000)!! else System.currentTimeMillis() - startTime
        timeInterval = elapsedTime
        try {
            // 录音不足1s时调用stop()会报错，导致文件无法释放，此时只释放
            if (elapsedTime > 1000L) {
                mRecorder?.stop()
            }
            mRecorder?.release()
            mRecorder = null
            isRecording = false

            if (callback != null) {
                // Without a callback the result is kept only in timeInterval and recordFilePath.
                callback?.onFinished(recordFilePath!!, getTimeInterval())
            }
        } catch (e: java.lang.Exception) {
            Log.e(tag, "release() failed")
            L.e(e, e.message)
            callback?.onError("结束录音失败, 请稍后重试~")
        }
    }

    private fun getCurrentDB(): Int {
        if (mRecorder != null) {
            // The integer division gives 0 or 1 for amplitudes below 1200, which return 0. For
            // example, an amplitude of 6000 gives 10, and 20*log10(10) gives 20.
            val volume = mRecorder!!.maxAmplitude / 600
            return if (volume > 1) {
                val db = (20 * Math.log10(volume.toDouble())).toInt()
                db
            } else
                0
        }
        return 0
    }
    //endregion 核心录音方法

    //region 定时器方法
    private fun startCountTimer(callback: OnCallback? = null) {
        // Clears any pending timer so that at most one auto-stop is armed.
        stopCountTimer()

        if (isTimeLimit) {
            // Emits once after delayTime seconds on the main thread and then ends the recording as
            // a normal stop with the caller's callback.
            disposable = Observable.just(delayTime.toString())
                .delay(delayTime, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.e(tag, "[startCountTimer]: $it")
                    stopRecord(callback, delayTime)
                }, {
                    // If the timer stream fails, the recorder is released without stop and the
                    // caller receives onError.
                    Log.e(tag, "[startCountTimer]: ${it.message}")
                    mRecorder?.release()
                    mRecorder = null
                    isRecording = false

                    callback?.onError("结束录音失败, 请稍后重试~")
                    L.e(it, it.message)
                })

        } else {
            Log.e(tag, "[startCountTimer]: 关闭录音限时限制")
        }
    }

    private fun stopCountTimer() {
        // The reference is cleared only when it was still active. A disposable that is already
        // disposed stays referenced, which does no harm because the next check skips it.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
            disposable = null
        }
    }
    //endregion 定时器方法

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // cancelRecording also stops the timer. Destroy therefore always discards an unfinished
        // recording and deletes its file instead of delivering it.
        stopCountTimer()

        cancelRecording()
    }
}
