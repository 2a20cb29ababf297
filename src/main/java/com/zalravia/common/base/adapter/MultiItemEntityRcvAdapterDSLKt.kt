/*
 * Extension builders create an adapter, let the caller configure it in a receiver lambda, then
 * attach it to a RecyclerView or ViewPager2. Typed lookups return the attached adapter, and a
 * page-change callback builder is also provided. The init lambda always runs before the adapter is
 * attached, so a callback set through conver is in place before the view asks for holders.
 */
@file:JvmName("MultiItemEntityRcvAdapterDSLKt")

package com.zalravia.common.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 *   <pre>
 *   desc: Rcv MultiItemEntityRcvAdapterDSL写法
 *   </pre>
 */
inline fun <T> RecyclerView.setQuickAdapterDSL(
        layoutResId: Int,
        data: List<T>,
        init: DefultRcvAdapterDSL<T>.() -> Unit
): BaseQuickAdapter<*, *> {
    var dsl = DefultRcvAdapterDSL<T>(layoutResId, data)
    dsl.init()
    dsl.bindToRecyclerView(this)
    // Follows bindToRecyclerView, which gives the adapter the view that this no-argument form
    // works on.
    dsl.disableLoadMoreIfNotFullPage()
    return dsl
}

inline fun <T : MultiItemEntity> RecyclerView.setMultiItemQuickAdapter(
        data: List<T>,
        isNeedBindRev: Boolean? = true,
        itemTypeMap: HashMap<Int, Int>.() -> Unit = {},
        init: MultiItemEntityRcvAdapterDSL<T>.() -> Unit = {}
): BaseQuickAdapter<*, *> {
    val map = HashMap<Int, Int>()
    itemTypeMap(map)
    var dsl = MultiItemEntityRcvAdapterDSL<T>(map, data)
    dsl.init()
    // Null or false skips bindToRecyclerView and only sets the view's adapter field.
    if (isNeedBindRev == true) {
        dsl.bindToRecyclerView(this)
    } else {
        this.adapter = dsl
    }
    dsl.disableLoadMoreIfNotFullPage(this)
    return dsl
}

fun <T> RecyclerView.getBaseQuickAdapter(): BaseQuickAdapter<T, BaseViewHolder>? {
    if (this.adapter is BaseQuickAdapter<*, *>) {
        // T is not checked against the adapter's items, so a mismatch shows up only when items are
        // used as T.
        return this.adapter as BaseQuickAdapter<T, BaseViewHolder>
    }
    return null
}

/** The same adapter for callers that name no item type. */
@JvmName("getAnyBaseQuickAdapter")
fun RecyclerView.getBaseQuickAdapter(): BaseQuickAdapter<Any?, BaseViewHolder>? = getBaseQuickAdapter<Any?>()

fun <T> ViewPager2.getBaseQuickAdapter(): BaseQuickAdapter<T, BaseViewHolder>? {
    if (this.adapter is BaseQuickAdapter<*, *>) {
        return this.adapter as BaseQuickAdapter<T, BaseViewHolder>
    }
    return null
}

inline fun <T> ViewPager2.setQuickAdapterDSL(
        layoutResId: Int,
        data: List<T>,
        init: DefultRcvAdapterDSL<T>.() -> Unit
): BaseQuickAdapter<*, *> {
    var dsl = DefultRcvAdapterDSL<T>(layoutResId, data)
    dsl.init()
    // Only sets the adapter; no load-more handling is applied for pages.
    adapter = dsl
    return dsl
}

inline fun ViewPager2.registerOnPageChangeCallbackDSL(
        init: ViewPageChangeCallbackDSL.() -> Unit
) {
    val dsl = ViewPageChangeCallbackDSL()
    dsl.init()
    registerOnPageChangeCallback(dsl)
}
