/*
 * Builds intents for FlipMediaService that carry a "type" code and one payload extra, then starts
 * the service. On Android O and later it uses startForegroundService, which is why the service
 * calls startForeground on every command.
 */
package com.zalravia.fanzhuan.services

import android.content.Context
import android.content.Intent
import android.os.Build

import com.zalravia.common.config.INTENTKEY_POSITION
import com.zalravia.common.config.INTENTKEY_SPEED
import com.zalravia.common.config.INTENTKEY_URL

object MediaServiceIntentUtil {


    /**
     * Puts in the URL extra for any type code, with null changed to ""; the service reads it only
     * for STARTPLAY_MUSIC.
     */
    fun playingmusic(mContext: Context, type: Int, path: String? = "") {
        val mediaIntent = Intent(mContext, FlipMediaService::class.java)
        mediaIntent.putExtra("type", type);
        mediaIntent.putExtra(INTENTKEY_URL, path?:"")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.startForegroundService(mediaIntent)
        } else {
            mContext.startService(mediaIntent)
        }
    }

    /**
     * Always sends PLAY_SPEED, whatever the current playback state.
     */
    fun playforSpeed(mContext: Context, speed: Float) {
        val mediaIntent = Intent(mContext, FlipMediaService::class.java)
        mediaIntent.putExtra("type", FlipMediaService.PLAY_SPEED);
        mediaIntent.putExtra(INTENTKEY_SPEED, speed)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.startForegroundService(mediaIntent)
        } else {
            mContext.startService(mediaIntent)
        }
    }


    /**
     * The type comes from the caller, and the service reads the position only when it is
     * SEEKTO_POSITION.
     */
    fun seekToMedia(mContext: Context,type:Int,position:Int) {

        val mediaIntent = Intent(mContext, FlipMediaService::class.java)
        mediaIntent.putExtra("type",type);
        mediaIntent.putExtra(INTENTKEY_POSITION, position)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.startForegroundService(mediaIntent)
        } else {
            mContext.startService(mediaIntent)
        }
    }

}
