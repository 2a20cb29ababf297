/*
 * Binds one row per item of a morning-reading program. A row shows the title, a duration that
 * appears only when positive, the update date, an icon loaded with Glide, and a type label. The
 * label joins video or audio, chosen by the media file's ending, with a bilingual or English-only
 * tag taken from lrcType. A tap first asks for the rAndwPerms permissions through
 * showRequestPermissionDialog. It opens the resource page by scheme URL only when those are
 * granted, and shows a toast otherwise.
 */
package com.zalravia.universal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.rAndwPerms
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.common.util.showToast
import com.zalravia.library_model.bean.TodayMorningProgramItemModel
import com.zalravia.universal.R

class TodayMorningReadingProgramAdapter(
    private val context: Context,
    private val programItemList: List<TodayMorningProgramItemModel>
) : RecyclerView.Adapter<TodayMorningReadingProgramAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.rcv_item_today_morning_reading_program, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val todayMorningProgramItemModel = programItemList[position]

        holder.tvTodayMorningProgramTitle.text = todayMorningProgramItemModel.title ?: ""

        // A duration of 0 or less hides the view with GONE, so the row leaves no empty space for
        // it.
        if (todayMorningProgramItemModel.duration > 0) {
            holder.tvTodayMorningProgramDuration.visibility = View.VISIBLE
            // Shows the raw number with no unit or time formatting.
            holder.tvTodayMorningProgramDuration.text =
                todayMorningProgramItemModel.duration.toString()
        } else {
            holder.tvTodayMorningProgramDuration.visibility = View.GONE
        }

        // update_time is converted to Long before formatting, with "-" as the date separator.
        holder.tvTodayMorningProgramTime.text =
            DateUtil.formatDateToDay(todayMorningProgramItemModel.update_time.toLong(), "-")

        Glide.with(context).load(todayMorningProgramItemModel.icon_url)
            .into(holder.ivTodayMorningProgram)

        // lrcType 1 gives the bilingual tag and 2 the English tag. Any other value adds nothing,
        // so the label is just the media type.
        val lrcTypeText = when (todayMorningProgramItemModel.lrcType) {
            1 -> "双语版"
            2 -> "英语版"
            else -> ""
        }
        // Only an mp3 value ending in ".mp4" counts as video. For example, "a.mp4" with lrcType 2
        // gives "视频英语版", while "a.mp3" with lrcType 2 gives "音频英语版". No separator is placed
        // between the two parts.
        if (todayMorningProgramItemModel.mp3.endsWith(".mp4")) {
            holder.tvTodayMorningProgramType.text = "视频" + lrcTypeText
        } else {
            holder.tvTodayMorningProgramType.text = "音频" + lrcTypeText
        }
        // 点击跳转到资源页播放
        holder.llTodayReadingItem.setOnClickListener {
            // The resource page opens only after the rAndwPerms permissions are granted. If they
            // are refused, a toast explains where to re-grant them in settings.
            showRequestPermissionDialog(context,
                {
                    // The item's filename is appended as the fileNameStr query value of the
                    // programResource scheme URL.
                    RouteFactory.goPageWithScheme(
                        "lanren:///go/programResource?fileNameStr=" + todayMorningProgramItemModel.filename
                    )
                }, {
                    showToast("我们需要获取存储权限，来保证声音的正常播放及下载；请在[设置-应用信息页-应用权限]中重新授权")
                }, rAndwPerms
            )

        }
    }

    override fun getItemCount() = programItemList.size

    /**
     * Each view is found once per holder. The ids must exist in
     * rcv_item_today_morning_reading_program or the holder cannot be built.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llTodayReadingItem: LinearLayoutCompat =
            itemView.findViewById(R.id.ll_today_reading_item)

        val tvTodayMorningProgramTitle: AppCompatTextView =
            itemView.findViewById(R.id.tv_today_morning_program_title)

        val tvTodayMorningProgramDuration: AppCompatTextView =
            itemView.findViewById(R.id.tv_today_morning_program_duration)

        val tvTodayMorningProgramType: AppCompatTextView =
            itemView.findViewById(R.id.tv_today_morning_program_type)

        val tvTodayMorningProgramTime: AppCompatTextView =
            itemView.findViewById(R.id.tv_today_morning_program_time)

        val ivTodayMorningProgram: AppCompatImageView =
            itemView.findViewById(R.id.iv_today_morning_program)
    }
}
