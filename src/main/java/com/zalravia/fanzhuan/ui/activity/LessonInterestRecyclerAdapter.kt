/*
 * Passes the activity, linear layout helper and recycler view unchanged to LessonInterestAdapter,
 * and overrides bindData with an empty body, so this subclass writes nothing into a row's holder
 * itself.
 */
package com.zalravia.fanzhuan.ui.activity

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.zalravia.common.base.adapter.RecyclerViewHolder
import com.zalravia.common.bean.LrcBean
import com.zalravia.fanzhuan.adapter.LessonInterestAdapter
import com.zalravia.fanzhuan.widget.LessonInterestRecyclerView

class LessonInterestRecyclerAdapter(
    activity: LessonInterestVideoActivity,
    helper: LinearLayoutHelper,
    view: LessonInterestRecyclerView
) :
    LessonInterestAdapter(activity, helper, view) {


    override fun bindData(
        holder: RecyclerViewHolder?,
        item: LrcBean.MessageBean?,
        position: Int
    ) {


    }
}
