/*
 * Adapts a plain Kotlin function into a lifecycle Observer, and each changed value is forwarded
 * straight to that function.
 */
package com.zalravia.universal.ui.activity

import androidx.lifecycle.Observer

public class ListeningMediaActivityObserver(function: (Any?)->Unit) : Observer<Any?> {

    private val function: Function1<Any?,Unit> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        if (other is ListeningMediaActivityObserver) {
            return function == other.function
        }
        return false
    }

    /**
     * Hashing the wrapped function keeps hashCode consistent with equals, which compares only that
     * function.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

}
