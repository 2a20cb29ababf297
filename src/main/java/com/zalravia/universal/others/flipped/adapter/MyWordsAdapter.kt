/*
 * Binds one vocabulary row per UnitWordsData in a draggable list. A row shows the word, its
 * phonetic symbol, its meaning or a day count, an optional group heading and an edit-mode
 * checkbox. Play and checkbox taps go to the child-click listener.
 */
package com.zalravia.universal.others.flipped.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.base.MyBaseItemDraggableAdapter
import com.zalravia.common.bean.db.UnitWordsData
import com.zalravia.universal.R

class MyWordsAdapter(layoutResId: Int, data: MutableList<UnitWordsData>) : MyBaseItemDraggableAdapter<UnitWordsData, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: UnitWordsData?) {

        // Both values are whole days since the epoch, found by integer division. For example, now
        // at 864,000,000 ms gives 10 and an updateTime of 172,800,000 ms gives 2, so diff is 8.
        val updateTimeDays = (System.currentTimeMillis() / 1000 / (60 * 60 * 24).toLong()).toInt()
        val diff = updateTimeDays - (((item?.updateTime ?: 0L) / 1000) / (60 * 60 * 24)).toInt()
        helper.setText(R.id.tv_word, item?.word ?: "")
            ?.setText(R.id.tv_yinbiao, item?.wordPhoneticSymbol ?: "")
            ?.setText(R.id.tv_desc, item?.wordInterpretation ?: "${diff}天")

        helper.addOnClickListener(R.id.iv_paly)
        helper.addOnClickListener(R.id.cb_choose)


        if (item?.needshowTitle!!) {
            helper.setGone(R.id.tv_initial, true)
        } else {
            helper.setGone(R.id.tv_initial, false)
        }

        if (item?.isEdit!!) {
            helper.setGone(R.id.cb_choose, true)
        } else {
            helper.setGone(R.id.cb_choose, false)
        }

        // A sortType of 0 heads the group with the word's initial; any other value uses
        // updateTimeTitle.
        if (item?.sortType == 0) {
            helper.setText(R.id.tv_initial, item?.initial)
        } else {
            //是根据时间去排序
            helper.setText(R.id.tv_initial, item?.updateTimeTitle.toString())
        }
        val cb_choose = helper.getView<CheckBox>(R.id.cb_choose)
        cb_choose?.let {
            it.isChecked = item?.isCheck ?: false
        }


    }

}
