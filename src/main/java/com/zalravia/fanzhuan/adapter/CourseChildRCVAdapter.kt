/*
 * Binds course cards of four course types in a multi-type list with a load-more footer. Each type
 * key maps to a layout in init, and convert fills that card from a CourseInfoBean. Live items use
 * their own layout and fields. Every other type shares one layout, and the bean's type and tag
 * fields set the text and which views are visible.
 */
package com.zalravia.fanzhuan.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.base.MyBaseMultiItemQuickAdapter
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.util.paseTenThousand
import com.zalravia.common.widget.CustomLoadMoreView
import com.zalravia.fanzhuan.R
import com.zalravia.library_model.bean.CourseInfoBean

class CourseChildRCVAdapter(data : List<CourseInfoBean>) : MyBaseMultiItemQuickAdapter<CourseInfoBean,BaseViewHolder>(data){

    init {
        // The footer shown while loading more pages uses the Material end style.
        setLoadMoreView(CustomLoadMoreView(CustomLoadMoreView.ENDTYPE_Material))
        // The three non-live types share one layout and differ only in how convert fills it; only
        // the live type has a separate layout.
        addItemType(CourseInfoBean.COURSETYPE_ZHUXIU, R.layout.rcv_item_lanren_main_couse_program_item)
        addItemType(CourseInfoBean.COURSETYPE_FUXIU, R.layout.rcv_item_lanren_main_couse_program_item)
        addItemType(CourseInfoBean.COURSETYPE_XINGQU, R.layout.rcv_item_lanren_main_couse_program_item)
        addItemType(CourseInfoBean.COURSETYPE_LIVE, R.layout.rcv_item_lanren_main_couse_program_item_live)
    }
    override fun convert(helper: BaseViewHolder, item: CourseInfoBean) {
        when(item.courseType){
            // A live card shows the icon, title, teacher label and name, and the broadcast time
            // prefixed with its label.
            CourseInfoBean.COURSETYPE_LIVE-> {   //直播
                ImageLoadFactory.display(mContext, item.icon, helper.getView(R.id.iv_cover), com.zalravia.common.R.mipmap.ic_bg_empty_rcv_item)
                helper.setText(R.id.tv_title, item.title?:"")
                    ?.setText(R.id.tv_label, item.teacherLable?:"")
                    ?.setText(R.id.tv_desc, item.teacherName.toString())
                    ?.setText(R.id.tv_learning_num,"直播时间："+item.seedingTime)
            }
            else ->{
                ImageLoadFactory.display(mContext, item.courseCoverPic, helper.getView(R.id.iv_cover), com.zalravia.common.R.mipmap.ic_bg_empty_rcv_item)
                // The unit count takes the article suffix only for the interest type, so 12 units
                // reads as 共12篇 there and as 共12单元 for other types.
                helper.setText(R.id.tv_title, item.courseTitle?:"")
                    ?.setText(R.id.tv_desc, "共"+ item.unitCount + if(CourseInfoBean.COURSETYPE_XINGQU == item.courseType)"篇" else "单元")
                    ?.setText(R.id.tv_label, item.courseShowLevel?:"")
                    ?.setText(R.id.tv_unit, item.recentUnitDesc.toString())              //最新进展
                    ?.setText(R.id.tv_learning_num,(item.studyCount?.paseTenThousand()+"\t人已学"))
                // Rows are recycled, so every visibility is set again on each bind. The unit line
                // is shown here and may be hidden again at the end of this branch.
                helper.setGone(R.id.tv_unit, true)
                // Here true shows the view and false hides it. The learner count is therefore
                // shown for every non-live type except the interest type.
                if (item.courseType != CourseInfoBean.COURSETYPE_XINGQU){
                    helper.setGone(R.id.tv_learning_num, true)
                } else {
                    helper.setGone(R.id.tv_learning_num, false)
                }

                // No tag hides the badge. The value masterVip picks the master flag, and any other
                // non-empty tag picks the vip flag.
                if (item.courseTag.isNullOrEmpty()){
                    helper.setGone(R.id.iv_course_tag, false)
                }
                else {
                    helper.setGone(R.id.iv_course_tag, true)
                    if (item.courseTag == "masterVip"){
                        helper.setImageResource(R.id.iv_course_tag, R.drawable.master_course_flag)
                    }
                    else {
                        helper.setImageResource(R.id.iv_course_tag, R.drawable.vip_course_flag)
                    }
                }

                // This runs after the text is set and overrides the earlier show. The
                // latest-progress line is hidden for interest courses or when there is no progress
                // text.
                if (CourseInfoBean.COURSETYPE_XINGQU == item.courseType || item.recentUnitDesc.isNullOrEmpty()){
                    helper.setGone(R.id.tv_unit, false)
                }
            }
        }
    }

}
