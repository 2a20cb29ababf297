/*
 * Function object that returns the activity's viewModelStore on each call, so ViewModels are held
 * in that activity's store.
 */
package com.zalravia.universal.mvvm.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** [ViewModelStore] ViewModel存储供应对象类 */
class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

    /** ViewModelStore */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
