/*
 * Puts the web page title, the URL, an optional tag and, in the second overload, a VIP source into
 * a Bundle and hands it to RouteFactory.goWeb. Neither overload uses context.
 */
package com.zalravia.fanzhuan.util

import android.content.Context
import android.os.Bundle
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.config.INTENTKEY_URL
import com.zalravia.common.config.INTENTKEY_WEB_VIP_SOURCE
import com.zalravia.common.config.INTENTKEY_Web_TAG
import com.zalravia.common.factory.CommIntentUtil
import com.zalravia.common.factory.RouteFactory

object IntentUtil {

    fun startWebActivity(context: Context, url: String, title: String? = null, webTag: CommIntentUtil.WebTagEnum? = null) {
        val params = Bundle()
        // The tag is written only when given, while title and source are written even when null.
        webTag?.let {
            params.putSerializable(INTENTKEY_Web_TAG, it)
        }
        params.putString(INTENTKEY_TITLE, title)
        params.putString(INTENTKEY_URL, url)
        RouteFactory.goWeb(params)
    }

    fun startWebActivity(context: Context, url: String, title: String? = null, source: String? = null, webTag: CommIntentUtil.WebTagEnum? = null) {
        val params = Bundle()
        webTag?.let {
            params.putSerializable(INTENTKEY_Web_TAG, it)
        }
        params.putString(INTENTKEY_TITLE, title)
        params.putString(INTENTKEY_URL, url)
        // Only this overload sets the VIP source key.
        params.putString(INTENTKEY_WEB_VIP_SOURCE, source)
        RouteFactory.goWeb(params)
    }
}
