/*
 * Binds course cards for a list in which three course types share one card layout and live courses
 * use their own. Each row can show a section heading from showTitle and always shows a clickable
 * add button. Live rows fill cover, title, label, teacher name and the air time; other rows fill
 * unit count, level, recent unit and learner count, then decide which of those lines stay visible.
 */
package com.zalravia.fanzhuan.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.base.MyBaseMultiItemQuickAdapter
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.util.paseTenThousand
import com.zalravia.fanzhuan.R
import com.zalravia.library_model.bean.CourseInfoBean

class HomeCourseListRCVAdapter(data: MutableList<CourseInfoBean>) :
    MyBaseMultiItemQuickAdapter<CourseInfoBean, BaseViewHolder>(data) {

    init {
        addItemType(
            CourseInfoBean.COURSETYPE_ZHUXIU,
            R.layout.flip_fgt_home_rcv_item
        )
        addItemType(
            CourseInfoBean.COURSETYPE_FUXIU,
            R.layout.flip_fgt_home_rcv_item
        )
        addItemType(
            CourseInfoBean.COURSETYPE_XINGQU,
            R.layout.flip_fgt_home_rcv_item
        )
        addItemType(
            CourseInfoBean.COURSETYPE_LIVE,
            R.layout.flip_fgt_home_rcv_item_live
        )
    }

    override fun convert(helper: BaseViewHolder, item: CourseInfoBean) {
        // setGone(id, true) shows a view and false removes it, so the heading row appears only
        // when showTitle is non-empty while the add button is always shown.
        helper.setGone(R.id.ll_item_title,
            item.showTitle?.isNotEmpty() == true)
            .setGone(R.id.tv_add_course, true)
        helper.addOnClickListener(R.id.tv_add_course)
        helper.setText(R.id.tv_course, item.showTitle)
        if (item.courseType == CourseInfoBean.COURSETYPE_LIVE) {
            ImageLoadFactory.display(
                mContext, item.icon, helper.getView<ImageView>(R.id.iv_cover)!!,
                com.zalravia.common.R.mipmap.ic_bg_empty_rcv_item)
            helper.setText(R.id.tv_title, item.title ?: "")
                ?.setText(R.id.tv_label, item.teacherLable ?: "")
                ?.setText(R.id.tv_desc, "${item.teacherName}")
                ?.setText(R.id.tv_learning_num, "直播时间：${item.seedingTime}")
        } else {
            // The count reads 共N篇 for the XINGQU type and 共N单元 otherwise. A null studyCount
            // renders as the text null, which the visibility rules below then hide.
            helper.setText(R.id.tv_title, item.courseTitle ?: "")
                ?.setText(R.id.tv_desc,
                    "共${item.unitCount}${if (CourseInfoBean.COURSETYPE_XINGQU == item.courseType) "篇" else "单元"}")
                ?.setText(R.id.tv_label, item.courseShowLevel ?: "")
                ?.setText(R.id.tv_unit, "${item.recentUnitDesc}")
                ?.setText(R.id.tv_learning_num,
                    "${item.studyCount?.let { it.paseTenThousand() }}\t人已学")

            ImageLoadFactory.display(
                mContext, item.courseCoverPic, helper.getView<ImageView>(R.id.iv_cover)!!,
                com.zalravia.common.R.mipmap.ic_bg_empty_rcv_item)
            // Both lines are shown first and then hidden by the rules below, because a recycled
            // holder may still have them hidden from an earlier item.
            helper.setGone(R.id.tv_learning_num, true)
                .setGone(R.id.tv_unit, true)
            // XINGQU courses never show the learner count; other types show it only when
            // studyCount is non-null.
            if (CourseInfoBean.COURSETYPE_XINGQU == item.courseType) {
                helper.setGone(R.id.tv_learning_num, false)
            } else {
                helper.setGone(R.id.tv_learning_num, item.studyCount != null)
            }
            // The recent-unit line stays only for non-XINGQU courses that have a non-empty
            // recentUnitDesc.
            if (CourseInfoBean.COURSETYPE_XINGQU == item.courseType || item.recentUnitDesc.isNullOrEmpty()) {
                helper.setGone(R.id.tv_unit, false)
            }
        }
    }


}
