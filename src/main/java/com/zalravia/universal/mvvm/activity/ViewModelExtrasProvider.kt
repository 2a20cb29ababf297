/*
 * Supplies the CreationExtras for creating a ViewModel: the given producer's result when a
 * producer is passed, otherwise the activity's default creation extras.
 */
package com.zalravia.universal.mvvm.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** [CreationExtras] ViewModel创建参数供应对象类 */
class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    /** ViewModel创建参数 */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
