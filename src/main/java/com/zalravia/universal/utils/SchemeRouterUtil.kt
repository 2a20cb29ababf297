/*
 * Copies a deep-link Intent's data URI and selected query values into a string map, and later
 * writes that map back into an Intent as string extras. The usual order is parseSchemeParams on
 * the incoming intent, then putParamsToIntent on the outgoing one.
 */
package com.zalravia.universal.utils

import android.content.Intent
import android.text.TextUtils

/**
 * @Description: 收到 scheme 后，解析所有可能的参数的工具类
 */
object SchemeRouterUtil {

    /**
     * 可以放入 intent 中的参数 key
     */
    const val KEY_SCHEME_ROUTE = "INTENTKEY_SCHEME_ROUTE" //scheme 跳转的链接

    const val KEY_SHARE_CODE = "INTENTKEY_SHARE_CODE"
    const val KEY_NICK_NAME = "INTENTKEY_NICK_NAME"

    /**
     * 将收到的一个 scheme 按照 参数key 解析到 HashMap 参数集合中
     */
    fun parseSchemeParams(intent: Intent): HashMap<String,String>{
        val paramsMap = HashMap<String,String>()
        val data = intent.data
        // No data gives an empty map, and a missing or empty query value is skipped; e.g.
        // ?shareCode=ab&nickName= stores the full URI and shareCode ab but no nickname key.
        if (data != null) {
            paramsMap[KEY_SCHEME_ROUTE] = data.toString()
            data.getQueryParameter("shareCode")?.let {
                if (TextUtils.isEmpty(it)) null else it
            }?.run { paramsMap[KEY_SHARE_CODE] = this }
            data.getQueryParameter("nickName")?.let {
                if (TextUtils.isEmpty(it)) null else it
            }?.run { paramsMap[KEY_NICK_NAME] = this }

            // The route value goes under the literal key inner_route rather than one of the
            // constants above.
            data.getQueryParameter("route")?.let {
                if (TextUtils.isEmpty(it)) null else it
            }?.run { paramsMap["inner_route"] = this }
        }
        return paramsMap
    }

    /**
     * 把参数放在 intent 中，供 activity 使用
     */
    fun putParamsToIntent(intent: Intent, paramsMap:HashMap<String,String>){
        // Any extra already present under the same key is replaced.
        for (map in paramsMap.entries) {
            intent.putExtra(map.key,map.value)
        }
    }
}
