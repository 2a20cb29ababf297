/*
 * Wraps a plain function as a LiveData Observer whose equality and hash come from the wrapped
 * function, so two wrappers around the same function instance count as one.
 */
package com.zalravia.universal.mvvm.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

//将函数包装为 Observer，按所包装的函数判断相等
internal class VideoLearningFunctionObserver (private var function: (t: Any?)->Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can match, not only this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

}
