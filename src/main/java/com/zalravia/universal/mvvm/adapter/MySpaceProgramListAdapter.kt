/*
 * Binds a published program's landscape cover and its name into one row, with null fields passed
 * on as empty strings.
 */
package com.zalravia.universal.mvvm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.zalravia.library_model.lanren_entity.PublishedProgramItemEntity
import com.zalravia.universal.R
import com.zalravia.universal.utils.GlideUtil

class MySpaceProgramListAdapter: BaseQuickAdapter<PublishedProgramItemEntity,BaseViewHolder >(R.layout.item_my_space_program) {

    override fun convert(holder: BaseViewHolder, item: PublishedProgramItemEntity?) {
        val image: QMUIRadiusImageView = holder.getView(R.id.item_my_space_program_image)
        GlideUtil.displayCoverLand(mContext, item?.cover.orEmpty(), image)

        holder.setText(R.id.item_my_space_program_title, item?.name.orEmpty())
    }


}
