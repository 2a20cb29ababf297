/*
 * Runs audio playback in a foreground service that is driven entirely by start intents: each
 * intent carries an integer "type" that onStartCommand maps to play, pause, stop, seek, speed or
 * close. The service wraps the shared AudioExoPlayerManager, holds audio focus while playing, and
 * reports state to the UI through EventBus events of type 1 (position tick), 2 (playing or paused)
 * and 3 (stopped). mMediaPath and isStop decide whether a play request resumes the current track
 * or loads a new one. The refresh timer runs from a play until the next pause, stop or close.
 */
package com.zalravia.universal.others.flipped.services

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
import com.zalravia.universal.others.flipped.bean.eventbus.EventRefreshVoiceMediaUI
import com.zalravia.universal.others.flipped.media.AudioExoPlayerManager
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.xutils.common.util.LogUtil

/**
 * Description: 后台播放音乐
 */
class MediaService : Service() {
    val TAG = "MediaServiceLog"
    lateinit var mExoPlayerManager: AudioExoPlayerManager
    private lateinit var mNotificationManager: NotificationManager

    /**
     * Last URL handed to the player; the next play request is compared with it to decide between
     * resuming and reloading.
     */
    private var mMediaPath = ""
    private lateinit var mAm: AudioManager

    /**
     * Single-thread scheduler for position ticks, replaced on every startRefreshTimer.
     */
    internal var executorService: ScheduledExecutorService? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * True when nothing is loaded or the track ended or was stopped; it forces the next play
     * request to set the source again, even for the same URL.
     */
    private var isStop = true

    /**
     * Values of the "type" extra read in onStartCommand; senders must use these same numbers.
     */
    companion object {
        val STARTPLAY_MUSIC = 1
        val PAUSE_MUSIC = 2
        val STOP_MUSIC = 3
        val SEEKTO_POSITION = 4
        val CLOSE_SERVICE = 5
        val PLAY_SPEED = 6
    }

    override fun onCreate() {
        super.onCreate()

        // The listener setup also assigns mExoPlayerManager, so it must run before any command or
        // onDestroy touches the player.
        initiExoPlayerListener()
        mNotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= 26) {
            // The channel id is packageName, the same id the foreground notification is built with
            // in startForegroundForService.
            val channel = NotificationChannel(
                packageName,
                "Example Studio",
                NotificationManager.IMPORTANCE_NONE
            )

            channel.enableLights(false)
            channel.enableVibration(false)
            channel.setSound(null, null)
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            channel.setShowBadge(true)
            channel.setBypassDnd(true)

            mNotificationManager.createNotificationChannel(channel)

        }

        mAm = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        requestAudioFocus()

    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Called first on every command, because on API 26+ callers start the service with
        // startForegroundService, which requires it to enter the foreground promptly.
        startForegroundForService()
        Log.e(TAG, "onStartCommand:" + intent.getIntExtra("type", -1))
        try {
            // A missing type gives -1, which matches no branch, so such an intent only puts the
            // service in the foreground.
            val type = intent.getIntExtra("type", -1)
            if (type == STARTPLAY_MUSIC) {
                startPlayMedia(intent.getStringExtra(INTENTKEY_URL) ?: "")
            } else if (type == PAUSE_MUSIC) {
                PasuePlayMedia(false)
            } else if (type == STOP_MUSIC) {
                PasuePlayMedia(true)
            } else if (type == SEEKTO_POSITION) {
                seekToPositon(intent.getIntExtra(INTENTKEY_POSITION, 0))
            } else if (type == PLAY_SPEED) {
                // A missing speed extra arrives here as 0f.
                changeplayerSpeed(intent.getFloatExtra(INTENTKEY_SPEED, 0f))
            } else if (type == CLOSE_SERVICE) {
                // Close releases the timer and focus; the player itself is destroyed in onDestroy
                // once stopSelf takes effect.
                stopTimer()
                abandonAudioFocus()
                stopSelf()
            }
        } catch (e: Exception) {
            // An exception from any branch is printed instead of crashing the service.
            e.printStackTrace()
        }

        return START_NOT_STICKY
    }


    override fun onDestroy() {
        super.onDestroy()
        mExoPlayerManager.destroy()
        abandonAudioFocus()
        stopTimer()
    }

    /**
     * 初始化播放状态监听
     */
    fun initiExoPlayerListener() {
        //初始化mediaPlayer
        mExoPlayerManager = AudioExoPlayerManager.getInstance(this)

        // Only STATE_ENDED is handled: it marks playback stopped, so the next play of the same URL
        // reloads it, and sends the UI a type-2 not-playing event.
        mExoPlayerManager.mediaPlayer.addAnalyticsListener(object : AnalyticsListener {
            override fun onPlayerStateChanged(
                eventTime: AnalyticsListener.EventTime,
                playWhenReady: Boolean,
                playbackState: Int
            ) {
                Log.e(TAG, "onPlayerStateChanged==" + playbackState)
                when (playbackState) {
                    Player.STATE_ENDED -> {
                        isStop = true
                        val eventRefreshVoiceMediaUI = EventRefreshVoiceMediaUI()
                        eventRefreshVoiceMediaUI.type = 2
                        eventRefreshVoiceMediaUI.isPaly = false
                        EventBus.getDefault().post(eventRefreshVoiceMediaUI)
                    }
                }
            }
        })
    }

    /**
     * 播放
     */
    fun startPlayMedia(pathUrl: String) {
        requestAudioFocus()
        // The type-2 playing event is posted before any check, so the UI shows playing even when
        // this call only resumes or changes nothing.
        val eventRefreshVoiceMediaUI = EventRefreshVoiceMediaUI()
        eventRefreshVoiceMediaUI.type = 2
        eventRefreshVoiceMediaUI.isPaly = true
        EventBus.getDefault().post(eventRefreshVoiceMediaUI)
        // Example: URL A is loaded and paused, so a second play of A only restarts the player and
        // the timer; if A is already playing nothing changes; a different URL B, or A after it
        // ended or was stopped, falls through and is loaded fresh.
        if (mMediaPath == pathUrl && !isStop) {
            if (!isPlaying()) {
                start()
                startRefreshTimer()
            }
            return
        }
        mMediaPath = pathUrl
        setDataSourceString(pathUrl)
        start()
        startRefreshTimer()
        isStop = false
    }

    /**
     * 改变播放速度
     */
    private fun changeplayerSpeed(speed: Float) {
        setPlaybackSpeed(speed)
    }

    /**
     * 暂停播放
     */
    fun PasuePlayMedia(isStop: Boolean) {
        // The isStop parameter shadows the field: true means stop (event type 3) and false means
        // pause (event type 2); only true sets the field, through this.isStop.
        abandonAudioFocus()
        stopTimer()
        var eventRefreshVoiceMediaUI = EventRefreshVoiceMediaUI()
        eventRefreshVoiceMediaUI.type = 2
        if (isStop) {
            eventRefreshVoiceMediaUI.type = 3
        }
        eventRefreshVoiceMediaUI.isPaly = false
        EventBus.getDefault().post(eventRefreshVoiceMediaUI)
        // The isPlaying check keeps playOrPause from being called on a player that is not playing.
        if (isPlaying()) {
            pause()
        }
        if (isStop) {
            stop()
            this.isStop = true
        }
    }


    //获得音频焦点
    fun requestAudioFocus() {
        try {
            // No focus listener is registered, so focus changes from other apps are not handled
            // here; failures are only printed.
            mAm.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //放弃焦点
    fun abandonAudioFocus() {
        try {
            mAm.abandonAudioFocus(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 定位进度
     */
    fun seekToPositon(msec: Int) {
        // This has no try of its own; the catch in onStartCommand covers it.
        mExoPlayerManager.mediaPlayer.seekTo(msec.toLong())
    }

    private fun startRefreshTimer() {
        // Any previous scheduler is shut down first, so only one ticker posts positions.
        stopTimer()
        executorService = ScheduledThreadPoolExecutor(1)
        // Posts the position as event type 1 immediately and then every 1000 ms; the executor
        // only ticks, and the player is read on the main thread.
        executorService!!.scheduleAtFixedRate({
            mainHandler.post {
                val eventRefreshVoiceMediaUI = EventRefreshVoiceMediaUI()
                eventRefreshVoiceMediaUI.type = 1
                eventRefreshVoiceMediaUI.position = currentPosition
                EventBus.getDefault().post(eventRefreshVoiceMediaUI)
            }
        }, 0, 1000, TimeUnit.MILLISECONDS)

    }

    fun stopTimer() {
        if (executorService != null) {
            // shutdownNow leaves the field pointing at the stopped executor; startRefreshTimer
            // replaces it before scheduling again.
            executorService!!.shutdownNow()
        }
    }

    private fun startForegroundForService() {
        if (Build.VERSION.SDK_INT >= 26) {
            // Foreground id 123 with an empty notification on the packageName channel; below API
            // 26 the service is started with startService and stays in the background.
            startForeground(123, NotificationCompat.Builder(this, packageName).build())
        }
    }

    fun isPlaying(): Boolean {
        return try {
            // Any failure reading the player counts as not playing.
            mExoPlayerManager.isPlaying
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    /**
     * Read on the main thread by the refresh timer; it returns 0 if the player throws and logs
     * every read.
     */
    val currentPosition: Int
        get() {
            var time = 0
            try {
                time = mExoPlayerManager.mediaPlayer.currentPosition.toInt()
                LogUtil.d("$time")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return time
        }

    fun seekTo(time: Int) {
        try {
            mExoPlayerManager.mediaPlayer.seekTo(time.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Truncated to Int from whatever the player reports; 0 only when reading throws.
     */
    val duration: Int
        get() {
            var duration: Int
            try {
                duration = mExoPlayerManager.mediaPlayer.duration.toInt()
            } catch (e: Exception) {
                duration = 0
                e.printStackTrace()
            }
            return duration
        }

    /**
     * Delegates to playOrPause, so PasuePlayMedia checks isPlaying before calling it.
     */
    fun pause() {
        try {
            mExoPlayerManager.playOrPause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun release() {
        try {
            mExoPlayerManager.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * reset passes true to the manager's stop and stop passes false; PasuePlayMedia uses only
     * stop.
     */
    fun reset() {
        try {
            mExoPlayerManager.stop(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The URL is passed through unchanged; startPlayMedia always supplies a non-null one.
     */
    fun setDataSourceString(url: String?) {
        try {
            mExoPlayerManager.setAudioUrl(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun start() {
        try {
            mExoPlayerManager.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stop() {
        try {
            mExoPlayerManager.stop(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setPlaybackSpeed(speed: Float) {
        try {
            // Speeds from PLAY_SPEED commands reach here through changeplayerSpeed.
            mExoPlayerManager.seekSpeed(speed)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
