/*
 * Keeps one EventLiveData per event name in a lock-guarded map, created on the first post or
 * observe, so senders and observers of a name share one channel. After removeObserve, the next
 * call creates a new channel, and observers of the old one receive nothing further.
 */
package com.zalravia.common.util.eventbus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.zalravia.common.util.eventbus.core.EventLiveData

object XEventBus {
    private val channels = HashMap<String, EventLiveData<*>>()
    /**
     * The cast is unchecked, so posters and observers must agree on T.
     */
    private fun <T> with(eventName: String): EventLiveData<T> {
        synchronized(channels) {
            if (!channels.containsKey(eventName)) channels[eventName] = EventLiveData<T>()
            @Suppress("UNCHECKED_CAST")
            return channels[eventName] as EventLiveData<T>
        }
    }

    fun removeObserve(eventName: String) {
        synchronized(channels) {
            if (channels.containsKey(eventName)) {
                channels.remove(eventName)
            }
        }
    }

    //发送事件
    @JvmStatic
    fun <T> post(eventName: String, message: T) {
        with<T>(eventName).postValue(message)
    }

    //绑定事件
    fun <T> observe(
        owner: LifecycleOwner,
        eventName: String,
        sticky: Boolean = false,
        observer: Observer<T>
    ) {
        with<T>(eventName).observe(owner, sticky, observer)
    }

    fun <T> observeForever(
        eventName: String,
        sticky: Boolean = false,
        observer: Observer<T>
    ) {
        with<T>(eventName).observeForever(sticky, observer)
    }
}
