/*
 * Packs a URL, an optional title, an optional page tag and, in one overload, a source string into
 * a Bundle, then hands it to RouteFactory.goWeb to open a web page. Only the first overload
 * initializes ARouter with the application context before routing.
 */
package com.zalravia.common.factory

import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.zalravia.common.CommonApplication
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.config.INTENTKEY_URL
import com.zalravia.common.config.INTENTKEY_WEB_VIP_SOURCE
import com.zalravia.common.config.INTENTKEY_Web_TAG

object CommIntentUtil {

    fun startWebActivity(context: Context, url: String, title: String ?= null, tag: WebTagEnum? =null) {
        ARouter.init(CommonApplication.getApplicationContext())
        val bundle = Bundle()
        // The tag is stored only when it is non-null, so a receiver gets no tag key at all rather
        // than a key holding null.
        tag?.run {
            bundle.putSerializable(INTENTKEY_Web_TAG, tag)
        }
        bundle.putString(INTENTKEY_TITLE, title)
        bundle.putString(INTENTKEY_URL, url)

        RouteFactory.goWeb(bundle);
    }

    fun startWebActivity(context: Context, url: String, title: String?=null,source:String?=null,tag: WebTagEnum? =null) {
        val bundle = Bundle()
        tag?.run {
            bundle.putSerializable(INTENTKEY_Web_TAG, tag)
        }
        bundle.putString(INTENTKEY_TITLE, title)
        bundle.putString(INTENTKEY_URL, url)
        bundle.putString(INTENTKEY_WEB_VIP_SOURCE, source)

        RouteFactory.goWeb(bundle);
    }

    /**
     * 自定义网页标签
     */
    enum class WebTagEnum {
        CustomizationSalesPage, ChangeLevel,
        CustomizationResult,
        BandUserLevel_CustomizationResult,BandUserLevel_SalesPage,
    }
}
