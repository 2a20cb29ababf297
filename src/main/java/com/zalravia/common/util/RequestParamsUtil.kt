/*
 * Serializes request parameter maps into a JSON string by copying the entries into a fastjson
 * JSONObject, which Gson then serializes.
 */
package com.zalravia.common.util

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson

object RequestParamsUtil {

    /**
     * A single Gson instance is shared by both methods.
     */
    val gson: Gson = Gson()

    fun generateStringParams(params: HashMap<String, String>): String {
        val jsonObject = JSONObject()
        for ((key, value) in params) {
            jsonObject[key] = value
        }
        return gson.toJson(jsonObject)
    }

    fun generateParams(params: HashMap<String, Any>): String {
        val jsonObject = JSONObject()
        for ((key, value) in params) {
            jsonObject[key] = value
        }
        return gson.toJson(jsonObject)
    }
}
