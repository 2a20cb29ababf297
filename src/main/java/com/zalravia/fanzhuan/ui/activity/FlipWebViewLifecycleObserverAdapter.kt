/*
 * Wraps a one-argument function as a LiveData Observer that passes each new value straight to it.
 * Equality and hash code come from the wrapped function, so two adapters around the same function
 * compare equal and hash alike.
 */
package com.zalravia.fanzhuan.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FlipWebViewLifecycleObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun equals(obj: Any?): Boolean {
        if ((obj !is Observer<*>) || (obj !is FunctionAdapter)) {
            return false
        }
        // Equal only to an object that is both an Observer and a FunctionAdapter and has an equal
        // delegate.
        return if (getFunctionDelegate() == obj.getFunctionDelegate()) true else false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
