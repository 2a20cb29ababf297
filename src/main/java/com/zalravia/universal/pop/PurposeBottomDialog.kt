/*
 * A multi-select grid of PurposeModel items that reports the codes of the checked items as one
 * comma-separated string. setData stores the list, and bindView passes it to the adapter, so
 * setData must be called before the view is bound. A tap on an item flips its isChecked flag and
 * redraws the grid. Confirm joins the codes of the checked items and passes them to the save
 * lambda, or shows a toast if nothing is checked. show removes any earlier instance of this
 * fragment before showing it again.
 */
package com.zalravia.universal.pop

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.util.showToast
import com.zalravia.universal.R
import com.zalravia.universal.model.PurposeModel
import me.shaohui.bottomdialog.BaseBottomDialog

class PurposeBottomDialog : BaseBottomDialog() {

    private var purposeList: List<PurposeModel>? = null

    private val listAdapter by lazy { PurposeListAdapter() }

    /**
     * 设置数据
     */
    fun setData(purposeList: List<PurposeModel>) {
        this.purposeList = purposeList
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_purpose_layout
    }

    override fun bindView(v: View?) {
        val rcv = v?.findViewById<RecyclerView>(R.id.dialog_purpose_rcv)
        rcv?.run {
            // Three columns, so items wrap into rows of three.
            layoutManager = GridLayoutManager(context, 3)
            adapter = listAdapter
        }
        // The data is passed to the adapter only here, so a later setData call does not change the
        // grid until the view is bound again.
        listAdapter.setNewData(purposeList)
        listAdapter.setOnItemChildClickListener { _, _, i ->
            listAdapter.getItem(i)?.run {
                // A null isChecked counts as false, so the first tap marks the item. The
                // PurposeModel object itself is changed, not a copy of it.
                isChecked = !(isChecked ?: false)
            }
            // The whole grid is redrawn, not only the tapped cell.
            listAdapter.notifyDataSetChanged()
        }
        val cancelView = v?.findViewById<AppCompatButton>(R.id.dialog_purpose_cancel)
        val confirmView = v?.findViewById<AppCompatButton>(R.id.dialog_purpose_confirm)
        cancelView?.setOnClickListener {
            dismiss()
        }
        confirmView?.setOnClickListener {
            // For example, checked items with codes A, null and C give "A,,C": a null code becomes
            // empty text, but its comma is kept.
            val list = listAdapter.data.filter { it.isChecked == true }
            val stringBuilder = StringBuilder()
            list.forEachIndexed { index, purposeModel ->
                stringBuilder.append(purposeModel.code ?: "")
                if (index != list.lastIndex) {
                    stringBuilder.append(",")
                }
            }
            // Confirm never closes the sheet itself; the caller's save lambda receives the string.
            if (!list.isNullOrEmpty()) {
                save(stringBuilder.toString())
            } else showToast("请至少选择一项")
        }
    }

    override fun show(fragmentManager: FragmentManager, tag: String?) {
        try {
            val beginTransaction = fragmentManager.beginTransaction()
            // Removing this fragment first avoids the "Fragment already added" error when the same
            // instance is shown again.
            beginTransaction.remove(this).commit()
            super.show(fragmentManager, tag)
        } catch (e: Exception) {
            // Any failure is only printed, so the sheet may silently fail to appear.
            e.printStackTrace()
        }
    }

    private inner class PurposeListAdapter :
        BaseQuickAdapter<PurposeModel, BaseViewHolder>(R.layout.rcv_item_identity_information_type) {
        override fun convert(
            helper: BaseViewHolder,
            itemLove: PurposeModel?
        ) {
            helper.getView<AppCompatTextView>(R.id.tv_identity_type).run {
                // When the fragment is detached, context is null, and the background is then set
                // to null.
                background = this@PurposeBottomDialog.context?.let {
                    AppCompatResources.getDrawable(it, R.drawable.selector_purpose_item_bg)
                }
                // isSelected selects the state of the item background selector, so checked items
                // are drawn in the selected style.
                isSelected = itemLove?.isChecked ?: false
                text = itemLove?.name ?: ""
            }
            // Registers the cell as a child view, so taps on it reach the
            // setOnItemChildClickListener set in bindView.
            helper.addOnClickListener(R.id.tv_identity_type)
        }
    }

    /**
     * Defaults to doing nothing, so it must be assigned before confirm for the selection to go
     * anywhere.
     */
    var save: (String) -> Unit = {}
}
