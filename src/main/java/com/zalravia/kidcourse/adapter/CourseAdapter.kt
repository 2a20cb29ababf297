/*
 * Binds a fixed list of CourseData into RecyclerView rows inflated through ViewBinding, loads
 * teacher avatars through GildeUtil, and routes taps to each course's routeUrl. Each ViewHolder
 * keeps its binding so onBindViewHolder can set every field again when a row is recycled.
 */
package com.zalravia.kidcourse.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.taylorzhang.singleclick.onSingleClick
import com.bumptech.glide.Glide
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.common.util.glide.GildeUtil
import com.zalravia.kidcourse.databinding.RcvItemCourseBinding
import com.zalravia.library_model.bean.CourseData
import com.zalravia.library_res.R
import androidx.recyclerview.widget.RecyclerView

class CourseAdapter(
    private val context: Context,
    private val courseList: List<CourseData>
) : RecyclerView.Adapter<CourseAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 使用ViewBinding加载布局
        val binding = RcvItemCourseBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = courseList[position]
        holder.binding.tvCourseName.text = data.courseName
        // E.g. courseCount 12 shows 共12节.
        holder.binding.tvCourseCount.text = "共${data.courseCount}节"
        holder.binding.tvCourseTag.text = data.courseTypeLabel
        GildeUtil.displayCoverLand(
            context,
            courseList[position].speakerTeacherHead,
            R.mipmap.ic_place_bg_landscape,
            holder.binding.ivCourseMainLecturer
        )
        holder.binding.tvCourseMainLecturer.text = data.speakerTeacherName
        // Visibility is set in both branches because recycled rows keep the previous course's
        // state; INVISIBLE keeps the row's layout space.
        if (data.classTeacherName.isNullOrEmpty()) {
            holder.binding.ivCourseHeadTeacher.visibility = View.INVISIBLE
            holder.binding.tvCourseHeadTeacher.visibility = View.INVISIBLE
            holder.binding.tvCourseHeadTeacherTag.visibility = View.INVISIBLE
        } else {
            val classTeacherHead = data.classTeacherHead
            if (classTeacherHead != null) {
                GildeUtil.displayCoverLand(
                    context,
                    classTeacherHead,
                    R.mipmap.ic_place_bg_landscape,
                    holder.binding.ivCourseHeadTeacher
                )
            } else {
                // Clearing cancels any load still pending on this recycled view, so an earlier
                // course's avatar cannot arrive after the placeholder is set.
                Glide.with(context).clear(holder.binding.ivCourseHeadTeacher)
                holder.binding.ivCourseHeadTeacher.setImageResource(R.mipmap.ic_place_bg_landscape)
            }
            holder.binding.tvCourseHeadTeacher.text = data.classTeacherName
            holder.binding.ivCourseHeadTeacher.visibility = View.VISIBLE
            holder.binding.tvCourseHeadTeacher.visibility = View.VISIBLE
            holder.binding.tvCourseHeadTeacherTag.visibility = View.VISIBLE
        }

        // Repeated taps within 1000 ms are ignored by the single-click helper.
        holder.binding.llItemCourse.onSingleClick(1000, false) {
            // Reads the item at holder.layoutPosition at click time rather than the bound
            // position, so the event and route match the row as currently laid out; e.g. prefix
            // math gives the event app_course_click_math.
            TalkingDataUtil.bindEvent("app_course_click_${courseList[holder.layoutPosition].prefix}")

            RouteFactory.goPageWithScheme(
                courseList[holder.layoutPosition].routeUrl
            )
        }
    }

    override fun getItemCount() = courseList.size

    inner class ViewHolder(
        val binding: RcvItemCourseBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
