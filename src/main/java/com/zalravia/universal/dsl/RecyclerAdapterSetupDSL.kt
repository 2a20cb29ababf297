/*
 * Sets up a RecyclerView through a builder: withLayoutManager sets its layout manager, and adapter
 * builds a RecyclerMultipleAdapter, runs the given block on it and attaches it. The setData,
 * insert, remove, update and clear methods pass their calls to that adapter and return this, so
 * calls can be chained. They do nothing until adapter has been called.
 */
package com.zalravia.universal.dsl

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.zalravia.common.base.adapter.RecyclerMultipleAdapter

class RecyclerAdapterSetupDSL<T>(private val recyclerView: RecyclerView) {

    var mContext: Context? = recyclerView.context

    var items: MutableList<T> = mutableListOf()

    var adapter: RecyclerMultipleAdapter<T>? = null

    /**
     * Only refills the local items list by clearing it and copying in, so later changes to the
     * passed list do not show here; the adapter is not told.
     */
    fun dataSource(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
    }

    fun withLayoutManager(init: RecyclerAdapterSetupDSL<T>.() -> RecyclerView.LayoutManager) =
        apply {
            recyclerView.layoutManager = init()
        }

    fun adapter(init: RecyclerMultipleAdapter<T>.() -> Unit) {
        // The block runs on the new adapter before it is attached to the RecyclerView.
        adapter = RecyclerMultipleAdapter<T>().apply {
            init()
        }
        recyclerView.adapter = adapter
    }

    fun setData(datas: MutableList<T>): RecyclerAdapterSetupDSL<T> {
        items.clear()
        items.addAll(datas)
        adapter?.setDatas(datas)
        return this
    }

    fun remove(data: T): RecyclerAdapterSetupDSL<T> {
        adapter?.remove(data)
        return this
    }

    fun remove(position: Int): RecyclerAdapterSetupDSL<T> {
        adapter?.remove(position)
        return this
    }

    fun insert(data: T): RecyclerAdapterSetupDSL<T> {
        adapter?.insert(data)
        return this
    }

    fun insert(data: T, position: Int): RecyclerAdapterSetupDSL<T> {
        adapter?.insert(data, position)
        return this
    }

    fun insertAll(datas: MutableList<T>): RecyclerAdapterSetupDSL<T> {
        adapter?.insertAll(datas)
        return this
    }

    fun insertAll(datas: MutableList<T>, position: Int): RecyclerAdapterSetupDSL<T> {
        adapter?.insertAll(datas, position)
        return this
    }

    fun update(position: Int, data: T): RecyclerAdapterSetupDSL<T> {
        adapter?.update(position, data)
        return this
    }

    fun clear(): RecyclerAdapterSetupDSL<T> {
        adapter?.clear()
        return this
    }
}
