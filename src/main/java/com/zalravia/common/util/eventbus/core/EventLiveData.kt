/*
 * A MutableLiveData that registers each observer wrapped in an EventObserverWrapper, which also
 * receives this LiveData and the caller's sticky flag.
 */
package com.zalravia.common.util.eventbus.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

internal class EventLiveData<T> : MutableLiveData<T>() {
  fun observe(owner: LifecycleOwner, sticky: Boolean, observer: Observer<in T>) {
    // The two-argument call resolves to the inherited LiveData.observe, not back to this overload.
    this.observe(owner, wrapObserver(sticky,observer))
  }

  fun observeForever(sticky: Boolean, observer: Observer<in T>) {
    this.observeForever(wrapObserver(sticky,observer))
  }

  private fun wrapObserver(
    isSticky: Boolean,
    observer: Observer<in T>
  ): Observer<T> {
    return EventObserverWrapper(this, isSticky, observer)
  }
}
