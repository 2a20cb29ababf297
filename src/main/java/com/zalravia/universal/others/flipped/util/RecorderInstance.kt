/*
 * Records microphone audio as AAC in an MPEG-4 container and reports the file path and duration
 * through OnCallback. A companion factory registers each instance as a lifecycle observer, so the
 * recording is cancelled when the owner is destroyed. startRecording picks a path and calls
 * startRecord, which sets up the MediaRecorder and starts an RxJava timer that stops the recording
 * after delayTime seconds when the time limit is on. stopRecording, or that timer, runs
 * stopRecord, which cancels the timer, releases the recorder and reports the duration. The Context
 * overloads play a short sound first and start or stop only when it finishes, and all paths share
 * mRecorder, disposable, recordFilePath, isRecording and startTime.
 */
package com.zalravia.universal.others.flipped.util

import android.annotation.SuppressLint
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
import com.zalravia.universal.R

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

import kotlin.math.log10

/**
 * @description 录音工具
 */
class RecorderInstance : LifecycleObserver {

    companion object {

        private const val tag = "RecorderUtil"
        /**
         * Loads the whole file into memory; the length is checked against Int range because a byte
         * array cannot hold more.
         */
        private fun readFile(file: File): ByteArray {
            val randomAccessFile = RandomAccessFile(file, "r")
            try {
                val length = randomAccessFile.length()
                val size = length.toInt()
                if (size.toLong() != length) {
                    throw IOException("File size >= 2 GB")
                }
                val bytes = ByteArray(size)
                randomAccessFile.readFully(bytes)
                return bytes
            } finally {
                randomAccessFile.close()
            }
        }

        fun withActivity(activity: AppCompatActivity): RecorderInstance {
            return initLifecycle(activity.lifecycle)
        }

        fun withFragment(fragment: Fragment): RecorderInstance {
            return initLifecycle(fragment.lifecycle)
        }

        /**
         * Registering as an observer is what makes onDestroy run when the Activity or Fragment is
         * destroyed.
         */
        private fun initLifecycle(lifecycle: Lifecycle): RecorderInstance {
            val recorderUtil = RecorderInstance()
            lifecycle.addObserver(recorderUtil)
            return recorderUtil
        }
    }

    var isRecording = false//是否正在录音
        private set
    var recordFilePath: String? = null//录音文件路径
        private set

    private var timeInterval: Long = 0
    private var disposable: Disposable? = null
    private var mRecorder: MediaRecorder? = null
    private var isMultiplePath = false//多路径还是单路径
    private var isTimeLimit = true//是否限制录音时长
    private var startTime: Long = 0
    private var delayTime: Long = 60//延迟结束录音时间
    private var parentPath: String = FileUtil.getAudioDir()//存放路径

    interface OnVoiceChangeListener {
        fun onVolumeChanged(volume: Int)
    }

    interface OnCallback {
        fun onError(message: String)
        fun onFinished(path: String, time: Float)
    }

    /**
     * 获取录音文件数据
     */
    val date :ByteArray?
        get(){
            // Returns null when no path has been set or the read fails; the failure is only
            // logged.
            recordFilePath?.let {
                try {
                    return readFile(File(it))
                }catch ( e: IOException){
                    LogUtil.e(tag, "read file error$e")
                }
            }
            return null
        }

    /**
     * 设置同时保存多个音频文件
     */
    fun enableMultiplePath(enable: Boolean) {
        isMultiplePath = enable
    }

    /**
     * 设置是否限止录音时长
     */
    fun enableTimeLimit(enable: Boolean){
        isTimeLimit = enable
    }

    /**
     * 设置最长录音时长 默认一分钟
     */
    fun setRecordMaxTime(time: Long){
        // The value is in seconds: startCountTimer delays by TimeUnit.SECONDS and stopRecord
        // multiplies it by 1000.
        delayTime = time
    }

    /**
     * 开始录音
     *
     * @param callback 录音回调
     */
    fun startRecording(callback: OnCallback? = null) {
        // In single-path mode every recording reuses the same file, so the previous audio is
        // overwritten.
        recordFilePath = initRecordFilePath()
        if (TextUtils.isEmpty(recordFilePath)) {
            return
        }
        startRecord(callback)
    }

    /**
     * 开始录音
     *
     * @param savePath 自定义保存路径
     * @param callback 录音回调
     */
    fun startRecording(savePath: String, callback: OnCallback? = null) {
        if (TextUtils.isEmpty(savePath)) {
            return
        }
        recordFilePath = savePath
        startRecord(callback)
    }

    /**
     * 开始录音
     * android raw 文件夹 必须小写
     * @param context  Context
     * @param callback 录音回调
     */
    fun startRecording(context: Context, callback: OnCallback? = null) {
        recordFilePath = initRecordFilePath()
        // Recording begins only after the beep completes, so the beep itself is not captured.
        val beepPlayer = MediaPlayer.create(context, R.raw.action_down)
        beepPlayer.setOnCompletionListener { mp ->
            mp.stop()
            mp.release()
            startRecord(callback)
        }
        beepPlayer.start()
    }

    /**
     * 录音结束
     */
    fun stopRecording() {
        // recordFilePath is never cleared in this class, so this check only blocks a stop before
        // any start.
        if (TextUtils.isEmpty(recordFilePath)) {
            return
        }
        stopRecord()
    }

    /**
     * 录音结束
     *  android raw 文件夹 必须小写
     * @param context  Context
     * @param callback 录音回调
     */
    fun stopRecording(context: Context,callback: OnCallback) {
        if (TextUtils.isEmpty(recordFilePath)) {
            return
        }
        val beepPlayer = MediaPlayer.create(context, R.raw.action_up)
        beepPlayer.setOnCompletionListener { mp ->
            mp.stop()
            mp.release()
            // The default stopTime of -1 makes stopRecord measure from startTime, so the reported
            // duration includes the stop beep.
            stopRecord(callback)
        }
        beepPlayer.start()
    }

    @Synchronized
    fun cancelRecording() {
        // The file is deleted only while a recorder exists, i.e. a recording is in progress or
        // failed to clean up.
        stopCountTimer()
        if (null != mRecorder) {
            try {
                mRecorder?.release()
                mRecorder = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (!TextUtils.isEmpty(recordFilePath)) {
                val file = File(recordFilePath!!)
                file.delete()
            }
        }
        isRecording = false
    }

    /**
     * 初始化保存路径
     */
    private fun initRecordFilePath(): String {
        // e.g. parentPath "/a" and time 12345 give "/a/12345.aac".
        return if (isMultiplePath) {
            val recordTime = System.currentTimeMillis()
            parentPath + "/" + recordTime + ".aac"
        } else {
            parentPath + "/sys_user_audio" + ".aac"
        }
    }

    /**
     * 开始录音
     */
    private fun startRecord(callback: OnCallback? = null) {
        try {
            //重新开始录音 先释放之前录音
            if (isRecording) {
                mRecorder?.release()
                mRecorder = null
                stopCountTimer()
            }
            // MediaRecorder needs this order: audio source, then output format, then output file
            // and encoder, then prepare and start; a wrong order throws, which the catch below
            // turns into onError.
            mRecorder = MediaRecorder()
            //1.设置音频来源(这里是麦克风)
            mRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            //2.设置音频输出格式(这里是MPEG_4)
            mRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            //3.设置输出路径
            mRecorder?.setOutputFile(recordFilePath)
            //4.设置音频编码器
            mRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            //统计时间用来判断语音时间
            startTime = System.currentTimeMillis()
            //5.开始录音
            mRecorder?.prepare()
            mRecorder?.start()
            isRecording = true
            //开始录音限时
            startCountTimer(callback)
        } catch (e: Exception) {
            Log.e(tag, "prepare() failed")
            L.e(e, e.message)
            callback?.onError("录音失败, 请稍后重试~")
        }
    }

    /**
     * 结束录音
     *
     * @param callback 录音回调
     */
    private fun stopRecord(callback: OnCallback? = null, stopTime: Long? = -1) {
        stopCountTimer()
        // -1 marks a manual stop measured by the clock; the timer passes delayTime seconds
        // instead, e.g. 60 becomes 60000 ms.
        timeInterval = if (stopTime == -1L) {
            //语音录制时长
            System.currentTimeMillis() - startTime
        } else {
            stopTime!! * 1000
        }
        try {
            // stop() is called only after more than 1000 ms; shorter recordings go straight to
            // release().
            if (timeInterval > 1000) {
                mRecorder?.stop()
            }
            mRecorder?.release()
            mRecorder = null
            isRecording = false
            callback?.onFinished(recordFilePath!!, getTimeInterval())
        } catch (e: Exception) {
            //结束录音时释放报错
            Log.e(tag, "release() failed")
            L.e(e, e.message)
            callback?.onError("结束录音失败, 请稍后重试~")
        }
    }

    /**
     * 得到当前音量的分贝值
     */
    private fun getCurrentDB(): Int {
        if (mRecorder != null) {
            // maxAmplitude is integer-divided by 600, e.g. 6000 gives ratio 10 and 20*log10(10) =
            // 20 dB; ratios of 0 or 1 return 0.
            val ratio = mRecorder!!.maxAmplitude / 600
            if (ratio > 1) {
                return (20 * log10(ratio.toDouble())).toInt()
            }
        }
        return 0
    }

    /**
     * 开启录音计时器
     */
    @SuppressLint("CheckResult")
    private fun startCountTimer(callback: OnCallback? = null) {
        stopCountTimer()
        if(!isTimeLimit){
            Log.e(tag, "[startCountTimer]: 关闭录音限时限制")
            return
        }
        // Emits once after delayTime seconds; observeOn moves the stop onto the main thread.
        val observable = Observable.just(delayTime.toString())
            .delay(delayTime, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
        disposable = observable.subscribe({
            Log.e(tag, "[startCountTimer]: $it")
            // Passing delayTime reports exactly the limit as the duration, not the measured time.
            stopRecord(callback, delayTime)
        }, {
            Log.e(tag, "[startCountTimer]: ${it?.message}")
            // 结束录音时释放报错
            mRecorder?.release()
            mRecorder = null
            isRecording = false
            callback?.onError("结束录音失败, 请稍后重试~")
            L.e(it, it?.message)
        }
        )
    }

    /**
     * 结束录音计时器
     */
    private fun stopCountTimer() {
        if (null != disposable) {
            // The reference is cleared only when it was still active; a timer that already fired
            // keeps a disposed reference, which is harmless here.
            if (disposable?.isDisposed == false) {
                disposable?.dispose()
                disposable = null
            }
        }
    }

    /**
     * 退出时释放
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        stopCountTimer()
        // cancelRecording also deletes an in-progress file, so an unfinished recording does not
        // survive the owner.
        cancelRecording()
    }

    /**
     * 获取时间间隔
     * 返回值单位：s秒
     */
    private fun getTimeInterval(): Float {
        val decimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
        // Milliseconds become seconds rounded to two decimals with HALF_EVEN, e.g. 2346 ms gives
        // "2.35", which becomes 2.35f; Locale.US keeps the decimal point parseable by BigDecimal.
        return BigDecimal(decimalFormat.format(BigDecimal(timeInterval).divide(BigDecimal(1000)))).toFloat()
    }
}
