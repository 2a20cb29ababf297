/*
 * Plays one audio URL at a time through FlipAudioExoPlayerManager as a started Android service
 * that is driven only by intents carrying an integer "type" code. onCreate builds the player and
 * its end-of-playback listener, creates the notification channel and gets the AudioManager. Each
 * onStartCommand first puts the service in the foreground, then sends the code on to start, pause,
 * stop, seek, speed change or close. While playing, a one-thread scheduled executor sends the
 * position to the UI every second as an EventRefreshVoiceMediaUI over EventBus. mMediaPath and
 * isStop are kept across calls and decide whether a start request resumes or reloads.
 */
package com.zalravia.fanzhuan.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.zalravia.common.config.INTENTKEY_POSITION
import com.zalravia.common.config.INTENTKEY_SPEED
import com.zalravia.common.config.INTENTKEY_URL
import com.zalravia.common.util.LogUtil
import com.zalravia.fanzhuan.media.FlipAudioExoPlayerManager
import com.zalravia.library_model.eventbus.EventRefreshVoiceMediaUI

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

class FlipMediaService : Service() {

    /**
     * Values of the "type" extra read by onStartCommand; MediaServiceIntentUtil puts them into the
     * intents it sends.
     */
    companion object {
        val STARTPLAY_MUSIC = 1
        val PAUSE_MUSIC = 2
        val STOP_MUSIC = 3
        val SEEKTO_POSITION = 4
        val CLOSE_SERVICE = 5
        val PLAY_SPEED = 6
    }

    val TAG = "MediaServiceLog"

    /**
     * Returning null means clients cannot bind, so every command reaches the service through
     * onStartCommand.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    private var mAm: AudioManager? = null
    /**
     * Starts true, is cleared only after a new source is loaded, and is set again on stop or when
     * playback ends; while it is true, startPlayMedia reloads even an unchanged URL.
     */
    private var isStop: Boolean = true
    /**
     * Last URL handed to the player, compared against each new start request.
     */
    private var mMediaPath = ""
     private lateinit var mExoPlayerManager: FlipAudioExoPlayerManager

    //通知
    private var mNotificationManager: NotificationManager? = null // 系统通知

    /**
     * Must run first in onCreate, because every player method here reads mExoPlayerManager and
     * throws if it is not yet set.
     */
    private fun initiExoPlayerListener() {
        mExoPlayerManager = FlipAudioExoPlayerManager(this)
        mExoPlayerManager.mediaPlayer.addAnalyticsListener(object : AnalyticsListener {
            /**
             * Called when the value returned from [Player.getPlaybackState] changes.
             *
             * @param eventTime The event time.
             * @param state   The new state. One of [Player.STATE_IDLE], [Player.STATE_BUFFERING], [Player.STATE_READY] or
             * [Player.STATE_ENDED].
             */
            override fun onPlayerStateChanged(
                eventTime: AnalyticsListener.EventTime,
                playWhenReady: Boolean,
                state: Int
            ) {

                Log.e(TAG, "onPlayerStateChanged==" + state)
                when (state) {
                    // Only the ended state is handled. It marks the track as stopped so the next
                    // start reloads it, and posts type 2 with isPaly false so the UI shows it as
                    // not playing.
                    Player.STATE_ENDED -> {
                        isStop = true
                        var event = EventRefreshVoiceMediaUI()
                        event.type = 2
                        event.isPaly = false
                        EventBus.getDefault().post(event)
                    }
                }
            }
        })

    }


    /**
     * Foreground is entered before anything else on every command, since MediaServiceIntentUtil
     * uses startForegroundService on Android O and later. A missing or unknown "type" gives -1 or
     * a non-matching code, so no branch runs.
     */
    override fun onStartCommand(intent: Intent, flags: Int, _startId: Int): Int {
        startForegroundForService()
        var code: Int = -1
        Log.e(TAG, "onStartCommand:" + intent.getIntExtra("type", -1))
        try {
            code = intent.getIntExtra("type", -1)
            if (code == STARTPLAY_MUSIC) {
                startPlayMedia(intent.getStringExtra(INTENTKEY_URL) ?: "")
            } else if (code == PAUSE_MUSIC) {
                PasuePlayMedia(false)
            } else if (code == STOP_MUSIC) {
                PasuePlayMedia(true)
            } else if (code == SEEKTO_POSITION) {
                seekToPositon(intent.getIntExtra(INTENTKEY_POSITION, 0))
            } else if (code == PLAY_SPEED) {
                // A missing speed extra arrives as 0f and is passed straight to the player.
                changeplayerSpeed(intent.getFloatExtra(INTENTKEY_SPEED, 0f))
            } else if (code == CLOSE_SERVICE) {
                // Close stops the ticker and releases focus; stopSelf then leads to onDestroy,
                // which releases the player.
                stopTimer()
                abandonAudioFocus()
                stopSelf()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If the system kills the service it is not recreated until another intent is sent.
        return Service.START_NOT_STICKY
    }


    /**
     * Posts "playing" to the UI before deciding what to do. For the same URL while not stopped it
     * only resumes if paused and restarts the ticker, keeping the speed. Otherwise it loads the
     * URL and resets the speed to 1. Example: play A, pause, play A resumes A; play A, stop, play
     * A loads A again.
     */
    fun startPlayMedia(pathUrl: String) {

        requestAudioFocus()
        var event = EventRefreshVoiceMediaUI()
        event.type = 2
        event.isPaly = true
        EventBus.getDefault().post(event)


        if (mMediaPath!!.equals(pathUrl) && !isStop) {
            if (!isPlaying()) {
                start()
                startRefreshTimer()
            }
            return
        }
        mMediaPath = pathUrl
        setDataSourceString(pathUrl)
        setPlaybackSpeed(1f)
        start()
        startRefreshTimer()
        isStop = false
    }

    private fun changeplayerSpeed(speed: Float) {
        setPlaybackSpeed(speed)
    }


    /**
     * A false argument means pause and posts type 2; true means stop, posts type 3 and sets isStop
     * so the next start reloads.
     */
    fun PasuePlayMedia(needStop: Boolean) {

        abandonAudioFocus()
        stopTimer()

        var event = EventRefreshVoiceMediaUI()
        event.type = 2
        if (needStop) {
            event.type = 3
        }
        event.isPaly = false
        EventBus.getDefault().post(event)
        // pause() goes through playOrPause, so it is called only while the player reports it is
        // playing.
        if (isPlaying()) {
            pause()
        }
        if (needStop) {
            stop()
            isStop = true
        }
    }

    //请求音频焦点
    fun requestAudioFocus() {
        try {
            if (mAm != null) {
                // With a null listener the service gets no callback when another app takes focus.
                // Exceptions are printed and ignored.
                mAm!!.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    fun abandonAudioFocus() {
        try {
            if (mAm != null) {
                mAm!!.abandonAudioFocus(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike seekTo, this has no try block of its own; a failure is caught by onStartCommand.
     */
    fun seekToPositon(msec: Int) {
        mExoPlayerManager.mediaPlayer.seekTo(msec.toLong())
    }

    /**
     * Replaced on every timer start; a shut-down executor cannot be reused.
     */
    internal var executorService: ScheduledExecutorService? = null

    /**
     * 开启定时任务
     */
    private fun startRefreshTimer() {
        // Stops any earlier ticker first, so repeated starts never leave two ticking at once.
        stopTimer()
        executorService = ScheduledThreadPoolExecutor(1)
        executorService?.scheduleAtFixedRate({
            // The executor thread only posts to the main looper, so the player is read and the
            // event is sent from the main thread. With a delay of 0 and a period of 1000 ms, the
            // first tick fires at once and then one fires per second.
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                var event = EventRefreshVoiceMediaUI()
                event.type = 1
                event.position = getCurrentPosition()
                EventBus.getDefault().post(event)
            }

        }, 0, 1000, TimeUnit.MILLISECONDS);
    }


    /**
     * 取消定时任务
     */
    fun stopTimer() {
        // Cancels the repeating task; when no timer was ever started, the null check makes this do
        // nothing.
        executorService?.shutdownNow()
    }

    //作为前台service
    private fun startForegroundForService() {
        //Android8.0都要使用startForegroundService方法。如果在开启服务后没有在手机状态栏显示应用图标与名称，
        //则直接会抛出android.app.RemoteServiceException: -Context.startForegroundService闪退异常
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Uses notification id 123 and an empty notification on the channel whose id is
            // packageName, which onCreate creates.
            startForeground(
                123,
                NotificationCompat.Builder(this, packageName).build()
            )
        }
    }

    //创建通知栏渠道
    override fun onCreate() {
        super.onCreate()
        initiExoPlayerListener()
        mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id must match the one used by the builder in startForegroundForService.
            val channel = NotificationChannel(
                packageName,
                "示例频道",
                NotificationManager.IMPORTANCE_NONE
            )
            channel.enableLights(false)
            channel.enableVibration(false)
            channel.setSound(null, null)
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            channel.setShowBadge(true)
            channel.setBypassDnd(true)

            mNotificationManager!!.createNotificationChannel(channel)
        }
        // Must be set before requestAudioFocus, which does nothing while mAm is null.
        mAm = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Requested here and again on each start of playback. Pause, stop, close and destroy all abandon it.
        requestAudioFocus()

    }

    /**
     * Releases the player, audio focus and ticker when the service ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        mExoPlayerManager.destroy()
        abandonAudioFocus()
        stopTimer()
    }


    // 是否正在播放
    fun isPlaying(): Boolean {
        try {
            // Any exception reads as "not playing", which makes startPlayMedia call start again.
            return mExoPlayerManager.isPlaying
        } catch (e: Exception) {
            e.printStackTrace()
            return false;
        }

    }


    // 获取当前位置
    fun getCurrentPosition(): Int {
        // Position in milliseconds, cut down to Int; it returns 0 if the player throws and is
        // logged on every tick.
        var position = 0;
        try {
            position = mExoPlayerManager.mediaPlayer.getCurrentPosition().toInt();
            LogUtil.d(position.toString())
            return position;
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return position;
    }

    //移到到xx
    fun seekTo(time: Int) {
        try {
            mExoPlayerManager.mediaPlayer.seekTo(time.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取音频总时长//毫秒
     */

    fun getDuration(): Int {
        try {
            // Converts the player's milliseconds to Int and returns 0 if the call throws.
            return mExoPlayerManager.mediaPlayer.getDuration().toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0;
    }

    // 暂停
    fun pause() {
        try {
            mExoPlayerManager.playOrPause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 释放资源
    fun release() {
        try {
            mExoPlayerManager.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 重置
    fun reset() {
        try {
            // Same player call as stop(), but with true instead of false.
            mExoPlayerManager.stop(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 设置播放地址
    fun setDataSourceString(url: String) {
        try {
            mExoPlayerManager.setAudioUrl(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 开始播放
    fun start() {
        try {
            mExoPlayerManager.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // 停止播放
    fun stop() {
        try {
            mExoPlayerManager.stop(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 设置播放速度
    fun setPlaybackSpeed(speed: Float) {
        try {
            mExoPlayerManager.seekSpeed(speed)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val handler = Handler(Looper.getMainLooper()) {
        true
    }

}
