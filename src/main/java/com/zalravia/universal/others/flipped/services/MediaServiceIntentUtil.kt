/*
 * Builds explicit intents that drive MediaService: each puts the command number under "type" plus
 * one payload extra. On API 26 and above the service is started as a foreground service, below
 * that as a plain one. Because the service calls startForeground on every command, any of these
 * calls may also be the one that creates it.
 */
package com.zalravia.universal.others.flipped.services

import android.content.Context
import android.content.Intent
import android.os.Build
import com.zalravia.common.config.INTENTKEY_POSITION
import com.zalravia.common.config.INTENTKEY_SPEED
import com.zalravia.common.config.INTENTKEY_URL

object MediaServiceIntentUtil {

    /**
     * Used for play, pause, stop and close; a null path is stored as an empty string, and the
     * service reads the URL only for STARTPLAY_MUSIC.
     */
    fun playingmusic(mContext: Context, type: Int, path: String? = "") {
        val intent = Intent(mContext, MediaService::class.java)
        intent.putExtra("type", type)
        intent.putExtra(INTENTKEY_URL, path ?: "")
        if (Build.VERSION.SDK_INT >= 26) {
            mContext.startForegroundService(intent)
        } else {
            mContext.startService(intent)
        }
    }


    fun playforSpeed(mContext: Context, speed: Float) {
        val intent = Intent(mContext, MediaService::class.java)
        intent.putExtra("type", MediaService.PLAY_SPEED)
        intent.putExtra(INTENTKEY_SPEED, speed)
        if (Build.VERSION.SDK_INT >= 26) {
            mContext.startForegroundService(intent)
        } else {
            mContext.startService(intent)
        }
    }

    /**
     * The service seeks only when type equals MediaService.SEEKTO_POSITION; any other type ignores
     * the position.
     */
    fun seekToMedia(mContext: Context, type: Int, position: Int) {
        val intent = Intent(mContext, MediaService::class.java)
        intent.putExtra("type", type)
        intent.putExtra(INTENTKEY_POSITION, position)
        if (Build.VERSION.SDK_INT >= 26) {
            mContext.startForegroundService(intent)
        } else {
            mContext.startService(intent)
        }
    }
}
