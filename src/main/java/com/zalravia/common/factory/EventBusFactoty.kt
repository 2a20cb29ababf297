/*
 * Forwards posting, registering and unregistering to the default EventBus instance, so every
 * caller shares one bus.
 */
package com.zalravia.common.factory

import org.greenrobot.eventbus.EventBus

object EventBusFactoty {

    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }

    fun register(context: Any) {
        EventBus.getDefault().register(context)
    }

    fun unregister(context: Any) {
        EventBus.getDefault().unregister(context)
    }
}
