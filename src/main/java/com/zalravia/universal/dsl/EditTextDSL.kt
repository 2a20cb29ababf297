/*
 * Creates an EditTextChangedListenerDSL, runs init on it to set the handlers, then registers it
 * with addTextChangedListener.
 */
package com.zalravia.universal.dsl

import android.widget.EditText

/**
 * 监听输入的DSL方式
 */
fun EditText.addTextChangeListenerDSL(init: EditTextChangedListenerDSL.() -> Unit) {
    val textChangeListener = EditTextChangedListenerDSL()
    textChangeListener.init()
    addTextChangedListener(textChangeListener)
}
