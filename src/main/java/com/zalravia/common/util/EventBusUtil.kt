/*
 * Logs each event as JSON with fastjson, then posts it on the default EventBus.
 */
package com.zalravia.common.util

import com.alibaba.fastjson.JSON
import org.greenrobot.eventbus.EventBus

object EventBusUtil {
    fun post(event: Any) {
        LogUtil.d("EventBusUtil:" + JSON.toJSON(event))
        EventBus.getDefault().post(event)
    }
}
