/*
 * Binds each newly joined author row with its nickname and a rounded avatar image.
 */
package com.zalravia.dubbing.adapter

import com.zalravia.universal.R
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.base.MyBaseQuickAdapter
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.universal.others.flipped.bean.MateriaWorkUserNew

class MaterialAuthorRcvAdapter(
    layoutResId: Int,
    data: MutableList<MateriaWorkUserNew>
) :
    MyBaseQuickAdapter<MateriaWorkUserNew, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: MateriaWorkUserNew) {
        helper.setText(R.id.tv_name, item.nickname)
        // The !! throws if the row layout has no iv_icon view.
        ImageLoadFactory.displayWithRound(mContext, item.headPortrait, helper.getView(com.zalravia.universal.R.id.iv_icon)!!)

    }
}
