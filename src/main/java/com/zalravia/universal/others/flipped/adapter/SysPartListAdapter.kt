/*
 * Binds phase rows of a draggable list, putting the phase name in both the title and the
 * description, hiding the divider under the last row and cycling the cover through five
 * backgrounds. The position math assumes the first phase sits at layout position 1.
 */
package com.zalravia.universal.others.flipped.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.base.MyBaseItemDraggableAdapter
import com.zalravia.universal.R
import com.zalravia.universal.others.flipped.bean.SysPartlistBean

class SysPartListAdapter(layoutResId: Int, data: List<SysPartlistBean>) : MyBaseItemDraggableAdapter<SysPartlistBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: SysPartlistBean?) {
        // Set back to visible first, since a recycled holder may carry the hidden state of an
        // earlier last row.
        helper.setVisible(R.id.tv_line, true)
        // For example, 3 phases occupy positions 1 to 3, so position 3 equals data.size and hides
        // the line.
        if (helper.layoutPosition == data.size) {
            //最后一个隐藏线条
            helper.setVisible(R.id.tv_line, false)
        }

        helper.setText(R.id.tv_title, item?.phaseName)
                ?.setText(R.id.tv_item_dec, item?.phaseName)

        // Positions 1 to 5 map to 0 to 4, and position 6 starts again at 0. Position 0 yields -1
        // in Kotlin and uses the else image.
        when ((helper.layoutPosition - 1) % 5) {
            0 -> {
                helper.setImageResource(R.id.iv_cover, R.mipmap.ic_sys_partlist_day_preview_bg)
            }
            1 -> {
                helper.setImageResource(R.id.iv_cover, R.mipmap.ic_sys_partlist_day_video_bg)
            }
            2 -> {
                helper.setImageResource(R.id.iv_cover, R.mipmap.ic_sys_partlist_day_fuxi_bg)
            }
            3 -> {
                helper.setImageResource(R.id.iv_cover, R.mipmap.ic_sys_partlist_day_shizhan_bg)
            }
            4 -> {
                helper.setImageResource(R.id.iv_cover, R.mipmap.ic_sys_partlist_day_beiyong_bg)
            }
            else -> {
                helper.setImageResource(R.id.iv_cover, R.mipmap.ic_sys_partlist_day_beiyong_bg)
            }
        }
    }
}
