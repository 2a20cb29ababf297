/*
 * Adapter whose convert step only runs a lambda stored through conver, so until conver is called,
 * bound holders get nothing drawn into them.
 */
package com.zalravia.common.base.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.base.MyBaseItemDraggableAdapter

class DefultRcvAdapterDSL<T>(
        layoutResId: Int,
        data: List<T>
) :
        MyBaseItemDraggableAdapter<T, BaseViewHolder>(layoutResId, data) {
    var mConvertCallback: ((BaseViewHolder, T) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: T) {
        mConvertCallback?.invoke(helper, item)
    }

    fun conver(back: ((BaseViewHolder, T) -> Unit)) {
        mConvertCallback = back
    }
}
