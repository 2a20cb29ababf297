/*
 * Builds a listener, lets the block configure it, then adds it to the TabLayout; each call adds
 * one more listener next to any earlier ones.
 */
package com.zalravia.universal.dsl

import com.google.android.material.tabs.TabLayout

/**
 * TabLayout 选中监听 DSL简化
 */
fun TabLayout.addOnTabSelectedListenerDSL(init: OnTabSelectedListenerDSL.() -> Unit) {
    val dlsListener = OnTabSelectedListenerDSL()
    dlsListener.init()

    addOnTabSelectedListener(dlsListener)

}
