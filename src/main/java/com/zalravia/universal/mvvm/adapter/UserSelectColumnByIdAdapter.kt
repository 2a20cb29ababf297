/*
 * Lists columns, each with a title, a select-all toggle and a flow of category chips built by hand
 * on every bind. The toggle flips the selected flag of every category in the column and rebinds
 * that row. Chip taps do not change any state themselves; they only report the column position and
 * chip index through onItemClick. The caller must then update the data and notify the adapter.
 */
package com.zalravia.universal.mvvm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.apkfuns.logutils.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.library_model.bean.ClassifyBean
import com.zalravia.library_model.bean.ColumnBean
import com.zalravia.universal.R
import com.zalravia.universal.databinding.RcvItemIdentityInformationTypeBinding
import com.zalravia.universal.utils.DensityUtil
import com.zhy.view.flowlayout.FlowLayout

/**----------------------
 * 描述：类别的适配器
 *----------------------
 * 1、显示类别；
 *----------------------
 */
class UserSelectColumnByIdAdapter : BaseQuickAdapter<ColumnBean, BaseViewHolder>(R.layout.item_select_classify) {
    /**
     * Receives the row's layout position and the chip's index in classifyList; the default does
     * nothing until the caller assigns a handler.
     */
    var onItemClick: ((Int, Int) -> Unit) = { _: Int, _: Int -> }
    override fun convert(holder: BaseViewHolder, item: ColumnBean?) {
        holder.setText(R.id.item_classify_name, item?.name ?: "")
        val classifyFlow: com.zhy.view.flowlayout.FlowLayout = holder.getView(R.id.item_classify_flow)
        val radioToggle: TextView = holder.getView(R.id.item_classify_select)

        val classifyNameText: TextView = holder.getView(R.id.item_classify_name)
        classifyNameText.tag = item?.name ?: ""

        // True when every category is selected, for example 3 of 3. It is also true for an empty
        // list (0 == 0) or a null list (null == null). In that case the label reads "反选" and a tap
        // clears the selections.
        val togglePosition = item?.classifyList?.filter { it.selected == true }?.size == item?.classifyList?.size
        radioToggle.text = if (togglePosition) "反选" else "全选"
        radioToggle.isSelected = !togglePosition
        // The captured togglePosition is from bind time. This stays correct because
        // notifyItemChanged rebinds the row and registers a new listener with the updated value.
        radioToggle.setOnClickListener {
            item?.classifyList?.forEach { it.selected = !togglePosition }
            notifyItemChanged(holder.layoutPosition)
        }
        // Holders are recycled, so chips from the previous binding must be cleared or they would
        // pile up.
        classifyFlow.removeAllViews()
        val context = classifyFlow.context
        val marginBottom = 15
        val marginRight = 12
        item?.classifyList?.forEachIndexed { index: Int, classifyBean: ClassifyBean ->
            val view = loadView(classifyFlow.context, classifyBean)
            val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Each chip is 35dp tall, with a 12dp end margin and a 15dp bottom margin, all
            // converted to pixels for this context.
            layoutParams.height = DensityUtil.dip2px(context, 35f)
            layoutParams.marginEnd = DensityUtil.dip2px(context, marginRight.toFloat())
            layoutParams.bottomMargin = DensityUtil.dip2px(context, marginBottom.toFloat())
            view.layoutParams = layoutParams
            view.setOnClickListener {
                LogUtils.i(item.name + ":" + holder.layoutPosition + ":" + index)
                // layoutPosition is read at tap time, so the reported row follows any moves made
                // after binding.
                onItemClick.invoke(holder.layoutPosition, index)
            }
            classifyFlow.addView(view)
        }
    }

    private fun loadView(context: Context, classifyBean: ClassifyBean?): View {
        // Inflated without a parent so the caller can assign its own layout params before adding
        // it to the flow.
        val itemBinding = RcvItemIdentityInformationTypeBinding.inflate(LayoutInflater.from(context), null, false)
        itemBinding.let {
            it.tvIdentityType.text = classifyBean?.name ?: ""
            it.tvIdentityType.textSize = 13f
            // A null category or a null selected flag leaves the chip unselected.
            it.tvIdentityType.isSelected = classifyBean?.selected == true
        }
        return itemBinding.root
    }
}
