/*
 * Binds course-unit cards whose layout is chosen by the unit's item type, then fills the unit
 * label and title and, for types 3 and 4, a star rating derived from unitScore. Every card gets
 * the same rounded, shadowed background on each bind.
 */
package com.zalravia.fanzhuan.adapter

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.base.MyBaseMultiItemQuickAdapter
import com.zalravia.common.widget.CustomLoadMoreView
import com.zalravia.fanzhuan.R
import com.zalravia.library_model.bean.UnitInfoBean

class FlipUnitListtRcyAdapter(data: MutableList<UnitInfoBean>) :
    MyBaseMultiItemQuickAdapter<UnitInfoBean, BaseViewHolder>(data) {

    init {
        setLoadMoreView(
            CustomLoadMoreView(
                CustomLoadMoreView.ENDTYPE_Material
            )
        )
        // Types -1 and 0 share one layout, as do 3 and 4, so each pair differs only in what
        // convert binds.
        addItemType(-1, R.layout.flip_act_unitlist_rcv_item_clock)
        addItemType(0, R.layout.flip_act_unitlist_rcv_item_clock)
        addItemType(1, R.layout.flip_act_unitlist_rcv_item_start)
        addItemType(2, R.layout.flip_act_unitlist_rcv_item_continue)
        addItemType(3, R.layout.flip_act_unitlist_rcv_item_complete)
        addItemType(4, R.layout.flip_act_unitlist_rcv_item_complete)
    }

    override fun convert(helper: BaseViewHolder, item: UnitInfoBean) {
        // 圆角和阴影
        val qmui_ll_bg = helper.getView<QMUILinearLayout>(R.id.qmui_ll_bg)
        qmui_ll_bg?.setShadowColor(
            ContextCompat.getColor(
                mContext,
                com.zalravia.library_res.R.color.base_shadow_bg_back
            )
        )
        qmui_ll_bg?.setRadiusAndShadow(
            QMUIDisplayHelper.dp2px(mContext, 5), QMUIDisplayHelper.dp2px(mContext, 8), 0.3f
        )
        // A null unitNum counts as 0 and shows as Unit 0; only a negative number hides the label,
        // and setGone with false removes its space.
        if ((item.unitNum ?: 0) >= 0) {
            helper.setText(R.id.tv_until_num, "Unit\t${item.unitNum ?: 0}")
                .setGone(R.id.tv_until_num, true)
        } else {
            helper.setText(R.id.tv_until_num, " ").setGone(R.id.tv_until_num, false)
        }

        helper.setText(R.id.tv_title, (item.unitTitle ?: "").trimStart())
        when (helper.itemViewType) {
            3, 4 -> {
                var poolLayout = helper.getView<AppCompatRatingBar>(R.id.popup_ratingbar)
                // A null unitScore counts as 0. Below 60 gives 1 star, 60–69 gives 2, 70–89 gives
                // 3 and 90 or more gives 4, so a score of 75 shows 3 stars.
                if ((item.unitScore ?: 0) < 60) {
                    poolLayout.rating = (1f)
                } else if ((item.unitScore ?: 0) in 60..69) {
                    poolLayout.rating = (2f)
                } else if ((item.unitScore ?: 0) in 70..89) {
                    poolLayout.rating = (3f)
                } else {
                    poolLayout.rating = (4f)
                }
            }
        }
    }
}
