/*
 * Binds training-camp cards in a horizontal-style strip where each card is sized from the screen
 * width. View types 0 to 3 are course cards that share one layout and differ only in their status
 * icon. Type -1 is a trailing "more" card with its own layout. Every card gets fixed width and
 * height params on its cl_content container before any content is bound, so each layout must
 * contain that view.
 */
package com.zalravia.universal.others.flipped.adapter

import android.annotation.SuppressLint
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.base.MyBaseMultiItemQuickAdapter
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.universal.R
import com.zalravia.universal.others.flipped.bean.SysTrainCampListBean

/**
 * 训练营 Adapter
 */
class SysTrainCampRcyAdapter(
    data: List<SysTrainCampListBean>
    )  : MyBaseMultiItemQuickAdapter<SysTrainCampListBean, BaseViewHolder>(data) {

    /**
     * The item's type picks the layout, so any type value not registered here cannot be shown.
     */
    init{
        addItemType(0, R.layout.train_camp_rcv_item_content)
        addItemType(1, R.layout.train_camp_rcv_item_content)
        addItemType(2, R.layout.train_camp_rcv_item_content)
        addItemType(3, R.layout.train_camp_rcv_item_content)
        addItemType(-1, R.layout.train_camp_rcv_item_more)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: SysTrainCampListBean) {
        // The cast is non-null, so both the content layout and the more layout need a cl_content
        // view.
        val clContent = helper.getView(R.id.cl_content) as ConstraintLayout
        when (helper.itemViewType) {
            -1 -> {
                // The card is 75% of the usable screen width, with height = width × 3 / 2.6. For
                // example, 1080 px gives 810 px wide and 2430 / 2.6 ≈ 934 px high.
                val constraintLayoutParams = ConstraintLayout.LayoutParams(
                    (QMUIDisplayHelper.getUsefulScreenWidth(clContent) * 0.75).toInt(),
                    (QMUIDisplayHelper.getUsefulScreenWidth(clContent) * 0.75 * 3 / 2.6).toInt()
                ).apply {
                    setMargins(
                        QMUIDisplayHelper.dpToPx(5),
                        QMUIDisplayHelper.dpToPx(5),
                        QMUIDisplayHelper.dpToPx(5),
                        QMUIDisplayHelper.dpToPx(5)
                    )
                    // This call overwrites the 5dp margins set just above, so the more card ends
                    // up with 12dp left and right margins and none on top or bottom.
                    setMargins(
                        QMUIDisplayHelper.dpToPx(12),
                        0, QMUIDisplayHelper.dpToPx(12),
                        0
                    )
                }
                clContent.layoutParams = constraintLayoutParams
            }
            0,1,2,3 ->{
                val constraintLayoutParams = ConstraintLayout.LayoutParams(
                    (QMUIDisplayHelper.getUsefulScreenWidth(clContent) * 0.75).toInt(),
                    (QMUIDisplayHelper.getUsefulScreenWidth(clContent) * 0.75 * 3 / 2.6).toInt()
                ).apply {
                    setMargins(
                        QMUIDisplayHelper.dpToPx(5),
                        QMUIDisplayHelper.dpToPx(5),
                        QMUIDisplayHelper.dpToPx(5),
                        QMUIDisplayHelper.dpToPx(5)
                    )
                    // This overwrites the 5dp margins too, leaving a course card with only a 12dp
                    // left margin, so consecutive cards are spaced by their left edges.
                    setMargins(
                        QMUIDisplayHelper.dpToPx(12),
                        0,
                        0,
                        0
                    )
                }

                clContent.layoutParams = constraintLayoutParams

                // The cover is loaded from iconUrl, with the empty-camp mipmap passed in as its
                // fallback image.
                ImageLoadFactory.display(
                    mContext,
                    item.iconUrl,
                    R.mipmap.ic_sys_ctraincamp_empty,
                    helper.getView(R.id.iv_cover)
                )
                // The title is trimmed, so leading or trailing spaces from the data do not shift
                // the text.
                helper.setText(R.id.tv_course_name, item.taskTitle?.trim())
                // A dayStatus of 1 shows a "today's course" tag and 2 shows "waiting to start".
                // Any other value clears and hides the tag, which a reused holder needs.
                when (item.dayStatus) {
                    1 -> {
                        helper.setText(R.id.tv_status, "今日课程")
                            .setVisible(R.id.tv_status, true)
                    }
                    2 -> {
                        helper.setText(R.id.tv_status, "等待开课")
                            .setVisible(R.id.tv_status, true)
                    }
                    else -> {
                        helper.setText(R.id.tv_status, "")
                            .setVisible(R.id.tv_status, false)
                    }
                }

                // The status icon follows the view type rather than a bean field: 0 not started, 1
                // finished, 2 started, 3 continue.
                when (helper.itemViewType) {
                    0 -> {
                        helper.setImageResource(R.id.iv_crouse_statu, R.mipmap.ic_train_camp_course_icon_nostart)
                    }
                    1 -> {
                        helper.setImageResource(R.id.iv_crouse_statu, R.mipmap.ic_train_camp_course_icon_finished)
                    }
                    2 -> {
                        helper.setImageResource(R.id.iv_crouse_statu, R.mipmap.ic_train_camp_course_icon_start)
                    }
                    3 -> {
                        helper.setImageResource(R.id.iv_crouse_statu, R.mipmap.ic_train_camp_course_icon_continue)
                    }
                }

            }
        }


    }
}
