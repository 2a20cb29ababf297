/*
 * Describes one entry of a feedback list: either an add entry or an image entry with a URL and a
 * description.
 */
package com.zalravia.universal.others.flipped.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class FeebackBean(
    val mItemType:Int? =0,
    val imageUrl:String? = "",
    val desc:String? = "",
) : MultiItemEntity {
    companion object{
        val FEEDBACK_RCV_ITEMTYPE_ADD = 1
        val FEEDBACK_RCV_ITEMTYPE_IAMGE = 2
    }
    /**
     * A null mItemType falls back to the add type, 1.
     */
    override fun getItemType(): Int {
        return mItemType ?: FEEDBACK_RCV_ITEMTYPE_ADD
    }
}
