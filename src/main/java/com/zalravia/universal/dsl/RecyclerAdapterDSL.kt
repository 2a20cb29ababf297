/*
 * Builder-style helpers around RecyclerMultipleAdapter. recyclerAdapterDSL creates and configures
 * an adapter, addItem registers one item type per layout resource, and setup configures a
 * RecyclerView through RecyclerAdapterSetupDSL. The other RecyclerView extensions forward data
 * operations to the attached adapter only when it is a RecyclerMultipleAdapter. Otherwise they do
 * nothing or return null or 0.
 */
package com.zalravia.universal.dsl

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalravia.common.base.adapter.RecyclerMultipleAdapter

/**
 * 适配器建造者
 */
fun <T> recyclerAdapterDSL(init: RecyclerMultipleAdapter<T>.() -> Unit): RecyclerMultipleAdapter<T> {
    // also runs init on the new adapter and returns that same instance.
    return RecyclerMultipleAdapter<T>().also(init)
}


/**
 * RecyclerAdapter添加item
 */
fun <T> RecyclerMultipleAdapter<T>.addItem(resourceId: Int, init: ViewHolderCreateDSL<T>.() -> Unit) {
    // init configures the holder builder before addTypeHolder registers it, so all setup for that
    // item type belongs inside init.
    val viewHolderCreateDSL = ViewHolderCreateDSL<T>(resourceId)
    viewHolderCreateDSL.init()
    addTypeHolder(viewHolderCreateDSL)
}

/**
 * RecyclerAdapter实化，DSL，
 */
fun <T> RecyclerView.setup(block: RecyclerAdapterSetupDSL<T>.() -> Unit): RecyclerAdapterSetupDSL<T> =
    RecyclerAdapterSetupDSL<T>(this).also(block).also {
        // This runs after block, so a layout manager set in block is kept, and only a missing one
        // is replaced with a default vertical LinearLayoutManager.
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context)
        }
    }

fun <T> RecyclerView.setData(datas: List<T>) {
    val adapter = this.adapter
    // The check uses a star projection because T is erased at runtime, and the following cast to T
    // is unchecked, so the element type is not verified here.
    if (adapter != null && adapter is RecyclerMultipleAdapter<*>) {
        (adapter as RecyclerMultipleAdapter<T>).setDatas(datas)
    }
}

fun <T> RecyclerView.remove(data: T) {
    val adapter = this.adapter
    if (adapter != null && adapter is RecyclerMultipleAdapter<*>) {
        (adapter as RecyclerMultipleAdapter<T>).remove(data)
    }
}

fun <T> RecyclerView.remove(position: Int) {
    val adapter = this.adapter
    if (adapter != null && adapter is RecyclerMultipleAdapter<*>) {
        (adapter as RecyclerMultipleAdapter<T>).remove(position)
    }
}

fun <T> RecyclerView.insert(data: T) {
    val adapter = this.adapter
    if (adapter != null && adapter is RecyclerMultipleAdapter<*>) {
        (adapter as RecyclerMultipleAdapter<T>).insert(data)
    }
}

fun <T> RecyclerView.insert(data: T, position: Int) {
    val adapter = this.adapter
    if (adapter != null && adapter is RecyclerMultipleAdapter<*>) {
        (adapter as RecyclerMultipleAdapter<T>).insert(data, position)
    }
}

fun <T> RecyclerView.insertAll(data: List<T>) {
    val adapter = this.adapter
    if (adapter != null && adapter is RecyclerMultipleAdapter<*>) {
        (adapter as RecyclerMultipleAdapter<T>).insertAll(data)
    }
}

fun <T> RecyclerView.insertAll(data: List<T>, position: Int) {
    val adapter = this.adapter
    if (adapter != null && adapter is RecyclerMultipleAdapter<*>) {
        (adapter as RecyclerMultipleAdapter<T>).insertAll(data, position)
    }
}

fun <T> RecyclerView.update(data: T, position: Int) {
    val adapter = this.adapter
    // The adapter's update takes the position first, the reverse of this function's parameter
    // order.
    if (adapter != null && adapter is RecyclerMultipleAdapter<*>) {
        (adapter as RecyclerMultipleAdapter<T>).update(position, data)
    }
}

fun <T> RecyclerView.clear() {
    val adapter = this.adapter
    if (adapter != null && adapter is RecyclerMultipleAdapter<*>) {
        (adapter as RecyclerMultipleAdapter<T>).clear()
    }
}

fun <T> RecyclerView.getItem(position: Int): T? {
    val adapter = this.adapter
    if (adapter != null && adapter is RecyclerMultipleAdapter<*>) {
        // The position is passed to getDatas().get without a range check here.
        return (adapter as RecyclerMultipleAdapter<T>).getDatas().get(position)
    }
    return null
}

fun <T> RecyclerView.getCount(): Int {
    val adapter = this.adapter
    if (adapter != null && adapter is RecyclerMultipleAdapter<*>) {
        return (adapter as RecyclerMultipleAdapter<T>).getItemCount()
    }
    // A missing or different adapter returns 0, the same as an empty adapter.
    return 0
}

fun <T> RecyclerView.getAll(): MutableList<T?>? {
    val adapter = this.adapter
    if (adapter != null && adapter is RecyclerMultipleAdapter<*>) {
        return (adapter as RecyclerMultipleAdapter<T?>).getDatas()
    }
    // null here means that no RecyclerMultipleAdapter is attached, not that the list is empty.
    return null
}
