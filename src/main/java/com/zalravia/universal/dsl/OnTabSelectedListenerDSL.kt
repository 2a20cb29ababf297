/*
 * Lets TabLayout.OnTabSelectedListener callbacks be set with lambdas. Each DSL function stores its
 * lambda in the matching nullable field, and each listener override forwards the tab to that field
 * if it is set. An unset callback does nothing, and setting one again replaces the earlier lambda.
 */
package com.zalravia.universal.dsl

import com.google.android.material.tabs.TabLayout

class OnTabSelectedListenerDSL : TabLayout.OnTabSelectedListener {



    // 函数类型字段
    var onTabReselected: ((TabLayout.Tab?) -> Unit)? = null
    var onTabUnselected: ((TabLayout.Tab?) -> Unit)? = null
    var onTabSelected: ((TabLayout.Tab?) -> Unit)? = null

    /**
     * 定义DSL方式函数
     */
    fun onTabReselected(method: (tab: TabLayout.Tab?) -> Unit) {
        onTabReselected = method
    }

    fun onTabUnselected(method: (tab: TabLayout.Tab?) -> Unit) {
        onTabUnselected = method
    }

    fun onTabSelected(method: (tab: TabLayout.Tab?) -> Unit) {
        onTabSelected = method
    }

    /**
     * TabLayout calls this when the tab that is already selected is chosen again.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        onTabReselected?.invoke(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        onTabUnselected?.invoke(tab)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        onTabSelected?.invoke(tab)
    }



}
