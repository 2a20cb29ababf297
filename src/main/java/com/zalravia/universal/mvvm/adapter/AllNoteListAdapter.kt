/*
 * Binds each AddNoteRequestBean into an item_all_note row with a pale yellow highlight. When
 * isShowAllContent is true, the whole content is shown with only the startPos..endPos range
 * highlighted; otherwise only tagWords is shown, with all of it highlighted. The prefix and
 * divider visibility follow the constructor flag. Clicks on three child views are reported through
 * the adapter's child-click listener.
 */
package com.zalravia.universal.mvvm.adapter

import android.graphics.Color
import android.text.style.BackgroundColorSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drake.spannable.setSpan
import com.itxca.spannablex.spannable
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.library_model.readmode.AddNoteRequestBean
import com.zalravia.universal.R

/**
 * isShowPrefix true shows the prefix view and divider; false or null hides them, because setGone
 * is passed the comparison result as its visible flag.
 */
class AllNoteListAdapter(private val isShowPrefix: Boolean? = true) : BaseQuickAdapter<AddNoteRequestBean, BaseViewHolder>(R.layout.item_all_note) {


    override fun convert(holder: BaseViewHolder, item: AddNoteRequestBean?) {

        holder.getView<TextView>(R.id.item_all_note_title).apply {
            when (item?.isShowAllContent == true) {
                true -> {
                    // Compound drawables are cleared only in full-content mode; the tag-word
                    // branch leaves them as they are.
                    this.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                    // Missing positions fall back to 0, so with both null the span covers the
                    // empty range 0..0 and nothing is highlighted; a null content leaves the text
                    // null.
                    this.text = item?.content?.let { it.setSpan(BackgroundColorSpan(Color.parseColor("#ffe8af")),
                        item?.startPos ?: 0, item?.endPos ?: 0) }

                }
                false -> {
                    // The whole tag-word string gets the same background colour, with no position
                    // range.
                    this.text = spannable {
                        item?.tagWords.background(Color.parseColor("#ffe8af"))
                    }
                }
            }
        }

        holder.setGone(R.id.item_all_note_prefix_view, isShowPrefix == true)

        holder.setGone(R.id.item_all_note_divider, isShowPrefix == true)


        holder.setText(
            R.id.item_all_note_detail,
            item?.noteDetail ?: ""
        )

        holder.setText(
            R.id.item_all_note_name,
            item?.fileTitle ?: ""
        )
        ImageLoadFactory.display(
            mContext,
            item?.fileIconUrl,
            holder.getView<QMUIRadiusImageView>(R.id.item_all_note_icon)
        )

        // Taps on the prefix, the row and the title all go to the host's item-child-click
        // listener, which must tell them apart by view id.
        holder.addOnClickListener(
            R.id.item_all_note_prefix_view,
            R.id.item_all_note_view,
            R.id.item_all_note_title
        )
    }
}
