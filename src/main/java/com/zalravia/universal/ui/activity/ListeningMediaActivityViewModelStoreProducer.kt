/*
 * Returns the activity's ViewModelStore on each invocation, so view models obtained through it are
 * scoped to that activity.
 */
package com.zalravia.universal.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ListeningMediaActivityViewModelStoreProducer : Function0<ViewModelStore> {
    private val activity: ComponentActivity

    override fun invoke(): ViewModelStore {
        return (activity.viewModelStore)
    }

    constructor(activity: ComponentActivity) {
        this.activity = activity
    }

}
