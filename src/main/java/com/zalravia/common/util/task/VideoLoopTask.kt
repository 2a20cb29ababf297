/*
 * Runs one step of video looping: it reads the configured loop count, may wait an interval based
 * on the video duration, and returns a status code. The same code completes a deferred, so await()
 * suspends until execute() has run.
 */
package com.zalravia.common.util.task

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay

/**
 * 视频轮播任务
 */
class VideoLoopTask(var tag: String, private var currentLoopCount: Int,private val duration:Int) :ITagTask {
    /**
     * Completed once by execute(); a later execute() cannot change what await() returns.
     */
    private val deferred = CompletableDeferred<Int>()
    override fun tag(): String {
        return tag
    }

    suspend override fun await(): Int {
        return deferred.await()
    }

    override suspend fun execute(): Int {
        var result:Int
        val totalLoopCount = VideoUtils.getVideoLoopCount()
        if (totalLoopCount>0){
            when(totalLoopCount){
                // A count of 99 waits and returns 1, whatever currentLoopCount is.
                99 -> {
                    delay(VideoUtils.calculateVideoIntervalTime(duration))
                    result = 1
                }
                else -> {
                    // With a total of 5, current 4 waits and returns 2; current 5 returns 3 at
                    // once.
                    if (currentLoopCount<totalLoopCount){
                        delay(VideoUtils.calculateVideoIntervalTime(duration))
                        result = 2
                    }else {
                        result = 3
                    }
                }
            }
        }else{
            // A count of zero or less returns 0 without waiting.
            result = 0
        }
        deferred.complete(result)
        return result
    }
}
