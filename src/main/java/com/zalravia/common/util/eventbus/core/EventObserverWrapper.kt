package com.zalravia.common.util.eventbus.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Lets a LiveData act as an event bus. A non-sticky observer skips the value the LiveData
 * already holds when it registers (LiveData would replay it) and receives only later posts;
 * a sticky one receives that value too.
 */
internal class EventObserverWrapper<T>(
    liveData: LiveData<T>,
    isSticky: Boolean,
    private val observer: Observer<in T>
) : Observer<T> {

    /** The number of values the LiveData had set before this observer came. */
    private var skipUntilVersion: Int = 0
    private var seen: Int = 0

    init {
        // A value already present would be replayed on registration: skip it unless sticky.
        if (!isSticky && liveData.isInitialized) skipUntilVersion = 1
    }

    override fun onChanged(value: T) {
        if (seen < skipUntilVersion) {
            seen++
            return
        }
        observer.onChanged(value)
    }
}
