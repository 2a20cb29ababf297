/*
 * Answers connectivity questions through the ConnectivityManager's active network and rewrites
 * query parameters in GET URLs. The two isNetworkConnected overloads run the same NetworkInfo
 * check and differ only in where the Context comes from. isNetSystemUsable asks for network
 * capabilities instead of NetworkInfo. getNetworkType maps the active network to one of the
 * NETTYPE constants, or 0. Both replaceParam overloads use indexOfParam to find an existing
 * "key=": they replace that value up to the next '&', or else append the pair after '?' or '&'.
 */
package com.zalravia.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.text.TextUtils
import com.zalravia.common.CommonApplication
import java.util.Locale

/**
 * Description：网络请求工具类
 */
object NetworkUtil {
    /**
     * 是否有网络连接
     *
     * @param context
     * @return
     */
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        // True only when there is an active NetworkInfo that both reports connected and is in
        // state CONNECTED; with no active network the result is false.
        return (null != info && info.isConnected && info.state == NetworkInfo.State.CONNECTED)
    }

    /**
     * Same check as the Context overload, but it takes CommonApplication.applicationContext, so
     * callers need no Context of their own.
     */
    fun isNetworkConnected(): Boolean {
        val manager = CommonApplication.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        return (null != info && info.isConnected && info.state == NetworkInfo.State.CONNECTED)
    }

    /**
     * 判断网络是否可用，系统的判断，准确度高
     *
     * @param context
     * @return true可用，false不可用
     */
    fun isNetSystemUsable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val nc = manager.getNetworkCapabilities(manager.activeNetwork)
        // VALIDATED means the system has confirmed the network really reaches the internet; if no
        // capabilities come back, the elvis yields false.
        return nc?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
    }

    // 判断网络类型
    val NETTYPE_WIFI = 0x01
    val NETTYPE_CMWAP = 0x02
    val NETTYPE_CMNET = 0x03

    fun getNetworkType(context: Context): Int {
        // Stays 0 when there is no active network, when the type is neither Wi-Fi nor mobile, or
        // when a mobile network has empty extraInfo.
        var netType = 0
        val manager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo

        networkInfo?.let {
            val type = it.type
            if (type == ConnectivityManager.TYPE_WIFI) {
                netType = NETTYPE_WIFI
            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                val extraInfo = it.extraInfo
                if (!TextUtils.isEmpty(extraInfo)) {
                    // Lowercasing makes "CMNET" match as well; any other non-empty extraInfo
                    // counts as CMWAP.
                    if (extraInfo!!.lowercase(Locale.getDefault()) == "cmnet") {
                        netType = NETTYPE_CMNET
                    } else {
                        netType = NETTYPE_CMWAP
                    }
                }
            }
        }
        return netType
    }

    /**
     * 替换GET请求的url参数
     */
    fun replaceParam(url: String, key: String, value: String): String {
        // A blank url or value returns the url unchanged; the key is not checked. Example: url
        // "a?x=1&y=2", key "x", value "9" gives index 2, so "a?" + "x=9" + "&y=2" = "a?x=9&y=2".
        if (url.isBlank() || value.isBlank()) return url
        val index = indexOfParam(url, key)
        // 原路径存在该字段，找到当前key，并替换后返回
        if (index != -1) {
            val sb = StringBuilder()
            // 注意：最后1位是等于号，需要加上
            sb.append(url.substring(0, index)).append("$key=").append(value)
            // 查找key之后是否还有字段
            val index2 = url.indexOf("&", index)
            // Without a following '&', the old value runs to the end of the url and is dropped
            // entirely.
            if (index2 != -1) { // 存在后续的字段，需要把后缀串起来
                sb.append(url.substring(index2))
            }
            return sb.toString()
        }

        // 原来的路径中不存在key字段，需要直接在url后面追加
        if (url.contains("?")) {
            // 已经携带参数，在后面追加一个&key=value
            return "$url&$key=$value"
        }
        // 没有携带参数，追加一个?key=value
        return "$url?$key=$value"
    }

    /**
     * Applies the single-key logic to each map entry in iteration order, and each rewritten url
     * feeds the next key; entries with blank values are skipped instead of ending the loop.
     */
    fun replaceParam(url: String, param: HashMap<String, String>): String {
        var url2 = url
        for (key in param.keys) {
            // A blank url skips every key, so it comes back unchanged.
            if (url2.isBlank()) continue
            if (param[key].isNullOrBlank()) continue
            val index = indexOfParam(url2, key)
            // 原路径存在该字段，找到当前key，并替换后返回
            if (index != -1) {
                val sb = StringBuilder()
                // 注意：最后1位是等于号，需要加上
                sb.append(url2.substring(0, index)).append("$key=").append(param[key] ?: "")
                // 查找key之后是否还有字段
                val index2 = url2.indexOf("&", index)
                if (index2 != -1) { // 存在后续的字段，需要把后缀串起来
                    sb.append(url2.substring(index2))
                }
                url2 = sb.toString()
                continue
            }else {
                // 原来的路径中不存在key字段，需要直接在url后面追加
                if (url2.contains("?")) {
                    // 已经携带参数，在后面追加一个&key=value
                    url2 = "${url2}&${key}=${param[key] ?: ""}"
                    continue
                }
                // 没有携带参数，追加一个?key=value
                url2 = "${url2}?${key}=${param[key] ?: ""}"
            }
        }
        return url2
    }

    /**
     * Matches "key=" only at the start of the string or right after '?' or '&', so "id" is found
     * at index 6 in "uid=1&id=2" and not inside "uid". Regex.escape makes metacharacters in the
     * key match literally. The result is the start index of the key, or -1.
     */
    private fun indexOfParam(url: String, key: String): Int =
        Regex("(?:^|(?<=[?&]))${Regex.escape(key)}=").find(url)?.range?.first ?: -1
}
