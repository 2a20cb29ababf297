/*
 * Lists scanned book pages with their content, unit name and a tag on the current page.
 * Familiarity progress is shown both as text and as a bar whose width in dp equals the progress
 * value. canEdit switches an edit mode that shows a checkbox on each row. Checking one writes the
 * flag into the page object and notifies the BookChooseChange listener, so the host can recount
 * selections from the data.
 */
package com.zalravia.universal.mvvm.adapter

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.itxca.spannablex.spannable
import com.itxca.spannablex.utils.dp
import com.zalravia.universal.R
import com.zalravia.universal.R.id.*
import com.zalravia.universal.model.ScanBookPage

class ScanBookListAdapter : BaseQuickAdapter<ScanBookPage, BaseViewHolder>(R.layout.item_scan_book) {

    /**
     * Set by setOnBookChooseChangeListener; while it is null, checkbox changes only update the
     * item.
     */
    private var listener: BookChooseChange? = null
    /**
     * Read by every bind, so it is changed only through canEdit, which rebinds all rows.
     */
    private var isEdit = false
    override fun convert(holder: BaseViewHolder, item: ScanBookPage?) {
        holder.setText(itemScanBookSentence, item?.content.orEmpty())
        holder.setText(itemScanBookUnit, item?.name.orEmpty())
        holder.setVisible(itemScanCurrentTag,item?.current == true)
        if (isEdit){
            holder.getView<AppCompatCheckBox>(cb_choose).visibility = View.VISIBLE
        } else {
            holder.getView<AppCompatCheckBox>(cb_choose).visibility = View.GONE
        }

        // Sets the checkbox visibility from isEdit a second time, after the branch above.
        holder.setGone(cb_choose,isEdit)




        // A null progress counts as 0, and 100 counts as fully learned.
        val progress: Int = item?.progress ?: 0
        // At 100 the complete tag shows and the text hides; at 60 only the text shows.
        holder.setVisible(itemScanBookAllComplete,progress == 100)
        holder.setVisible(itemScanBookFamiliar,progress < 100)
        val span = spannable {
            "熟练值".span {
                color(Color.parseColor("#979ca7"))
            }
            " $progress".text()
        }
        holder.setText(itemScanBookFamiliar,span)
        // The recycled holder still carries the listener of the row it showed before; clearing it
        // first keeps isChecked from writing into that old item and firing the callback.
        holder.getView<AppCompatCheckBox>(cb_choose).setOnCheckedChangeListener(null)
        holder.getView<AppCompatCheckBox>(cb_choose).isChecked = item?.checked == true
        holder.getView<AppCompatCheckBox>(cb_choose).setOnCheckedChangeListener { _, isChecked ->
            item?.checked = isChecked
            listener?.onBookChooseChange()
        }
        val view: View = holder.getView(itemScanBookFamiliarProgress)
        // A full bar gets its own drawable.
        view.setBackgroundResource(if (progress==100) R.drawable.shape_scan_book_progress_all else R.drawable.shape_scan_book_progress )
        val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // Width equals progress in dp, so 60 gives a 60dp bar and 0 gives none; FrameLayout params
        // assume a FrameLayout parent.
        layoutParams.width = progress.dp
        view.layoutParams = layoutParams
    }


    /**
     * Rebinding every row shows or hides all checkboxes at once.
     */
    fun canEdit(edit: Boolean) {
        this.isEdit = edit
        notifyDataSetChanged()
    }

    interface BookChooseChange{
        fun onBookChooseChange()
    }

    fun setOnBookChooseChangeListener(listener: BookChooseChange) {
        this.listener = listener
    }


}
