/*
 * Maps each FeebackBean's itemType to a row layout, so the base multi-item adapter inflates either
 * the add layout or the image layout for each row and then calls convert on it.
 */
package com.zalravia.universal.others.flipped.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.base.MyBaseMultiItemQuickAdapter
import com.zalravia.universal.R
import com.zalravia.universal.others.flipped.bean.FeebackBean

class FeedbackRcyAdapter(data: MutableList<FeebackBean>) : MyBaseMultiItemQuickAdapter<FeebackBean, BaseViewHolder>(data) {

    init {
        addItemType(FeebackBean.FEEDBACK_RCV_ITEMTYPE_ADD, R.layout.feedback_rcv_item_add)
        addItemType(FeebackBean.FEEDBACK_RCV_ITEMTYPE_IAMGE, R.layout.feedback_rcv_item_image)

    }


    override fun convert(helper: BaseViewHolder, item: FeebackBean) {
        when (item.itemType) {
            FeebackBean.FEEDBACK_RCV_ITEMTYPE_IAMGE -> {
            }
        }
    }

}
