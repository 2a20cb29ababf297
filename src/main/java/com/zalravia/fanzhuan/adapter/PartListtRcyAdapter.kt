/*
 * Binds each part to a card layout chosen by its type: 0 uses the lock layout, 1 and 2 share the
 * go layout, and 3 uses the complete layout. Every card shows a 1-based number with the Chinese
 * name, plus the English name, and gets its rounded corners and shadow on each bind.
 */
package com.zalravia.fanzhuan.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.zalravia.common.base.MyBaseMultiItemQuickAdapter
import com.zalravia.common.util.initRadiusAndShadow
import com.zalravia.common.widget.CustomLoadMoreView
import com.zalravia.fanzhuan.R
import com.zalravia.library_model.bean.PartInfoBean

class PartListtRcyAdapter(data: List<PartInfoBean>) :
    MyBaseMultiItemQuickAdapter<PartInfoBean, BaseViewHolder>(data) {

    init {
        setLoadMoreView(CustomLoadMoreView(CustomLoadMoreView.ENDTYPE_Material))

        addItemType(0, R.layout.flip_act_partlist_rcv_item_clock)
        addItemType(1, R.layout.flip_act_partlist_rcv_item_go)
        addItemType(2, R.layout.flip_act_partlist_rcv_item_go)
        addItemType(3, R.layout.flip_act_partlist_rcv_item_complete)

    }

    override fun convert(helper: BaseViewHolder, item: PartInfoBean) {

        helper.getView<QMUILinearLayout>(R.id.qmui_ll_bg).initRadiusAndShadow()

        // The number subtracts the header count from the layout position: with one header, the
        // first data row at position 1 reads "1.".
        helper.setText(R.id.tv_until_num, (helper.layoutPosition + 1-getHeaderLayoutCount()).toString()+".\t "+ item.partNameCn)
            .setText(R.id.tv_title, item.partNameEn ?: "")
    }
}
