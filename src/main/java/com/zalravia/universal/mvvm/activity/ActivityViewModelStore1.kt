/*
 * Wraps an activity as a no-argument function that returns its ViewModelStore, read on each call.
 */
package com.zalravia.universal.mvvm.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityViewModelStore1(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
