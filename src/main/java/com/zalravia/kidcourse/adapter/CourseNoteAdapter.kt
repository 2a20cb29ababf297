/*
 * Binds each CourseNoteData to a note row showing the unit title, coin reward, cover image and a
 * marking badge, and makes the row open the note's route. The imported R is the shared resource
 * module's, so this module's own drawables and colours are written with their full package name.
 */
package com.zalravia.kidcourse.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cc.taylorzhang.singleclick.onSingleClick
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.glide.GildeUtil
import com.zalravia.kidcourse.databinding.RcvItemCourseNoteBinding
import com.zalravia.kidcourse.ui.note.CourseNoteListActivity
import com.zalravia.library_model.bean.CourseNoteData
import com.zalravia.library_res.R

/**
 *  描述：课程笔记Adapter
 */

class CourseNoteAdapter(
    private val activity: CourseNoteListActivity,
    private val noteList: MutableList<CourseNoteData>
) : RecyclerView.Adapter<CourseNoteAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RcvItemCourseNoteBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = noteList[position]
        // Unit title and name are joined with one space.
        holder.binding.tvUnitTitle.text = "${item.unitTitle} ${item.unitName}"
        // tvNoteCoin shows the coin text only when coin is above zero. For zero or negative coin it
        // is cleared.
        if (item.coin > 0) {
            holder.binding.tvNoteCoin.text = "金币+${item.coin}"
        } else {
            holder.binding.tvNoteCoin.text = ""
        }
        // The cover is loaded from noteUrl into ivNote, with the landscape placeholder from the
        // shared resources passed along.
        GildeUtil.displayCoverLand(
            activity,
            item.noteUrl,
            R.mipmap.ic_place_bg_landscape,
            holder.binding.ivNote
        )
        // flag 1 gives a grey "not marked" badge and 2 a blue "marked" badge. Any other value
        // hides the badge with INVISIBLE, so it still takes up its space in the row.
        when (item.flag) {
            1 -> {
                holder.binding.tvNoteFlag.setBackgroundResource(com.zalravia.kidcourse.R.drawable.course_note_state_grey_bg)
                holder.binding.tvNoteFlag.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        com.zalravia.kidcourse.R.color.grey_92
                    )
                )
                holder.binding.tvNoteFlag.text = "未批改"
                holder.binding.tvNoteFlag.visibility = View.VISIBLE
            }

            2 -> {
                holder.binding.tvNoteFlag.setBackgroundResource(com.zalravia.kidcourse.R.drawable.course_note_state_blue_bg)
                holder.binding.tvNoteFlag.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        com.zalravia.kidcourse.R.color.blue_55ADFF
                    )
                )
                holder.binding.tvNoteFlag.text = "已批改"
                holder.binding.tvNoteFlag.visibility = View.VISIBLE
            }

            else -> {
                holder.binding.tvNoteFlag.visibility = View.INVISIBLE
            }
        }

        // The click uses the item captured when the row was bound and passes its routeUrl to
        // RouteFactory.goPageWithScheme.
        holder.binding.llItemCourseNote.onSingleClick(1000, false) {
            RouteFactory.goPageWithScheme(item.routeUrl)
        }
    }

    override fun getItemCount(): Int {
        return noteList.size
    }

    inner class ViewHolder(val binding: RcvItemCourseNoteBinding) :
        RecyclerView.ViewHolder(binding.root)
}
