/*
 * Wraps an activity as a no-argument function that yields its default ViewModelProvider.Factory.
 */
package com.zalravia.universal.mvvm.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

/**
 * viewModels() 的默认 Factory，返回 Activity 的默认 [ViewModelProvider.Factory]
 */
class ActivityViewModelFactory2(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Read from the activity on each call rather than captured when this object is built.
        return activity.defaultViewModelProviderFactory
    }
}
