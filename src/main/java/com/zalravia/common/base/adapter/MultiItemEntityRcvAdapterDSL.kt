/*
 * Multi-type adapter whose convert step runs a lambda set through conver, with item types
 * registered from a map of type to layout resource.
 */
package com.zalravia.common.base.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalravia.common.base.MyBaseMultiItemQuickAdapter

class MultiItemEntityRcvAdapterDSL<T : MultiItemEntity> : MyBaseMultiItemQuickAdapter<T, BaseViewHolder> {
    var mConvertCallback: ((BaseViewHolder, T) -> Unit)? = null

    /**
     * Registers every key as an item type, with its mapped value as that type's layout.
     */
    constructor(itemTypeMap: HashMap<Int, Int>, data: List<T>) : this(data) {
        itemTypeMap.keys.forEach {
            addItemType(it, itemTypeMap[it]!!)
        }
    }

    constructor(data: List<T>) : super(data)

    override fun convert(helper: BaseViewHolder, item: T) {
        mConvertCallback?.invoke(helper, item)
    }

    fun conver(back: ((BaseViewHolder, T) -> Unit)) {
        mConvertCallback = back
    }
}
