/*
 * Binds each saved sentence row, showing its English text, its translation and the title and icon
 * of its source file. The translation line and the source row are hidden or shown per item on
 * every bind, so recycled rows never keep another item's visibility.
 */
package com.zalravia.universal.mvvm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.library_model.readmode.AddNoteRequestBean
import com.zalravia.universal.R

class SentenceListAdapter : BaseQuickAdapter<AddNoteRequestBean, BaseViewHolder>(R.layout.item_sentence_layout) {
    override fun convert(holder: BaseViewHolder, item: AddNoteRequestBean?) {
        holder.setText(R.id.item_sentence_title, item?.enContent ?: "")
        holder.setText(R.id.item_sentence_detail, item?.content ?: "")
        holder.setText(R.id.item_sentence_prefix_name, item?.fileTitle ?: "")
        ImageLoadFactory.display(mContext, item?.fileIconUrl, holder.getView<QMUIRadiusImageView>(R.id.item_sentence_prefix_icon))
        // The translation detail is visible only when isShowTranslate is exactly true; false, null
        // or a null item hide it.
        holder.setGone(R.id.item_sentence_detail, item?.isShowTranslate == true)
        // A null item or a null or empty fileTitle yields false, which removes the whole source
        // prefix row instead of showing a blank title.
        holder.setGone(R.id.item_sentence_prefix_view, item?.fileTitle.isNullOrEmpty() == false)
    }
}
