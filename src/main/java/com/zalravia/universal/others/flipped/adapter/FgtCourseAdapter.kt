/*
 * Binds one course card per CourseInfoBean in a draggable list. convert styles the card's rounded
 * shadow, loads the cover with Glide, and fills in the title, description, level label and learner
 * count. Null text fields are shown as empty strings. FgtStudyAdapter binds the same card and adds
 * a progress line.
 */
package com.zalravia.universal.others.flipped.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.base.MyBaseItemDraggableAdapter
import com.zalravia.common.util.glide.GildeUtil
import com.zalravia.common.util.paseTenThousand
import com.zalravia.universal.R
import com.zalravia.universal.others.flipped.bean.CourseInfoBean
import com.zalravia.universal.others.flipped.util.setLabelBackground

class FgtCourseAdapter(layoutResId: Int, data: MutableList<CourseInfoBean>) : MyBaseItemDraggableAdapter<CourseInfoBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: CourseInfoBean?) {

        val qmui_ll_bg = helper.getView<QMUILinearLayout>(R.id.qmui_ll_bg)
        qmui_ll_bg?.setShadowColor(ContextCompat.getColor(mContext, R.color.base_shadow_bg_back))
        // Radius 5dp and shadow elevation 8dp are converted to pixels for the current screen, so
        // on a density of 3 they become 15px and 24px; 0.3F is the shadow alpha.
        qmui_ll_bg?.setRadiusAndShadow(QMUIDisplayHelper.dp2px(mContext, 5),
            QMUIDisplayHelper.dp2px(mContext, 8), 0.3F)

        val iv_cover = helper.getView<ImageView>(R.id.iv_cover)

        // The !! means the layout must contain iv_cover, or this call throws before any text is
        // set.
        Glide.with(mContext)
            .load(item?.coursesCoverPic)
            .apply(GildeUtil.GildeOptions2)
            .into(iv_cover!!)

        helper.setText(R.id.tv_title, item?.coursesTitle ?: "")
            ?.setText(R.id.tv_desc, item?.coursesDesc ?: "")
            ?.setText(R.id.tv_label, item?.coursesLevel ?: "")
            ?.setText(R.id.tv_learning_num, "${item?.learningNum?.let { it.paseTenThousand() }}\t人学习")


        // The label background is applied after the label text has been set above.
        val tv_label = helper.getView<TextView>(R.id.tv_label)
        tv_label?.let {
            it.setLabelBackground()
        }

    }
}
