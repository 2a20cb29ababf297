/*
 * Binds each pronunciation group into a card with a rounded, shadowed background, a stripe color
 * picked from the row position, the group title and a wrapping flow of child chips built from the
 * group's entity list. Each chip carries its entity as its tag and is registered with the base
 * adapter's child-click mechanism, so a child-click handler can recover the entity from the
 * clicked view.
 */
package com.zalravia.universal.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.zalravia.common.base.MyBaseQuickAdapter
import com.zalravia.common.factory.QMUIFactory
import com.zalravia.library_model.iap_entitiy.IpaExtendEntity
import com.zalravia.universal.LanrenApplication
import com.zalravia.universal.R

class IpaMainRCVAdapter(layoutId: Int, data: List<IpaExtendEntity.ExtendEntity>) :
    MyBaseQuickAdapter<IpaExtendEntity.ExtendEntity, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder, item: IpaExtendEntity.ExtendEntity) {

        QMUIFactory.setRadiusAndShadow(LanrenApplication.getInstance(), helper.getView<QMUIConstraintLayout>(R.id.qmui_ll_bg), 5)
        val colorBgs = arrayListOf(
            Color.parseColor("#F5B401"), // 黄
            Color.parseColor("#FF8080"), // 红
            Color.parseColor("#4FC7AF"), // 绿
            Color.parseColor("#6685FF")  // 蓝
        )
        // Colors cycle through the four entries by position; for example, position 5 gives 5 % 4 =
        // 1, which is the second color.
        helper.setBackgroundColor(R.id.view_bg, colorBgs[helper.layoutPosition % colorBgs.size])
        helper.setText(R.id.tv_item_title, item.title)

        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.leftMargin = QMUIDisplayHelper.dpToPx(8)
        layoutParams.rightMargin = QMUIDisplayHelper.dpToPx(8)
        layoutParams.topMargin = QMUIDisplayHelper.dpToPx(5)
        layoutParams.bottomMargin = QMUIDisplayHelper.dpToPx(5)

        val floatLayout = helper.getView<QMUIFloatLayout>(R.id.fl_item_childs)
        floatLayout.setGravity(Gravity.CENTER_VERTICAL)
        // With no line limit, every chip of a large group is shown by wrapping.
        floatLayout.maxLines = Int.MAX_VALUE
        // Clearing is needed because view holders are reused; without it, chips from the
        // previously bound group would stay and the new ones would pile on top.
        floatLayout.removeAllViews()
        floatLayout.isClickable = true
        val inflater = LayoutInflater.from(mContext)
        // A null entity list leaves the flow empty after clearing.
        item.entityList?.let { extendEntityList ->
            extendEntityList.forEachIndexed { _, ipaEntity ->
                val childTagId = inflater
                    .inflate(R.layout.ipa_mian_rcv_item_child, LinearLayout(mContext), false)
                    .apply {
                        findViewById<QMUILinearLayout>(R.id.ll_bg).also {
                            QMUIFactory.setRadiusAndShadow(LanrenApplication.getInstance(), it!!, 15, 5)
                        }
                        // random id so each child can be registered as its own click target
                        id = (1..Int.MAX_VALUE).random()
                        tag = ipaEntity
                        findViewById<TextView>(R.id.tv_child_content).text = ipaEntity.pronunciation
                    }.also {
                        it.isClickable = true
                        floatLayout.addView(it)
                    }.id
                // Registering the id routes taps on this chip to the adapter's child-click
                // listener.
                helper.addOnClickListener(childTagId)
            }
        }
    }

}
