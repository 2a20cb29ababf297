/*
 * Binds a unit word row with the word, its phonetic symbol and its meaning, shows a save icon that
 * reflects the collect flag, and exposes the play and save buttons as child clicks for the screen
 * to handle.
 */
package com.zalravia.universal.others.flipped.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.base.MyBaseItemDraggableAdapter
import com.zalravia.common.bean.db.UnitWordsData
import com.zalravia.universal.R

/**
 * 单元词汇页面 Adapter
 */
class UnitWordsAdapter(
    layoutResId: Int,
    data: List<UnitWordsData>
) : MyBaseItemDraggableAdapter<UnitWordsData, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: UnitWordsData?) {
        helper.setText(R.id.tv_word, item?.word ?: "")?.let {
            it.setText(R.id.tv_yinbiao, item?.wordPhoneticSymbol?:"")
                ?.setText(R.id.tv_desc, item?.wordInterpretation ?:"")
        }
        val subverterCollectFlag = item?.subverterCollectFlag
        // The "on" icon appears only when the flag is exactly 1; a null item, a null flag or any
        // other value shows "off".
        if (item == null || subverterCollectFlag == null || 1 != subverterCollectFlag) {
            helper.setImageResource(R.id.iv_save, R.drawable.svg_unitwords_rcv_save_off)
        } else {
            helper.setImageResource(R.id.iv_save, R.drawable.svg_unitwords_rcv_save_on)
        }
        // These registrations route taps to the host's child-click listener, which tells play from
        // save by view id.
        helper.addOnClickListener(R.id.iv_paly)
        helper.addOnClickListener(R.id.iv_save)

    }


}
