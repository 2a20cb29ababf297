/*
 * Abstract per-view-type binder for a list adapter: subclasses pick which items they handle, give
 * a layout id and bind data. A registered item view backs the typed findViewById lookups.
 */
package com.elrivio.takephoto.adapter

import android.view.View

/**
 * 列表适配器创建者
 */
abstract class ViewHolderCreator<T> {

    /**
     * “数据”与“视图”的类型判断
     * RETURN：Boolean
     */
    abstract fun isForViewType(itemData: T, position: Int): Boolean

    /**
     * 获取资源id
     */
    abstract fun getResourceId(): Int

    /**
     * 绑定ViewHolder
     */
    abstract fun bindViewHolder(
        itemData: T,
        itemDatas: MutableList<T>,
        position: Int,
        holderCreator: ViewHolderCreator<T>
    )


    var itemView: View? = null

    fun registerItemView(itemView: View?) {
        this.itemView = itemView
    }

    fun <V : View> findViewById(id: Int): V {
        checkItemView()
        // Throws NullPointerException if no item view is registered, and the !! also throws when
        // no view matches the id.
        return itemView!!.findViewById<V>(id)!!
    }

    private fun checkItemView() {
        itemView ?: throw NullPointerException("ViewHolderCreator itemView is Null by Call....")
    }

}
