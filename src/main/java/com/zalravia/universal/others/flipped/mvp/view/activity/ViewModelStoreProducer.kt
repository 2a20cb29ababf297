/*
 * Returns the activity's ViewModelStore on each call, so the ViewModels kept there are scoped to
 * that activity.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
     private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
