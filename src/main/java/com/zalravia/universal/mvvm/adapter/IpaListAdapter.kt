/*
 * Renders IpaNameModel groups: a name header and a FlexboxLayout filled with one inflated chip per
 * IpaItem. Each chip shows its phonetic symbol, a background colour chosen by phoneticType2 and,
 * when a total exists, a mastery progress bar. Tapping a chip passes its symbol to ipaClick, which
 * the host can replace.
 */
package com.zalravia.universal.mvvm.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.widget.QMUIProgressBar
import com.zalravia.universal.R
import com.zalravia.universal.model.IpaItem
import com.zalravia.universal.model.IpaNameModel

class IpaListAdapter : BaseQuickAdapter<IpaNameModel, BaseViewHolder>(R.layout.item_layout_ipa_home) {

    /**
     * Defaults to a no-op; the chip listener reads this property at tap time, so reassigning it
     * also affects chips that already exist.
     */
    var ipaClick: (String) -> Unit = {
    }

    override fun convert(holder: BaseViewHolder, item: IpaNameModel?) {
        holder.setText(
            R.id.itemIpaName,
            item?.name ?: ""
        )
        val flexLayout = holder.getView<FlexboxLayout>(R.id.itemIpaFlex)
        // Recycled holders still hold the previous group's chips, so without this removal chips
        // would pile up across rebinds.
        flexLayout.removeAllViews()
        item?.list?.forEach { item ->
            flexLayout.addView(initIpaView(item))
        }
    }

    private fun initIpaView(ipaItem: IpaItem): View {
        // Inflated with a null parent, so the chip gets FlexboxLayout's default layout params when
        // added.
        val ipaView = View.inflate(mContext, R.layout.item_ipa_layout, null)
        val ipaTextView = ipaView.findViewById<TextView>(R.id.itemIpaText)
        val ipaRoot = ipaView.findViewById<QMUILinearLayout>(R.id.itemIpaRoot)
        val ipaProgress = ipaView.findViewById<QMUIProgressBar>(R.id.itemIpaProgress)
        val total = ipaItem.masterTotal ?: 0f
        val master = ipaItem.master ?: 0f
        // A null or zero total hides the bar and skips the division.
        ipaProgress.visibility = if (total > 0f) View.VISIBLE else View.GONE
        if (total > 0f) {
            // The ratio is truncated to an integer: master 3 of total 4 gives 75, and 2 of 3 gives
            // 66; only an exact 100, such as 7 of 7, turns the bar green.
            val ratio = (master / total * 100).toInt()
            ipaProgress.setProgressColor(if (ratio == 100) Color.parseColor("#03da62") else Color.parseColor("#3DA0FE"))
            ipaProgress.progress = ratio
        }
        // Any other or null phoneticType2 gives a white background.
        val bColor = when (ipaItem.phoneticType2) {
            "单元音" -> Color.parseColor("#E5FAFF")
            "双元音" -> Color.parseColor("#FFFBE5")
            "浊辅音" -> Color.parseColor("#FFF4EE")
            "清辅音" -> Color.parseColor("#EEF4FF")
            else -> Color.WHITE
        }
        ipaRoot.setBackgroundColor(bColor)
        ipaRoot.setOnClickListener {
            ipaClick(ipaItem.phonetic ?: "")
        }
        ipaTextView.text = ipaItem.phonetic ?: ""
        return ipaView
    }
}
