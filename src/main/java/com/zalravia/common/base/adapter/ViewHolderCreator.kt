/*
 * Pairs one view type with its layout and binding logic: isForViewType picks the type for an item,
 * getResourceId names its layout, and bindViewHolder fills that layout through child views found
 * in the registered item view.
 */
package com.zalravia.common.base.adapter

import android.view.View
import androidx.annotation.IdRes

/**
 *  3.ViewType 和 资源 之间的注册，
 *  1.isForViewType 指针对不同的ViewType，选择对应的资源ID
 *  2.根据ViewType选择创建之前注册过的 资源布局。
 */
abstract class ViewHolderCreator<T> {
    
    var itemView: View? = null


    fun registerItemView(itemView: View) {
        this.itemView = itemView
    }

    /**
     * 判断当前数据对应的ViewType
     */
    abstract fun isForViewType(data: T, position: Int): Boolean

    /**
     * 返回一种ViewType 对应的资源ID
     */
    abstract fun getResourceId(): Int

    /**
     * 绑定数据
     */
    abstract fun bindViewHolder(data: T, items: List<T>, position: Int, creator: ViewHolderCreator<T>)

    /**
     * Needs registerItemView to have run first, or it throws NullPointerException; the result is
     * cast unchecked to V, so asking for the wrong view class fails at the caller.
     */
    fun <V : View> findViewById(@IdRes id: Int): V {
        checkItemView()
        return itemView!!.findViewById(id) as V
    }

    private fun checkItemView() {
        if (itemView == null) {
            throw NullPointerException("ViewHolderCreator itemView is Null by Call....")
        }
    }

}
