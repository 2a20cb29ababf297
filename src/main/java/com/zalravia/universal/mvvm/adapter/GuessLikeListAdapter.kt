/*
 * Binds HomeTodayUpdateEntity items into item_guess_like cards. Image loading goes through the
 * Fragment passed in, not through mContext. The text and the type label both depend on the item's
 * type field.
 */
package com.zalravia.universal.mvvm.adapter

import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.itxca.spannablex.utils.dp
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.zalravia.library_model.lanren_entity.HomeTodayUpdateEntity
import com.zalravia.universal.R
import com.zalravia.universal.utils.GlideUtil

/**
 * 猜你喜欢list
 */
class GuessLikeListAdapter(val fragment: Fragment) :
    BaseQuickAdapter<HomeTodayUpdateEntity, BaseViewHolder>(R.layout.item_guess_like) {

    override fun convert(holder: BaseViewHolder, item: HomeTodayUpdateEntity?) {
        // Type 2 shows title; every other type, including null, shows programTitle.
        holder.setText(
            R.id.item_guess_text,
            if (item?.type == 2) (item.title ?: "") else item?.programTitle ?: ""
        )
        // The label is shown only for type 1 or 2; setVisible hides it without removing its space.
        // Type 1 reads "限时优惠" and type 2 reads "体验课".
        holder.setVisible(R.id.item_guess_type, item?.type == 2 || item?.type == 1)
        holder.setText(
            R.id.item_guess_type,
            if (item?.type == 1) "限时优惠" else "体验课"
        )
        GlideUtil.displayCoverVertical(
            fragment,
            item?.iconUrl ?: "",
            R.mipmap.ic_place_bg_vertical,
            holder.getView<QMUIRadiusImageView>(R.id.item_guess_image),
            90.dp,
            110.dp
        )
    }

}
