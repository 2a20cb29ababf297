/*
 * Reads and writes video and language settings in XKeyValue under fixed keys, with a default for
 * each unset key. The stored interval setting becomes milliseconds: 97, 98 and 99 scale the
 * duration, treated as seconds, and 2 to 30 are fixed seconds. VideoLoopTask reads the loop count
 * and the interval from here.
 */
package com.zalravia.common.util.task

import com.zalravia.common.persistence.XKeyValue

object VideoUtils {
    fun calculateVideoIntervalTime(duration:Int):Long {
        val intervalTime = XKeyValue.getInt("video_interval_time",2)
        return when (intervalTime) {
            // A duration of 7 gives 3500 ms.
            97 -> { // 0.5 倍时长
                (duration.toFloat()*0.5f*1000).toLong()
            }
            98 -> { // 1 倍时长
                (duration*1000).toLong()
            }
            99 -> { // 1.5 倍时长
                (duration.toFloat()*1.5f*1000).toLong()
            }
            2 -> {
                2000
            }
            5 -> {
                5000
            }
            10 -> {
                10000
            }
            15 -> {
                15000
            }
            30 -> {
                30000
            }
            else ->{
                0
            }

        }
    }

    fun getVideoLoopCount():Int{
        // Unset means 5 loops.
        return XKeyValue.getInt("video_loop_count",5)
    }

    /**
     * Uses the same key that getLanguage reads, where an unset value gives 0.
     */
    fun changeLanguage(language:Int){
        XKeyValue.putInt("learning_language",language)
    }

    fun getLanguage():Int{
        return XKeyValue.getInt("learning_language",0)
    }

    fun getSubtitleIsOpen():Boolean{
        return XKeyValue.getBoolean("is_subtitle_open",true)
    }
}
