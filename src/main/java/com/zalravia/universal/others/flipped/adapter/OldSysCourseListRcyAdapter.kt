/*
 * Binds training-camp task rows in a multi-type list. The item's type picks the layout: type 0
 * gets the lock layout, and types 1 to 3 share the normal layout. Each bound row only gets its
 * task title set.
 */
package com.zalravia.universal.others.flipped.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.base.MyBaseMultiItemQuickAdapter
import com.zalravia.universal.R
import com.zalravia.universal.others.flipped.bean.SysTrainCampListBean

/**
 * desc 老版本任务列表
 */
class OldSysCourseListRcyAdapter(data: List<SysTrainCampListBean>) : MyBaseMultiItemQuickAdapter<SysTrainCampListBean, BaseViewHolder>(data) {
    init {
        addItemType(0, R.layout.old_sys_course_list_rcv_item_lock)
        addItemType(1, R.layout.old_sys_course_list_rcv_item_normol)
        addItemType(2, R.layout.old_sys_course_list_rcv_item_normol)
        addItemType(3, R.layout.old_sys_course_list_rcv_item_normol)
    }

    /**
     * Both layouts must contain tv_title, since every type sets it here.
     */
    override fun convert(helper: BaseViewHolder, item: SysTrainCampListBean) {
        helper.setText(R.id.tv_title, item.taskTitle)
        helper.itemViewType
    }
}
