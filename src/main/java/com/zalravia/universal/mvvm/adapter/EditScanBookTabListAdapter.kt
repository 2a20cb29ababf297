/*
 * Shows each ScanBook's name in an item_edit_scan_book_tab row, with a null name shown as empty
 * text. It registers the delete view for child clicks so the host's item-child-click listener
 * receives taps on it.
 */
package com.zalravia.universal.mvvm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.universal.R
import com.zalravia.universal.model.ScanBook

class EditScanBookTabListAdapter : BaseQuickAdapter<ScanBook, BaseViewHolder>(R.layout.item_edit_scan_book_tab) {

    override fun convert(holder: BaseViewHolder, item: ScanBook?) {
        holder.setText(
            R.id.item_scan_book_tab_name,
            item?.name ?: ""
        )
        holder.addOnClickListener(
            R.id.item_scan_book_tab_delete
        )
    }
}
