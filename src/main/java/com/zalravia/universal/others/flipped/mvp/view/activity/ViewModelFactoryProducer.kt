/*
 * Reads the factory from the activity on each call rather than capturing it once, for places that
 * expect a factory-producing lambda.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default ViewModel factory.
 */
class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
