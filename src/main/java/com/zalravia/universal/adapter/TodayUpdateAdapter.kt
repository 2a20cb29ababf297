/*
 * Binds one row per updated program: cover image, subtitle, title, type label, lock icon, duration
 * and update date. Duration is taken as seconds and multiplied by 1000 before DateUtil.getGapTime
 * formats it. The subtitle area and the whole row each open a scheme route. The subtitle goes to
 * programRouteUrl and the row to route_url, and a tap does nothing when its URL is null.
 */
package com.zalravia.universal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.DateUtil
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity
import com.zalravia.universal.R
import com.zalravia.universal.databinding.RcvItemTodayUpdateBinding
import androidx.recyclerview.widget.RecyclerView

class TodayUpdateAdapter(
    private val context: Context,
    private val programList: List<CategoryProgramItemEntity.DatasBean>
) : RecyclerView.Adapter<TodayUpdateAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            RcvItemTodayUpdateBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val programDataBean = programList[position]
        Glide.with(context).load(programDataBean.icon_url).into(holder.binding.ivProgramCover)
        // A null subtitle or title shows as empty text.
        holder.binding.tvProgramSubTitle.text = programDataBean.programSubTitle ?: ""
        holder.binding.tvProgramTitle.text = programDataBean.title ?: ""

        // type 0 maps to the "none" string and 1 to the "double" string. Both 2 and any unknown
        // value fall back to the "single" string.
        val audioType: String = when (programDataBean.type) {
            0 -> {
                context.getString(R.string.elrivio_programe_item_none)
            }
            2 -> {
                context.getString(R.string.elrivio_programe_item_single)
            }
            1 -> {
                context.getString(R.string.elrivio_programe_item_double)
            }
            else -> {
                context.getString(R.string.elrivio_programe_item_single)
            }
        }
        // Uses contains rather than endsWith, so ".mp4" anywhere in the path counts as video. A
        // null mp3 is labelled as audio, for example "音频·" followed by the type string.
        if (programDataBean.mp3?.contains(".mp4") == true) {
            holder.binding.tvProgramType.text = "视频·$audioType"
        } else {
            holder.binding.tvProgramType.text = "音频·$audioType"
        }

        // 需要解锁 --------------------------------------start
        if (programDataBean.locked_flag != 1) {
            // Only locked_flag equal to 1 shows the lock; 0, 2 or any other value hide it with
            // GONE.
            holder.binding.ivProgramLock.visibility = View.GONE
        } else {
            holder.binding.ivProgramLock.visibility = View.VISIBLE
        }
        // 需要解锁 --------------------------------------end
        holder.binding.tvProgramDuration.text =
            DateUtil.getGapTime((programDataBean.duration * 1000).toLong()).toString()
        // update_time is passed unconverted, formatted as a date with "-" separators.
        holder.binding.tvProgramTime.text =
            DateUtil.formatDateToDay(programDataBean.update_time, "-")
        // 跳转到专辑或者栏目
        holder.binding.llProgramSubTitle.setOnClickListener {
            // 跳转到专辑或者栏目
            programDataBean.programRouteUrl?.let { it -> RouteFactory.goPageWithScheme(it) }
        }
        // 跳转到节目
        holder.binding.rlItemProgram.setOnClickListener {
            // Clicking anywhere on the row opens the program itself, unless the touch lands on the
            // subtitle area, which has its own listener.
            programDataBean.route_url?.let { it -> RouteFactory.goPageWithScheme(it) }

        }
    }

    /**
     * One row per entry of programList; the list is read as given and never changed here.
     */
    override fun getItemCount(): Int {
        return programList.size
    }

    inner class MyViewHolder(val binding: RcvItemTodayUpdateBinding) :
        RecyclerView.ViewHolder(binding.root)
}
