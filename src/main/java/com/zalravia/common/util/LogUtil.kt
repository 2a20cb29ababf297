/*
 * Offers shortcuts for each Log level that all funnel into print, whose empty body means nothing
 * is logged.
 */
package com.zalravia.common.util

import android.util.Log

object LogUtil {

    fun i(str: Any) {
        print(Log.INFO, str)
    }

    fun d(str: Any) {
        print(Log.DEBUG, str)
    }

    fun v(str: Any) {
        print(Log.VERBOSE, str)
    }

    fun w(str: Any) {
        print(Log.WARN, str)
    }

    fun e(str: Any) {
        print(Log.ERROR, str)
    }

    /**
     * The tag overloads ignore the tag and act like the single-argument ones.
     */
    fun i(tag: String, str: Any) {
        print(Log.INFO, str)
    }

    fun d(tag: String, str: Any) {
        print(Log.DEBUG, str)
    }

    fun v(tag: String, str: Any) {
        print(Log.VERBOSE, str)
    }

    fun w(tag: String, str: Any) {
        print(Log.WARN, str)
    }

    fun e(tag: String, str: Any) {
        print(Log.ERROR, str)
    }

    private fun print(index: Int, str: Any) {
        // 不输出日志
    }

}
