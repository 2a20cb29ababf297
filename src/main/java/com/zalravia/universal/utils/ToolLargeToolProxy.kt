/*
 * Logs at debug level the TooLargeTool size breakdown of an Intent's extras, tagged with from and
 * flattened to one line; a null intent or missing extras logs nothing.
 */
package com.zalravia.universal.utils

import android.content.Intent

import com.apkfuns.logutils.LogUtils
import com.gu.toolargetool.TooLargeTool

object ToolLargeToolProxy {
    fun checkBigIntent(intent: Intent?, from: String?) {
        val bundle = intent?.extras
        bundle?.let {
            LogUtils.d(
                "checkBigIntent from=" + from + ";bundle=" + TooLargeTool.bundleBreakdown(
                    bundle
                ).replace("\n", ";")
            )
        }
    }
}
