/*
 * Binds HomeTodayUpdateEntity items into item_my_captive rows. The cover is loaded from iconUrl
 * through ImageLoadFactory at 85 by 90 dp, and programTitle is shown as the title. Null fields
 * become empty strings.
 */
package com.zalravia.universal.mvvm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.itxca.spannablex.utils.dp
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.library_model.lanren_entity.HomeTodayUpdateEntity
import com.zalravia.universal.R

class MyCaptiveListAdapter : BaseQuickAdapter<HomeTodayUpdateEntity, BaseViewHolder>(R.layout.item_my_captive) {
    override fun convert(holder: BaseViewHolder, item: HomeTodayUpdateEntity?) {
        ImageLoadFactory.displayCoverLand(
            mContext,
            item?.iconUrl ?: "",
            holder.getView<QMUIRadiusImageView>(R.id.item_my_captive_image),
            85.dp,
            90.dp
        )
        holder.setText(
            R.id.item_my_captive_title,
            item?.programTitle ?: ""
        )
    }

}
