/*
 * Binds rows of a hot ranking list: nickname, formatted creation time, collect count and a rounded
 * avatar that reports clicks. The row's layout position picks the rank badge: positions 1, 2 and 3
 * get medal images, and every other position shows its number as text.
 */
package com.zalravia.dubbing.adapter

import com.zalravia.universal.R
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.base.MyBaseQuickAdapter
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.parseLong
import com.zalravia.universal.others.flipped.bean.MateriaWorkUserHot

class MateriaDetaillRcvAdapter(
    layoutResId: Int,
    data: MutableList<MateriaWorkUserHot>
) :
    MyBaseQuickAdapter<MateriaWorkUserHot, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: MateriaWorkUserHot) {
        helper.setText(R.id.tv_name, item.nickname)
            .setText(com.zalravia.universal.R.id.tv_time, DateUtil.strToDate(item.createTime?.let { it.parseLong() }))
            .setText(com.zalravia.universal.R.id.tv_workPraiseCount, "" + item.workCollectCount)

        // The !! throws if the row layout has no iv_headview.
        ImageLoadFactory.displayWithRound(mContext, item.headPortrait, helper.getView(com.zalravia.universal.R.id.iv_headview)!!)
        // Avatar taps go to the adapter's child click listener, not the row click.
        helper.addOnClickListener(com.zalravia.universal.R.id.iv_headview)

        // Every branch sets both badge views, because recycled rows would otherwise keep the
        // previous row's medal; position 7, for example, hides the image and shows "7".
        when (helper.layoutPosition) {
            1 -> {
                helper.setVisible(com.zalravia.universal.R.id.iv_medal, true)
                helper.setVisible(com.zalravia.universal.R.id.tv_medal, false)
                helper.setImageResource(com.zalravia.universal.R.id.iv_medal, com.zalravia.universal.R.mipmap.ic_metarial_rcv_paihang_first)
            }
            2 -> {
                helper.setVisible(com.zalravia.universal.R.id.iv_medal, true)
                helper.setVisible(com.zalravia.universal.R.id.tv_medal, false)
                helper.setImageResource(com.zalravia.universal.R.id.iv_medal, com.zalravia.universal.R.mipmap.ic_metarial_rcv_paihang_second)
            }
            3 -> {
                helper.setVisible(com.zalravia.universal.R.id.iv_medal, true)
                helper.setVisible(com.zalravia.universal.R.id.tv_medal, false)
                helper.setImageResource(com.zalravia.universal.R.id.iv_medal, com.zalravia.universal.R.mipmap.ic_metarial_rcv_paihang_third)
            }
            else -> {
                helper.setVisible(com.zalravia.universal.R.id.iv_medal, false)
                helper.setVisible(com.zalravia.universal.R.id.tv_medal, true)
                helper.setText(com.zalravia.universal.R.id.tv_medal, "" + helper.layoutPosition)
            }
        }

    }
}
