/*
 * Binds scholar article cards. Each bind gives the card background rounded corners and a shadow,
 * loads the cover image, and shows the title and creation date.
 */
package com.zalravia.fanzhuan.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.zalravia.common.base.MyBaseQuickAdapter
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.factory.QMUIFactory
import com.zalravia.common.util.DateUtil
import com.zalravia.fanzhuan.FlipAppContext
import com.zalravia.fanzhuan.R
import com.zalravia.library_model.bean.ScholarBean

class CourseChildScholarRCVAdapter(
    layoutResId: Int,
    data: MutableList<ScholarBean>
) : MyBaseQuickAdapter<ScholarBean, BaseViewHolder>(layoutResId, data){

    override fun convert(helper: BaseViewHolder, item: ScholarBean) {
        // This runs on every bind, using the application instance held by FlipAppContext, with a
        // radius of 5.
        QMUIFactory.setRadiusAndShadow(FlipAppContext.flipAppContext, helper.getView<QMUILinearLayout>(R.id.qmui_ll_bg), 5)
        ImageLoadFactory.display(mContext, item.coverPic, helper.getView(R.id.iv_cover), com.zalravia.common.R.mipmap.ic_bg_empty_rcv_item)
        helper.setText(R.id.tv_title, item.title?:"")
            ?.setText(R.id.tv_desc, DateUtil.strToDateYMD(item.createTime))

    }
}
