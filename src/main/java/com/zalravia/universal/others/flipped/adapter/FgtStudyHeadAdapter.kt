/*
 * Binds one unit card per UnitListBean in a draggable list: a rounded card, the unit cover, the
 * unit title, the owning course title and a styled label. It differs from the course cards in its
 * gray shadow colour, its 6dp elevation and its use of the GildeOptions load options.
 */
package com.zalravia.universal.others.flipped.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.base.MyBaseItemDraggableAdapter
import com.zalravia.common.util.glide.GildeUtil
import com.zalravia.universal.R
import com.zalravia.universal.others.flipped.bean.UnitListBean
import com.zalravia.universal.others.flipped.util.setLabelBackground

class FgtStudyHeadAdapter(layoutResId: Int, data: MutableList<UnitListBean>) : MyBaseItemDraggableAdapter<UnitListBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: UnitListBean?) {
        val qmui_ll_bg = helper.getView<QMUILinearLayout>(R.id.qmui_ll_bg)
        qmui_ll_bg?.setShadowColor(ContextCompat.getColor(mContext, R.color.base_window_bg_gray))
        qmui_ll_bg?.setRadiusAndShadow(QMUIDisplayHelper.dp2px(mContext, 5),
            QMUIDisplayHelper.dp2px(mContext, 6), 0.3F)

        val iv_cover = helper.getView<ImageView>(R.id.iv_cover)

        Glide.with(mContext)
            .load(item?.unitCoverPic)
            .apply(GildeUtil.GildeOptions)
            .into(iv_cover!!)

        // Unlike the course adapters, null titles are passed to setText as they are, with no
        // empty-string default.
        helper.setText(R.id.tv_title, item?.unitTitle)
        helper.setText(R.id.tv_desc, item?.coursesTitle)
        // tv_label's text is not set here; only its background is styled.
        val tv_label = helper.getView<TextView>(R.id.tv_label)
        tv_label?.let {
            it.setLabelBackground()
        }

    }

}
