/*
 * Binds HomeTodayUpdateEntity items into item_current_read rows. programTitle goes to the
 * description view, title goes to the title view, and iconImg is loaded as a 60dp square cover
 * with a landscape placeholder. Null fields show as empty strings.
 */
package com.zalravia.universal.mvvm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.itxca.spannablex.utils.dp
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.zalravia.library_model.lanren_entity.HomeTodayUpdateEntity
import com.zalravia.universal.R
import com.zalravia.universal.utils.GlideUtil

/**
 * 当前阅读书籍list
 */
class CurrentReadListAdapter : BaseQuickAdapter<HomeTodayUpdateEntity, BaseViewHolder>(R.layout.item_current_read) {
    override fun convert(holder: BaseViewHolder, item: HomeTodayUpdateEntity?) {
        holder.setText(
            R.id.itemCurrentReadDesc,
            item?.programTitle ?: ""
        )
        holder.setText(
            R.id.itemCurrentReadTitle,
            item?.title ?: ""
        )
        // Uses iconImg, whereas the other adapters here load this entity's iconUrl.
        GlideUtil.displayCoverLan(
            mContext,
            item?.iconImg ?: "",
            R.mipmap.ic_place_bg_landscape,
            holder.getView<QMUIRadiusImageView>(R.id.itemCurrentReadImage),
            60.dp,
            60.dp
        )
    }

}
