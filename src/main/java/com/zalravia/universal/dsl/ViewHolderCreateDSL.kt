/*
 * Builds a ViewHolderCreator for one layout resource from two lambdas. isForViewType stores a test
 * that picks which items use this layout, and bindViewHolder stores the code that binds each item.
 */
package com.zalravia.universal.dsl

import androidx.annotation.LayoutRes
import com.zalravia.common.base.adapter.ViewHolderCreator

class ViewHolderCreateDSL<T>(@LayoutRes private val resourceId: Int) : ViewHolderCreator<T>() {

    private var viewType :((T, position: Int) -> Boolean)?=null

    private var viewHolder :((data: T, position: Int, creator: ViewHolderCreator<T>) -> Unit)?=null
    fun isForViewType(viewType: (data: T, position: Int) -> Boolean) {
        this.viewType = viewType
    }

    fun bindViewHolder(viewHolder: (data: T, position: Int, creator: ViewHolderCreator<T>) -> Unit) {
        this.viewHolder = viewHolder
    }

    override fun isForViewType(data: T, position: Int): Boolean {
        // With no stored test, any non-null item matches, so a null item gives false.
        return this.viewType?.invoke(data,position) ?: (data != null)
    }

    override fun getResourceId(): Int {
        return resourceId
    }

    override fun bindViewHolder(
        data: T,
        items: List<T>,
        position: Int,
        creator: ViewHolderCreator<T>
    ) {
        // The items list is not passed to the lambda; nothing is bound until bindViewHolder has
        // stored one.
        viewHolder?.invoke(data,position,creator)
    }

}
