/*
 * Binds unit rows whose layout depends on the unit's state, with a custom load-more footer. Each
 * row gets a rounded, shadowed background, then the level label, the unit number and the title.
 * Only completed-type rows show a star rating worked out from the unit score. The level label is
 * styled last, through a shared extension.
 */
package com.zalravia.universal.others.flipped.adapter

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.content.ContextCompat
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.base.MyBaseMultiItemQuickAdapter
import com.zalravia.common.widget.CustomLoadMoreView
import com.zalravia.universal.R
import com.zalravia.universal.others.flipped.bean.UnitListBean
import com.zalravia.universal.others.flipped.util.setLabelBackground

/**
 *
 * 单元列表 adapter
 *
 */
class UnitListtRcyAdapter(
    data: List<UnitListBean>
) : MyBaseMultiItemQuickAdapter<UnitListBean, BaseViewHolder>(data) {

    init {
        setLoadMoreView(CustomLoadMoreView(CustomLoadMoreView.ENDTYPE_Material))
        // Types -1 and 0 share the clock layout, and types 3 and 4 share the complete layout, so
        // they differ only in logic below.
        addItemType(-1, R.layout.act_unitlist_rcv_item_clock)
        addItemType(0, R.layout.act_unitlist_rcv_item_clock)
        addItemType(1, R.layout.act_unitlist_rcv_item_start)
        addItemType(2, R.layout.act_unitlist_rcv_item_starting)
        addItemType(3, R.layout.act_unitlist_rcv_item_complete)
        addItemType(4, R.layout.act_unitlist_rcv_item_complete)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: UnitListBean) {
        // The cast is nullable, so a layout without qmui_ll_bg skips the shadow setup instead of
        // failing.
        val llBg = helper.getView(R.id.qmui_ll_bg) as QMUILinearLayout?
        llBg?.setShadowColor(ContextCompat.getColor(mContext, R.color.base_shadow_bg_back))
        // The corner radius is 5dp and the shadow elevation is 8dp, at 30% shadow alpha.
        llBg?.setRadiusAndShadow(
            QMUIDisplayHelper.dp2px(
                mContext,
                5
            ),
            QMUIDisplayHelper.dp2px(mContext, 8),
            0.3f
        )
        // The unit number follows "Unit" and a tab; unit 3 shows "Unit\t3".
        helper.setText(R.id.tv_label, item.unitLevel ?: "")
            ?.setText(R.id.tv_until_num, "Unit\t"+item.unitNum)
            ?.setText(R.id.tv_title, item.unitTitle ?: "")
        // Only types 3 and 4 use the rating layout, so other rows never touch popup_ratingbar.
        if (helper.itemViewType == 3 || helper.itemViewType == 4)  {
            val view = helper.getView(R.id.popup_ratingbar) as AppCompatRatingBar?
            when {
                (item.unitScore ?: 0)<60 -> {
                    view?.rating = 1f
                }
                item.unitScore in 60..79 -> {
                    view?.rating = 2f
                }
                item.unitScore in 80..89 -> {
                    view?.rating = 3f
                }
                else -> {
                    view?.rating = 4f
                }

            }

        }


        // The label background is applied after its text is set, and only when the layout has
        // tv_label.
        val tvLabel = helper.getView(R.id.tv_label) as TextView?
        tvLabel?.let { it.setLabelBackground() }
    }
}
