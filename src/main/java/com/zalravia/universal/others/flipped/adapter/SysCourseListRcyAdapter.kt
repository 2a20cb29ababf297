/*
 * Binds training-camp task rows: type 0 uses the lock layout, types 1 to 3 share the normal
 * layout, and each row gets its task title.
 */
package com.zalravia.universal.others.flipped.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.base.MyBaseMultiItemQuickAdapter
import com.zalravia.universal.R
import com.zalravia.universal.others.flipped.bean.SysTrainCampListBean

/**
 * desc 新版本
 */
class SysCourseListRcyAdapter(data: List<SysTrainCampListBean>) : MyBaseMultiItemQuickAdapter<SysTrainCampListBean, BaseViewHolder>(data) {
    init {
        addItemType(0, R.layout.sys_course_list_rcv_item_lock)
        addItemType(1, R.layout.sys_course_list_rcv_item_normol)
        addItemType(2, R.layout.sys_course_list_rcv_item_normol)
        addItemType(3, R.layout.sys_course_list_rcv_item_normol)
    }

    override fun convert(helper: BaseViewHolder, item: SysTrainCampListBean) {
        helper.setText(R.id.tv_title, item.taskTitle)
        val itemViewType = helper.itemViewType
        // For types 1 to 3 the rating bar is removed from the layout, while type 0 rows keep their
        // lock layout as inflated.
        when (itemViewType) {
            1,2,3 -> {
                helper.setGone(R.id.popup_ratingbar, false)
            }
        }
    }
}
