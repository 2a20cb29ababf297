/*
 * Lists locally stored unit videos in a RecyclerView, one row per UnitVideoInfo, showing a
 * numbered title and the size of each entry's filePath. Tapping a row opens UnitVideoPlayActivity
 * and passes that row's UnitVideoInfo as a JSON string under the "videoInfo" extra.
 */
package com.zalravia.universal.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalravia.common.util.GsonUtils
import com.zalravia.library_model.bean.UnitVideoInfo
import com.zalravia.universal.R
import com.zalravia.universal.mvvm.activity.UnitVideoPlayActivity
import com.zalravia.universal.utils.FileUtil
import java.io.File
import java.text.DecimalFormat

class UnitVideoAdapter(private val context: Context, private val videoList: List<UnitVideoInfo>) :
    RecyclerView.Adapter<UnitVideoAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.rcv_item_unit_video, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val videoInfo = videoList[position]
        // The size is recomputed from the file system on every bind rather than stored, so each
        // row reflects the current contents of filePath.
        val size = FileUtil.getDirSize(File(videoInfo.filePath))
        // At most one fractional digit is kept and a zero fraction is dropped, so 12.345 becomes
        // "12.3M" and 12.0 becomes "12M".
        val df = DecimalFormat("#.#")
        val result = df.format(size)
        val totalSize = "${result}M"
        // Titles are numbered from 1, so the row at position 0 shows "title-1".
        holder.tvUnitVideoTitle.text = "${videoInfo.title}-${position + 1}"
        holder.tvUnitVideoSize.text = "共${totalSize}"
        holder.llUnitVideo.setOnClickListener {
            val intent = Intent(context, UnitVideoPlayActivity::class.java).apply {
                // The play activity has to read this same "videoInfo" key to get the item back.
                putExtra("videoInfo", GsonUtils.toJson(videoInfo))
            }
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int = videoList.size

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llUnitVideo: LinearLayoutCompat =
            itemView.findViewById(R.id.ll_unit_video)
        val tvUnitVideoTitle: AppCompatTextView =
            itemView.findViewById(R.id.tv_unit_video_title)
        val tvUnitVideoSize: AppCompatTextView =
            itemView.findViewById(R.id.tv_unit_video_size)
    }
}
