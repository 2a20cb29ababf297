/*
 * Supplies CreationExtras for a view model lookup. It prefers whatever the optional producer
 * returns and falls back to the activity's default extras.
 */
package com.zalravia.universal.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ListeningMediaActivityCreationExtrasProducer : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras?>?
    private val activity: ComponentActivity

    /**
     * Both a missing producer and a producer that returns null lead to the activity defaults, so
     * callers always receive non-null extras.
     */
    override fun invoke(): CreationExtras {
        val extras: CreationExtras? = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        return activity.defaultViewModelCreationExtras
    }

    constructor(extrasProducer: Function0<CreationExtras?>?, activity: ComponentActivity) {
        this.extrasProducer = extrasProducer
        this.activity = activity
    }

}
