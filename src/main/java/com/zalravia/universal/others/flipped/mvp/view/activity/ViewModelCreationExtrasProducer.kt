/*
 * Supplies CreationExtras for building a ViewModel: the given producer's result when one is
 * passed, otherwise the activity's default extras.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(
     private val extrasProducer: (() -> CreationExtras)?,
     private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
