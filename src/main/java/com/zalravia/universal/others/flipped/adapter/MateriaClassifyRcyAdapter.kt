/*
 * Renders a material list that mixes dubbing material rows with ad rows. init registers a layout
 * for each DubMainSectionBean type plus a custom load-more footer, and convert chooses the binding
 * by the holder's view type. The items are MaterialDetailBean, so a bean's item type must equal
 * DubMainSectionBean.DUB or ADV for its row to be filled by either branch.
 */
package com.zalravia.universal.others.flipped.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.base.MyBaseMultiItemQuickAdapter
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.util.DateUtil
import com.zalravia.common.widget.CustomLoadMoreView
import com.zalravia.library_model.enums.DubLevelType
import com.zalravia.universal.R
import com.zalravia.universal.others.flipped.bean.DubMainSectionBean
import com.zalravia.universal.others.flipped.bean.MaterialDetailBean

/**
 * 敏材详情列表 配音广告
 */
class MateriaClassifyRcyAdapter(data: MutableList<MaterialDetailBean>) : MyBaseMultiItemQuickAdapter<MaterialDetailBean, BaseViewHolder>(data) {

    init {
        // 设置加载更多
        setLoadMoreView(CustomLoadMoreView(CustomLoadMoreView.ENDTYPE_Material))
        addItemType(DubMainSectionBean.DUB, R.layout.rcv_item_dub_material)
        addItemType(DubMainSectionBean.ADV, R.layout.fgt_dub_rcy_item_child_small_adv)
    }

    override fun convert(helper: BaseViewHolder, item: MaterialDetailBean) {
        // Branching on the holder's view type rather than on the bean means the branch always
        // matches the layout that was inflated.
        when (helper.itemViewType) {

            DubMainSectionBean.DUB -> {
                helper.setText(R.id.tv_dub_material_title, item.materialTitle)
                    .setText(R.id.tv_dub_material_time, DateUtil.getGapTime(item.materialLength ?: 0))
                helper.getView<AppCompatTextView>(R.id.tv_dub_material_difficulty).text =
                    DubLevelType.getDubLevelTypeDesc(item.materialLevel ?: 0).toString()
                helper.getView<AppCompatTextView>(R.id.tv_dub_material_sentence_count).text = "${(item.sentenceCount ?: 0)}句"

                ImageLoadFactory.displayOptimizeCache(mContext, item.materialCoverPic, helper.getView<ImageView>(R.id.iv_dub_material_cover)!!)
            }
            DubMainSectionBean.ADV -> {
                val qmui_ll_bg = helper.getView<QMUILinearLayout>(R.id.qmui_ll_bg)
                qmui_ll_bg?.setShadowColor(ContextCompat.getColor(mContext, R.color.base_window_bg_black))
                // The ad card is flatter than the course cards: 5dp radius, 5dp elevation and
                // alpha 0.2F, over a black shadow colour.
                qmui_ll_bg?.setRadiusAndShadow(QMUIDisplayHelper.dp2px(mContext, 5),
                    QMUIDisplayHelper.dp2px(mContext, 5), 0.2F)

                // Play count and duration get empty text, so a reused ad row shows nothing left
                // over from an earlier bind.
                helper.setText(R.id.tv_desc, item.adTitle)
                    .setText(R.id.tv_desc1, item.adSubTitle)
                    .setText(R.id.tv_desc2, item.adSource)
                    .setText(R.id.tv_paly_num, "")
                    .setText(R.id.tv_duration, "")

                // 有来源时才显示来源
                helper.setGone(R.id.tv_desc2, !item.adSource.isNullOrEmpty())
                ImageLoadFactory.displayOptimizeCache(mContext, item.adImgUrl, helper.getView<ImageView>(R.id.iv_cover)!!)

            }

        }

    }

}
