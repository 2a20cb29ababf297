/*
 * Binds one note row per MyNotesListBean in a draggable list. Each row shows the unit level,
 * title, summary and formatted update time, plus a selection checkbox that appears only in edit
 * mode and whose state comes from isCheck.
 */
package com.zalravia.universal.others.flipped.adapter

import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.base.MyBaseItemDraggableAdapter
import com.zalravia.common.util.DateUtil
import com.zalravia.universal.R
import com.zalravia.universal.others.flipped.bean.MyNotesListBean
import com.zalravia.universal.others.flipped.util.setLabelBackground

class MyNotesAdapter(layoutResId: Int, data: MutableList<MyNotesListBean>) : MyBaseItemDraggableAdapter<MyNotesListBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: MyNotesListBean?) {

        helper.setText(R.id.tv_label, item?.unitLevel)
            ?.setText(R.id.tv_unit_title, item?.unitTitle)
            ?.setText(R.id.tv_desc, item?.unitNoteSummarize)
            ?.setText(R.id.tv_time, DateUtil.getTimeDescFormLong(item?.updateTime ?: 0L))

        // Sends checkbox taps to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.cb_choose)

        val tv_label = helper.getView<TextView>(R.id.tv_label)
        tv_label?.let {
            it.setLabelBackground()
        }

        // item and its isEdit must be non-null here, or the !! throws.
        if (item?.isEdit!!) {
            helper.setGone(R.id.cb_choose, true)
        } else {
            helper.setGone(R.id.cb_choose, false)
        }

        // The checked state is set on every bind, so a recycled row does not keep another note's
        // tick.
        val cb_choose = helper.getView<CheckBox>(R.id.cb_choose)
        cb_choose?.let {
            it.isChecked = item?.isCheck ?: false
        }

    }
}
