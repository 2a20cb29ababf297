package com.zalravia.universal.others.flipped.media

/**
 * 混音工具类
 */
object DubMixAudioUtil {
}
