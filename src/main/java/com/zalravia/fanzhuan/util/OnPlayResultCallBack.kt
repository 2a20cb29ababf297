/*
 * Listener for media playback events: finishing, being prepared with its player, pausing and
 * restarting.
 */
package com.zalravia.fanzhuan.util

import android.media.MediaPlayer

/**
 * describe：媒体播放器回调
 */
interface OnPlayResultCallBack {
    fun onFinished()
    fun onPrepared(mediaPlayer: MediaPlayer?)
    fun onPause()
    fun onRestart()
}
