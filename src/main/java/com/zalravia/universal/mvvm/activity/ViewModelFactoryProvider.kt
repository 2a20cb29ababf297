/*
 * Function object that returns the activity's default ViewModelProvider.Factory, reading it on
 * each call rather than at construction.
 */
package com.zalravia.universal.mvvm.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** [ViewModelProvider.Factory] ViewModel工厂供应对象类 */
class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    /** ViewModel工厂 */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
