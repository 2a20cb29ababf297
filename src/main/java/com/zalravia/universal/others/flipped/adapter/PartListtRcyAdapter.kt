/*
 * Binds part rows in a multi-type list that has a load-more footer. Each row gets a rounded,
 * shadowed background, a numbered Chinese name, the English name and a styled label, while the
 * item type picks one of three layouts.
 */
package com.zalravia.universal.others.flipped.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.zalravia.common.base.MyBaseMultiItemQuickAdapter
import com.zalravia.common.util.initRadiusAndShadow
import com.zalravia.common.widget.CustomLoadMoreView
import com.zalravia.universal.R
import com.zalravia.universal.others.flipped.bean.PartListData
import com.zalravia.universal.others.flipped.util.setLabelBackground

class PartListtRcyAdapter(data: List<PartListData> ) : MyBaseMultiItemQuickAdapter<PartListData, BaseViewHolder>(data) {

    override fun convert(helper: BaseViewHolder, item: PartListData) {
        helper.getView<QMUILinearLayout>(R.id.qmui_ll_bg).initRadiusAndShadow()
        // The number skips header rows: with one header, layoutPosition 1 shows "1." followed by a
        // tab and the Chinese name. A null English name shows as empty text.
        helper.setText(R.id.tv_until_num, (helper.layoutPosition+1-headerLayoutCount).toString()+".\t "+item.partNameCn)
                .setText(R.id.tv_title, item.partNameEn ?: "")
        helper.itemViewType
            var view = helper.getView<TextView>(R.id.tv_label)
            view?.run {
                view!!.setLabelBackground()
            }

    }


    /**
     * Type 0 uses the clock layout, types 1 and 2 share the go layout, and type 3 uses the
     * complete layout. Every layout needs the ids bound in convert.
     */
    init {
        setLoadMoreView(CustomLoadMoreView(CustomLoadMoreView.ENDTYPE_Material))

        addItemType(0, R.layout.act_partlist_rcv_item_clock)
        addItemType(1, R.layout.act_partlist_rcv_item_go)
        addItemType(2, R.layout.act_partlist_rcv_item_go)
        addItemType(3, R.layout.act_partlist_rcv_item_complete)
    }
}
