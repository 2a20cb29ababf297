/*
 * Binds each CourseUnitData to a unit row, and CourseChapterAdapter nests one of these lists
 * inside each loaded chapter. The row shows a lock badge, then, only for unlocked units, a watched
 * or finished status and a prompt, which is a practice prompt for unit type 3 and a note-upload
 * state for type 2. Exams (type 3) also show a type tag whether locked or not. A tap opens the
 * unit detail screen for unlocked units, or, for locked units, follows routeUrl or shows the
 * unit's lock message, depending on buyFlag. prefix is added to the analytics event names, and
 * isCustomCourse equal to 1 hides note states.
 */
package com.zalravia.kidcourse.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cc.taylorzhang.singleclick.onSingleClick
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.common.util.showToast
import com.zalravia.kidcourse.R
import com.zalravia.kidcourse.databinding.RcvItemCourseUnitBinding
import com.zalravia.kidcourse.ui.unit.CourseUnitDetailActivity
import com.zalravia.library_model.bean.CourseUnitData

/**
 *  描述：课程详情页单元列表Adapter
 */

class CourseUnitAdapter(
    private val context: Context,
    private val unitList: MutableList<CourseUnitData>,
    private val routeUrl: String,
    private val prefix: String,
    private val isCustomCourse: Int
) : RecyclerView.Adapter<CourseUnitAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RcvItemCourseUnitBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = unitList[position]
        // tvUnitSort shows unitTitle and tvUnitName shows unitName.
        holder.binding.tvUnitSort.text = item.unitTitle
        holder.binding.tvUnitName.text = item.unitName
        // 锁定状态 0解锁 其他未解锁
        if (item.lockFlag == 0) {
            holder.binding.tvUnitLockState.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.green_B7D8B4
                )
            )
            holder.binding.tvUnitLockState.setBackgroundResource(R.drawable.unit_lock_bg)
            holder.binding.tvUnitLockState.text = "已解锁"
            // 学习完成状态 0未看完 其他已完成
            if (item.finishFlag == 0) {
                // Wording depends on type: exams (type 3) read as finished or unfinished, every
                // other type as watched or unwatched. The colour depends only on finishFlag.
                holder.binding.tvUnitWatchState.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.red_E55B5B
                    )
                )
                if (item.unitType == 3) {
                    holder.binding.tvUnitWatchState.text = "未完成"
                } else {
                    holder.binding.tvUnitWatchState.text = "未观看"
                }
            } else {
                holder.binding.tvUnitWatchState.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.green_B7D8B4
                    )
                )
                if (item.unitType == 3) {
                    holder.binding.tvUnitWatchState.text = "已完成"
                } else {
                    holder.binding.tvUnitWatchState.text = "已观看"

                }
            }
            // The status is made visible here because the locked branch below hides it and
            // recycled rows may arrive hidden.
            holder.binding.tvUnitWatchState.visibility = View.VISIBLE

            // Exams always show a practice prompt. Type 2 shows note upload state unless
            // isCustomCourse is 1. Other types hide tvUnitNoteState.
            if (item.unitType == 3) {// 考试类型
                if (item.finishFlag == 0) {
                    holder.binding.tvUnitNoteState.text = "去练习"
                } else {
                    holder.binding.tvUnitNoteState.text = "再做一次"
                }
                holder.binding.tvUnitNoteState.visibility = View.VISIBLE
            } else if (item.unitType == 2) { // 课堂类型才有笔记
                // 其他需要显示笔记状态
                if (isCustomCourse == 1) {// 一节课状态隐藏
                    // INVISIBLE rather than GONE keeps the row's layout the same whether or not
                    // the note state is shown.
                    holder.binding.tvUnitNoteState.visibility = View.INVISIBLE
                } else {// 非一节课状态展示
                    // 笔记状态 0为未上传 其他为已上传
                    if (item.noteFlag == 0) {
                        holder.binding.tvUnitNoteState.text = "笔记待上传"
                    } else {
                        holder.binding.tvUnitNoteState.text = "笔记已上传"
                    }
                    holder.binding.tvUnitNoteState.visibility = View.VISIBLE
                }
            } else {
                holder.binding.tvUnitNoteState.visibility = View.INVISIBLE
            }
        } else {
            // A locked unit hides both status texts whatever its finish, note or type values are,
            // and uses INVISIBLE so the row keeps its shape.
            holder.binding.tvUnitLockState.setTextColor(ContextCompat.getColor(context, R.color.grey_DF))
            holder.binding.tvUnitLockState.setBackgroundResource(R.drawable.unit_unlock_bg)
            holder.binding.tvUnitLockState.text = "未解锁"
            holder.binding.tvUnitWatchState.visibility = View.INVISIBLE
            holder.binding.tvUnitNoteState.visibility = View.INVISIBLE
        }

        if (item.unitType == 3) {// 考试类型
            // The exam tag is set apart from the lock branch, so a locked exam still shows it, and
            // it uses GONE, unlike the status texts.
            holder.binding.tvUnitType.visibility = View.VISIBLE
        } else {
            holder.binding.tvUnitType.visibility = View.GONE
        }
        holder.binding.llItemCourseUnit.onSingleClick(1000, false) {
            // The click reads the unit at layoutPosition when the tap happens, not the item
            // captured at bind time.
            if (unitList[holder.layoutPosition].lockFlag == 0) {// 解锁
                if (unitList[holder.layoutPosition].buyFlag == 0) { // 未购买，听课点击事件
                    // The event name ends with prefix, so prefix "abc" logs
                    // "app_course_trial_abc". It is logged only for units not bought, and the
                    // detail screen opens either way with "unitId" as its extra.
                    TalkingDataUtil.bindEvent("app_course_trial_$prefix")
                }
                context.startActivity(
                    Intent(context, CourseUnitDetailActivity::class.java).putExtra(
                        "unitId", unitList[holder.layoutPosition].unitId
                    )
                )
            } else {
                // Every tap on a locked unit logs this event first. Then buyFlag 0 opens routeUrl,
                // a bought unit with a non-empty lockAlert shows that text as a toast, and a
                // bought unit with no alert does nothing more.
                TalkingDataUtil.bindEvent("app_course_unlock_click_$prefix")
                if (unitList[holder.layoutPosition].buyFlag == 0) {// 未解锁，购买套课去解锁
                    RouteFactory.goPageWithScheme(routeUrl)
                } else if (!unitList[holder.layoutPosition].lockAlert.isNullOrEmpty()) {// 已购买但是还未解锁更新课程，展示锁文案
                    showToast(unitList[holder.layoutPosition].lockAlert)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The count is the size of the unit list passed in by the chapter adapter.
        return unitList.size
    }

    inner class ViewHolder(val binding: RcvItemCourseUnitBinding) :
        RecyclerView.ViewHolder(binding.root)
}
