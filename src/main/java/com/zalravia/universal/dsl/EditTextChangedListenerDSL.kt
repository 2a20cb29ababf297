/*
 * Lets TextWatcher callbacks be set with lambdas. Each DSL function stores its lambda in the
 * matching nullable field, and each TextWatcher override forwards the event to that field when it
 * is set. A callback never assigned does nothing, and assigning one again replaces the earlier
 * lambda.
 */
package com.zalravia.universal.dsl

import android.text.Editable
import android.text.TextWatcher

class EditTextChangedListenerDSL : TextWatcher {


    // 函数类型字段
    var beforeTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    var onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    var afterTextChanged: ((Editable?) -> Unit)? = null


    /**
     * 定义DSL方式函数
     */
    fun beforeTextChanged(method: (s: CharSequence?, start: Int, count: Int, after: Int) -> Unit) {
        beforeTextChanged = method
    }

    /**
     * Parameter meanings follow TextWatcher: here count characters replaced the old text of length
     * before, the reverse of the order in beforeTextChanged.
     */
    fun onTextChanged(method: (s: CharSequence?, start: Int, before: Int, count: Int) -> Unit) {
        onTextChanged = method
    }

    fun afterTextChanged(method: (s: Editable?) -> Unit) {
        afterTextChanged = method
    }


    /**
     * 实现TextWatcher点回调接口
     */
    override fun afterTextChanged(s: Editable?) {
        afterTextChanged?.invoke(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeTextChanged?.invoke(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChanged?.invoke(s, start, before, count)
    }


}
