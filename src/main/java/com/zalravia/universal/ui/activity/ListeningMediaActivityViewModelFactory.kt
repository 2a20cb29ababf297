/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, reading the
 * property at call time rather than at construction.
 */
package com.zalravia.universal.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ListeningMediaActivityViewModelFactory : Function0<ViewModelProvider.Factory> {
    private val activity: ComponentActivity

    override fun invoke(): ViewModelProvider.Factory {
        return (activity.defaultViewModelProviderFactory)
    }

    constructor(activity: ComponentActivity) {
        this.activity = activity
    }

}
