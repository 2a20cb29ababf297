/*
 * Shows a grid of selectable categories, each with a name, an image and a check mark mirroring its
 * selected flag. The adapter only reflects state; toggling selected and refreshing the list is
 * left to the caller.
 */
package com.zalravia.universal.mvvm.adapter

import androidx.appcompat.widget.AppCompatCheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.library_model.bean.ClassifyBean
import com.zalravia.universal.R

class UserSelectClassifyAdapter : BaseQuickAdapter<ClassifyBean, BaseViewHolder>(R.layout.item_select_column) {

    override fun convert(holder: BaseViewHolder, item: ClassifyBean?) {
        holder.setText(R.id.item_select_classify_text, item?.name ?: "")
        val fav: AppCompatCheckedTextView = holder.getView(R.id.item_select_classify_check)
        val classifyImage: QMUIRadiusImageView = holder.getView(R.id.item_select_classify_image)
        // Compared with true so a null selected flag or a null item shows as unchecked.
        fav.isChecked = item?.selected == true
        // An empty URL is passed when imageUrl is null, and the landscape placeholder covers it.
        ImageLoadFactory.display(fav.context, item?.imageUrl ?: "", classifyImage, R.mipmap.ic_place_bg_landscape)
    }

    /**
     * The row id comes from categoryId, so every row with a null item or null categoryId reports
     * the same id, 0.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)?.categoryId?.toLong() ?: 0
    }
}
