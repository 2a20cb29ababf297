/*
 * Shows the course-detail list, made of an optional pre-class row followed by chapter rows whose
 * units load only when a chapter is first opened. Each CourseChapterData carries a loadingState
 * that controls which views are shown: 0 not loaded, 1 loading, 2 loaded, 3 failed. A click on an
 * unloaded chapter sets the state to 1 and passes the row position and chapterId to
 * activity.requestCourseUnitList. Once an entry holds state 2 and unitListData, rebinding it
 * builds a nested CourseUnitAdapter, and state 3 shows loadingError with a retry button. The
 * pre-class row only toggles a lecture link that opens routeUrl.
 */
package com.zalravia.kidcourse.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.taylorzhang.singleclick.onSingleClick
import com.zalravia.common.factory.RouteFactory
import com.zalravia.kidcourse.R
import com.zalravia.kidcourse.databinding.RcvItemCourseBeforeClassBinding
import com.zalravia.kidcourse.databinding.RcvItemCourseChapterBinding
import com.zalravia.kidcourse.ui.detail.CourseDetailActivity
import com.zalravia.library_model.bean.CourseChapterData

/**
 *  描述：套课详情页课程列表Adapter
 */

class CourseChapterAdapter(
    private val activity: CourseDetailActivity,
    private val chapterList: MutableList<CourseChapterData>,
    private val routeUrl: String,
    private val isHaveBeforeClass: Boolean,
    private val prefix: String,
    private val isCustomCourse: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder, 1 for the pre-class row and 2 for a chapter row.
     */
    val beforeClass = 1
    val chapter = 2

    /**
     * Any viewType other than beforeClass, chapter included, gets a ChapterViewHolder, so only the
     * value 1 selects the pre-class layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == beforeClass) {
            return BeforeClassViewHolder(
                RcvItemCourseBeforeClassBinding.inflate(
                    LayoutInflater.from(
                        activity
                    ),
                    parent,
                    false
                )
            )
        } else {
            return ChapterViewHolder(
                RcvItemCourseChapterBinding.inflate(
                    LayoutInflater.from(
                        activity
                    ), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == chapter) {// 章节Item
            holder as ChapterViewHolder

            // Chapter title and name are joined with two spaces, for example "Chapter 1" and
            // "Colours" give "Chapter 1  Colours".
            holder.binding.tvChapterName.text =
                "${chapterList[position].chapterTitle}  ${chapterList[position].chapterName}"

            val courseUnitList = chapterList[position].unitListData
            // 章节展开状态（加载状态：0未加载 1加载中 2已加载 3加载失败）
            if (chapterList[position].loadingState == 2 && courseUnitList != null) {
                // Every bind of a loaded chapter creates a new layout manager and a new
                // CourseUnitAdapter. The nested list takes the route URL from the chapter's unit
                // data, while prefix and isCustomCourse are passed on from this adapter.
                holder.binding.rvCourseUnit.layoutManager = LinearLayoutManager(activity)
                val adapterUnit =
                    CourseUnitAdapter(
                        activity,
                        courseUnitList.list,
                        courseUnitList.routeUrl,
                        prefix,
                        isCustomCourse
                    )
                holder.binding.rvCourseUnit.adapter = adapterUnit
                holder.binding.rvCourseUnit.visibility = View.VISIBLE
                holder.binding.rlUnitLoadingState.visibility = View.GONE
                holder.binding.ivCourseMore.setBackgroundResource(R.drawable.icon_arrow_up)
            } else if (chapterList[position].loadingState == 3) {
                // On failure the error row is shown inside the loading container, and the spinner
                // is made INVISIBLE rather than GONE. The arrow points up because the error area
                // counts as the expanded content.
                holder.binding.rvCourseUnit.visibility = View.GONE
                holder.binding.loadingUnit.visibility = View.INVISIBLE
                holder.binding.llUnitLoadingError.visibility = View.VISIBLE
                holder.binding.rlUnitLoadingState.visibility = View.VISIBLE
                holder.binding.tvUnitLoadingError.text = chapterList[position].loadingError
                holder.binding.ivCourseMore.setBackgroundResource(R.drawable.icon_arrow_up)
            } else if (chapterList[position].loadingState == 0) {
                // An unloaded chapter binds fully collapsed, with the unit list and loading
                // container hidden and the arrow pointing down.
                holder.binding.rvCourseUnit.visibility = View.GONE
                holder.binding.rlUnitLoadingState.visibility = View.GONE
                holder.binding.ivCourseMore.setBackgroundResource(R.drawable.icon_arrow_down)
            }
            holder.binding.rlCourseMore.onSingleClick(500, false) {
                // 章节收起状态，去加载章节数据
                if (chapterList[position].loadingState == 0) { // 未加载
                    // The state is set to 1 before the request. A second tap while loading then
                    // matches no branch and sends no duplicate request.
                    chapterList[holder.layoutPosition].loadingState = 1
                    activity.requestCourseUnitList(
                        holder.layoutPosition,
                        chapterList[holder.layoutPosition].chapterId
                    )
                    // The spinner is shown at once, before any result arrives, and stays until the
                    // entry is rebound with state 2 or 3.
                    holder.binding.llUnitLoadingError.visibility = View.INVISIBLE
                    holder.binding.loadingUnit.visibility = View.VISIBLE
                    holder.binding.rlUnitLoadingState.visibility = View.VISIBLE
                    holder.binding.ivCourseMore.setBackgroundResource(R.drawable.icon_arrow_up)
                } else if (chapterList[position].loadingState == 2) {
                    // A loaded chapter only toggles the nested list's visibility and keeps state
                    // 2, so a later rebind shows it expanded again.
                    if (holder.binding.rvCourseUnit.isVisible) {// 章节展开状态点击后收起
                        holder.binding.rvCourseUnit.visibility = View.GONE
                        holder.binding.ivCourseMore.setBackgroundResource(R.drawable.icon_arrow_down)
                    } else {// 点击后展开
                        holder.binding.rvCourseUnit.visibility = View.VISIBLE
                        holder.binding.ivCourseMore.setBackgroundResource(R.drawable.icon_arrow_up)
                    }
                } else if (chapterList[position].loadingState == 3) {
                    // Tapping a failed chapter only hides or shows the error area. It does not
                    // retry; that is left to tvUnitLoadingRetry.
                    if (holder.binding.rlUnitLoadingState.isVisible) {// 加载错误展示状态点击后恢复默认
                        holder.binding.llUnitLoadingError.visibility = View.GONE
                        holder.binding.rlUnitLoadingState.visibility = View.GONE
                        holder.binding.ivCourseMore.setBackgroundResource(R.drawable.icon_arrow_down)
                    } else {// 点击后展开
                        holder.binding.rlUnitLoadingState.visibility = View.VISIBLE
                        holder.binding.llUnitLoadingError.visibility = View.VISIBLE
                        holder.binding.ivCourseMore.setBackgroundResource(R.drawable.icon_arrow_up)
                    }
                }
            }

            holder.binding.tvUnitLoadingRetry.onSingleClick(500, false) {
                // The retry sends the same request as the first load and sets state 1, swapping
                // the error row for the spinner so that tapping the chapter header no longer
                // toggles anything.
                activity.requestCourseUnitList(
                    holder.layoutPosition,
                    chapterList[holder.layoutPosition].chapterId
                )
                chapterList[holder.layoutPosition].loadingState = 1
                holder.binding.rlUnitLoadingState.visibility = View.VISIBLE
                holder.binding.loadingUnit.visibility = View.VISIBLE
                holder.binding.llUnitLoadingError.visibility = View.INVISIBLE
            }
        } else { // 课前
            holder as BeforeClassViewHolder
            // The pre-class row loads nothing; it just flips rlCourseAddMainLecture between GONE
            // and VISIBLE and keeps the arrow in step.
            holder.binding.rlCourseMore.onSingleClick(500, false) {
                // 课前状态
                if (holder.binding.rlCourseAddMainLecture.isVisible) {
                    holder.binding.rlCourseAddMainLecture.visibility = View.GONE
                    holder.binding.ivCourseMore.setBackgroundResource(R.drawable.icon_arrow_down)
                } else {
                    holder.binding.rlCourseAddMainLecture.visibility = View.VISIBLE
                    holder.binding.ivCourseMore.setBackgroundResource(R.drawable.icon_arrow_up)
                }
            }
            holder.binding.rlCourseAddMainLecture.onSingleClick(1000, false) {
                // Opens this adapter's routeUrl, not a route taken from any chapter entry.
                RouteFactory.goPageWithScheme(routeUrl)
            }
        }
    }

    override fun getItemCount(): Int {
        // The count is the list size with nothing added for the pre-class row. When
        // isHaveBeforeClass is true, the entry at index 0 is drawn as the pre-class row and is
        // never bound as a chapter.
        return chapterList.size
    }

    // 区分课前Item和章节Item
    override fun getItemViewType(position: Int): Int {
        // Only position 0 can become the pre-class row, and only when isHaveBeforeClass is true;
        // every other position is a chapter.
        if (isHaveBeforeClass) { // 有课前
            if (position == 0) {// 课前
                return beforeClass
            } else {
                return chapter
            }
        } else { // 没有课前
            return chapter
        }
    }

    /**
     * Both holders only expose their view binding; all state is kept in chapterList and in the
     * views' visibility.
     */
    inner class BeforeClassViewHolder(val binding: RcvItemCourseBeforeClassBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ChapterViewHolder(val binding: RcvItemCourseChapterBinding) :
        RecyclerView.ViewHolder(binding.root)
}
