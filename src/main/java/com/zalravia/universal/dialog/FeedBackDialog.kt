/*
 * Shows a bottom-sheet list of choices from a CommonDialogDataBean and returns the ones the user
 * ticked. Call setData before the view is bound, because bindView reads feedInfoBean to fill the
 * title and turn each choice string into an unchecked PurposeModel. Tapping a row flips its
 * isChecked flag and redraws the list. The submit button passes the checked models to the submit
 * callback and then dismisses.
 */
package com.zalravia.universal.dialog

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUIButton
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.zalravia.library_model.bean.CommonDialogDataBean
import com.zalravia.universal.R
import com.zalravia.universal.model.PurposeModel
import me.shaohui.bottomdialog.BaseBottomDialog

class FeedBackDialog : BaseBottomDialog() {

    /**
     * This one lazy adapter is shared by initRcv, bindView and the submit handler, so all three
     * see the same list of models.
     */
    private val adapter by lazy { FeedBackListAdapter() }
    private var feedInfoBean: CommonDialogDataBean? = null
    /**
     * Receives only the checked models, in list order, and may receive an empty list. The default
     * does nothing.
     */
    var submit: (it: List<PurposeModel>) -> Unit = {}

    fun setData(feedbackInfo: CommonDialogDataBean?) {
        this.feedInfoBean = feedbackInfo
    }

    override fun bindView(v: View?) {
        val rcv = v?.findViewById<RecyclerView>(R.id.dialogFeedBackRcv)
        // The row click listener is registered before the adapter is attached to the RecyclerView.
        initRcv()
        rcv?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = this@FeedBackDialog.adapter
        }
        v?.findViewById<TextView>(R.id.dialogFeedBackTitle)?.apply {
            // With no bean or no stem, the title is left blank.
            text = feedInfoBean?.stem ?: ""
        }
        v?.findViewById<ImageView>(R.id.dialogFeedBackClose)?.setOnClickListener { dismiss() }
        v?.findViewById<QMUIButton>(R.id.dialogFeedBackSubmit)?.setOnClickListener {
            // A null flag counts as unchecked. For example, with choices A, B and C where only B
            // was tapped, submit receives just B.
            val t = adapter.data.filter { it.isChecked == true }
            submit(t)
            dismiss()
        }

        // Each bind builds fresh models with isChecked false, so earlier ticks are not kept when
        // the view is bound again.
        adapter.setNewData(
            feedInfoBean?.choices?.map {
                PurposeModel(name = it, isChecked = false)
            }
        )
    }

    private inner class FeedBackListAdapter :
        BaseQuickAdapter<PurposeModel, BaseViewHolder>(R.layout.item_feed_back) {

        override fun convert(holder: BaseViewHolder, item: PurposeModel?) {
            // A null item is drawn as unselected with empty text.
            val selected = item?.isChecked == true
            holder.getView<QMUIFrameLayout>(R.id.itemDialogFeedBackView).apply {
                // A color of 0 is fully transparent, so unselected rows show no fill.
                setBackgroundColor(if (selected) Color.parseColor("#FFA51E") else 0)
            }.also {
                holder.getView<TextView>(R.id.itemDialogFeedBackText)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        if (selected) R.drawable.icon_question_correct else 0,
                        0
                    )
                // Selected rows drop the border; unselected rows get a light grey one.
                it.setBorderColor(if (selected) 0 else Color.parseColor("#e4e4e4"))
            }
            holder.setTextColor(
                R.id.itemDialogFeedBackText,
                if (selected) Color.WHITE else Color.parseColor("#585858")
            )
            holder.setText(R.id.itemDialogFeedBackText, item?.name ?: "")
        }
    }

    private fun initRcv() {
        adapter.setOnItemClickListener { _, _, position ->
            val selected = adapter.getItem(position)?.isChecked == true
            adapter.getItem(position)?.isChecked = !selected
            // The whole list is redrawn so that convert repaints the toggled row.
            adapter.notifyDataSetChanged()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_feed_back
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Any earlier instance of this fragment is removed before it is shown. If an exception
            // is thrown, it is printed and the dialog does not appear.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
