/*
 * Shows each note's text with the tagged words beneath it, drawn on a light yellow background.
 */
package com.zalravia.universal.mvvm.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.itxca.spannablex.spannable
import com.zalravia.library_model.readmode.AddNoteRequestBean
import com.zalravia.universal.R
import com.zalravia.universal.R.id.*

class NoteListAdapter: BaseQuickAdapter<AddNoteRequestBean, BaseViewHolder>(R.layout.item_note_list) {
    override fun convert(holder: BaseViewHolder, item: AddNoteRequestBean?) {
        holder.setText(item_node_detail, item?.noteDetail.orEmpty())

        val textView: TextView = holder.getView(item_node_select_text)
        // When tagWords is null the builder receives nothing, so the view shows empty text.
        textView.text = spannable {
            item?.tagWords?.let {
                it.background(Color.parseColor("#fff1bf"))
            }
        }

    }


}
