/*
 * Converts between px, dp and sp using display metrics cached once from the application context,
 * and returns fixed text sizes.
 */
package com.zalravia.common.util

import android.content.Context
import com.zalravia.common.CommonApplication

object DisplayUtil {
    /**
     * Read when the object is first used and never refreshed; dp2px(context, …) reads the current
     * density instead.
     */
    private val scale = CommonApplication.applicationContext.resources.displayMetrics.density//获取屏幕的密度
    private val fontScale = CommonApplication.applicationContext.resources.displayMetrics.scaledDensity//获取屏幕的字体密度
    private val screenWidthPixels = CommonApplication.applicationContext.resources.displayMetrics.widthPixels//获取屏幕的宽度像素

    /**
     * 根据手机的分辨率把单位PX转成DP
     */
    fun px2dp(pxValue: Float): Int = (pxValue / scale + 0.5f).toInt()

    /**
     * 根据手机的分辨率把单位DP转成PX
     */
    fun dp2px(dipValue: Float): Int = (dipValue * scale + 0.5f).toInt()

    /**
     * dp转px
     */
    fun dp2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()


    /**
     * 根据手机的分辨率把单位PX转成SP
     */
    fun px2sp(pxValue: Float): Float = pxValue / fontScale

    /**
     * 根据手机的分辨率把单位SP转成PX
     */
    fun sp2px(spValue: Float): Float = spValue * fontScale

    /**
     * Returns 14 whatever the text.
     */
    fun calculateAnswerTextSize(text: String): Float = 14F

    fun calculateSubtitleTextSize(text: String): Float = 16F
}
