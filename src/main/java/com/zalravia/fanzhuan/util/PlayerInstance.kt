/*
 * Plays one audio source at a time through a single MediaPlayer and forwards its prepared,
 * finished, pause and restart events to an OnCallback. Each startPlay overload accepts a different
 * kind of source: a path or URL, an asset file descriptor, or a raw resource id. Each one records
 * the callback, sets music-stream attributes and installs the same prepared, error and completion
 * listeners. The path overload reuses the existing player after reset, while the other two release
 * it and build a new one. pause, restart, seekTo and stop act on whatever player the last start
 * left. Instances made through withActivity or withFragment are released by cancel when their
 * lifecycle reaches ON_DESTROY.
 */
package com.zalravia.fanzhuan.util

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.text.TextUtils
import android.util.Log
import androidx.core.app.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zalravia.common.util.NetworkUtils
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.util.logger.L
import com.zalravia.fanzhuan.FlipAppContext

class PlayerInstance: LifecycleObserver {
    /**
     * The only player; null before the first start and after cancel, and every control method uses
     * safe calls so it does nothing in that state.
     */
    private var player: MediaPlayer? = null
    /**
     * Last path handed to the path overload; isLastPlayerEnd compares against it.
     */
    private var playFilePath: String? = null
    private var playAssetFile: AssetFileDescriptor? = null
    private var playAssetId: Int? = 0
    /**
     * Read by pause and restart; the listeners capture the method parameter instead, so clearing
     * this field does not detach them.
     */
    private var callback: OnCallback? = null

    /**
     * 播放音频资源路径
     */
    fun startPlay(path: String, callback: OnCallback?) {
        // An empty path shows a toast and returns before the current player is touched, so
        // anything already playing keeps playing.
        if (TextUtils.isEmpty(path)) {
            ViewUtils.showBlackStyleToast("音频资源为空")
            return
        }
        // Only sources beginning with "http" (which includes https) are checked for connectivity;
        // local paths skip the check.
        if (path.startsWith("http")) {
            if (NetworkUtils.isNotConnected(FlipAppContext.flipAppContext)) {
                ViewUtils.showBlackStyleToast("当前网络不可用")
                return
            }
        }
        if (this.player == null) {
            this.player = MediaPlayer()
        } else {
            // reset returns the player to its idle state so setDataSource can be called again
            // without allocating a new MediaPlayer.
            this.player?.reset()
        }
        this.callback = callback
        this.playFilePath = path
        this.player?.setAudioAttributes(
            AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build())
        // With a callback, starting is left to it; OnCallback's default onPrepared starts the
        // player, so an override that skips super must start it itself.
        this.player?.setOnPreparedListener { player ->
            if(callback != null) {
                callback?.onPrepared(player)
            } else {
                player.start()
            }
        }
        this.player?.setOnErrorListener { mp, what, extra ->
            // 播放错误
            Log.e("PlayerInstance", "OnErrorListener: what - $what , extra - $extra")
            mp.reset()  //when error , reset this player
            // Returning false marks the error as unhandled, which lets MediaPlayer go on to invoke
            // the completion listener.
            return@setOnErrorListener false
        }
        this.player?.setOnCompletionListener { player ->
            player.stop()
            callback?.onFinished()
        }
        // prepareAsync() returns at once, so a network path does not block the calling thread;
        // the prepared listener starts playback. Failures thrown here are only logged.
        try {
            this.player?.setDataSource(playFilePath!!)
            this.player?.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            L.e(e, e.message)
        }
       
    }

    /**
     * 播放供AssetFileDescriptor对象参数，用于直接音频文件的调用
     */
    fun startPlay(fd: AssetFileDescriptor, callback: OnCallback?) {
        // Unlike the path overload, this one discards the old player entirely and plays on a fresh
        // instance.
        if (this.player != null) {
            this.player?.release()
            this.player = null
        }
        this.player = MediaPlayer()
        this.callback = callback
        this.playAssetFile = fd
        this.player?.setAudioAttributes(
            AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build())
        this.player?.setOnPreparedListener { player ->
            if(callback != null) {
                callback?.onPrepared(player)
            } else {
                player.start()
            }
        }

        this.player?.setOnErrorListener { mp, what, extra ->
            // 播放错误
            Log.e("PlayerInstance", "OnErrorListener: what - $what , extra - $extra")
            mp.reset()  //when error , reset this player
            return@setOnErrorListener false
        }

        this.player?.setOnCompletionListener { player ->
            player.stop()
            callback?.onFinished()
        }
        try {
            // Offset and length restrict playback to this asset's slice of the descriptor, which
            // may cover a larger file.
            this.player?.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
            // prepare blocks the calling thread until the source is ready.
            this.player?.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
            L.e(e, e.message)
        }
    }


    /**
     * 播放供raw资源ID，用于直接音频文件的调用
     */
    fun startPlay(context: Context, resid: Int, callback: OnCallback?) {
        // A resource id of 0 is treated as missing.
        if (resid == 0) {
            ViewUtils.showBlackStyleToast("音频资源为空")
            return
        }
        this.callback = callback
        this.playAssetId = resid

        if (this.player != null) {
            this.player?.release()
            this.player = null
        }

        // MediaPlayer.create returns an already prepared player, or null on failure, in which case
        // the safe calls below do nothing.
        this.player = MediaPlayer.create(context, resid)
        this.player?.setAudioAttributes(
            AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build())
        this.player?.setOnPreparedListener { player ->
            if(callback != null) {
                callback?.onPrepared(player)
            } else {
                player.start()
            }
        }

        this.player?.setOnErrorListener { mp, what, extra ->
            // 播放错误
            Log.e("PlayerInstance", "OnErrorListener: what - $what , extra - $extra")
            mp.reset()  //when error , reset this player
            return@setOnErrorListener false
        }

        this.player?.setOnCompletionListener { player ->
            player.stop()
            callback?.onFinished()
        }
        try {
            // Because create has already prepared the player, the prepared listener will not fire,
            // so the same callback-or-start choice is made here directly.
            this.player?.let { player ->
                if (callback != null) callback.onPrepared(player) else player.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            L.e(e, e.message)
        }
    }

    fun cancel() {
        try {
            // Clearing the callback first keeps onPause and onRestart from reaching a caller that
            // has cancelled.
            callback = null
            player?.stop()
            player?.release()
            // Dropping the reference makes the next startPlay build a new player.
            player = null
        } catch (e: Exception) {
            e.printStackTrace()
            L.e(e, e.message)
        } catch (e: Error) {
            e.printStackTrace()
            L.e(e, e.message)
        }
    }

    fun stop() {
        try {
            player?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
            L.e(e, e.message)
        } catch (e: Error) {
            e.printStackTrace()
            L.e(e, e.message)
        }

    }

    fun pause() {
        try {
            player?.pause()
            // onPause is reported only if player.pause did not throw.
            callback?.onPause()
        } catch (e: Exception) {
            e.printStackTrace()
            L.e(e, e.message)
        } catch (e: Error) {
            e.printStackTrace()
            L.e(e, e.message)
        }
    }

    fun restart() {
        try {
            // start resumes from the position where pause left off.
            player?.start()
            callback?.onRestart()
        } catch (e: Exception) {
            e.printStackTrace()
            L.e(e, e.message)
        } catch (e: Error) {
            e.printStackTrace()
            L.e(e, e.message)
        }
    }

    fun seekTo(pos: Int) {
        try {
            player?.seekTo(pos)
        } catch (e: Exception) {
            e.printStackTrace()
            L.e(e, e.message)
        } catch (e: Error) {
            e.printStackTrace()
            L.e(e, e.message)
        }
    }

    /**
     * 获取当前的播放时间
     * 单位:毫秒
     */
    fun getTimeStamp(): Int {
        // Returns -1 when there is no player, so callers can tell that apart from position 0.
        return player?.currentPosition ?: -1
    }

    /**
     * 获取播放器目前的播放状态
     * @return true 正在播放 false 暂停、结束
     */
    fun isPlaying(): Boolean {
        return try {
            // Exceptions from a player in an invalid state are reported as not playing.
            player?.isPlaying ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 比较当前路径是否一致
     * @return true 路径不一致 false 路径一致
     */
    fun isLastPlayerEnd(path: String): Boolean {
        // With playFilePath "a.mp3", the argument "a.mp3" gives false and "b.mp3" gives true; if
        // no path was recorded yet, it gives true.
        return if (TextUtils.isEmpty(playFilePath)) true else playFilePath != path
    }

    /**
     * 此处监听生命周期所有者的生命周期，将PlayerInstance添加到执行者。
     */
    companion object {
        private fun initLifecycle(lifecycle: Lifecycle): PlayerInstance {
            val playerInstance = PlayerInstance()
            // Registering as an observer makes the onDestroy handler below run when the owner is
            // destroyed.
            lifecycle.addObserver(playerInstance)
            return playerInstance
        }

        /**
         * 使用activity初始化音频播放器
         */
        fun withActivity(activity: ComponentActivity): PlayerInstance =
            initLifecycle(activity.lifecycle)

        /**
         * 使用fragment初始化音频播放器
         */
        fun withFragment(fragment: Fragment): PlayerInstance =
            initLifecycle(fragment.lifecycle)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        cancel()
    }

    /**
     * Base callback whose methods all only log, except onPrepared, which also starts the player it
     * is given.
     */
    abstract class OnCallback : OnPlayResultCallBack {
        override fun onPrepared(player: MediaPlayer?) {
            player?.start()
            Log.e("PlayerInstance", "--onPrepared--")
        }

        override fun onFinished() {
            Log.e("PlayerInstance", "--onFinished--")
        }

        override fun onPause() {
            Log.e("PlayerInstance", "--onPause--")
        }

        override fun onRestart() {
            Log.e("PlayerInstance", "--onRestart--")
        }
    }
}
