/*
 * Binds a fixed list of collected videos into rows that each show a cover image and its English
 * text. Rows map directly by position into the list passed in, so the list must stay unchanged
 * unless the adapter is notified. Each holder looks up its two views once, and binding skips any
 * view the layout does not contain.
 */
package com.zalravia.universal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.zalravia.library_model.bean.CollectVideoStudyModel
import com.zalravia.universal.R
import com.zalravia.universal.utils.GlideConerTransform
import com.zalravia.universal.utils.GlideCropTransform

class CollectVideoStudyAdapter(
    private val context: Context,
    private val collectList: List<CollectVideoStudyModel.CollectVideoInfo>
) : RecyclerView.Adapter<CollectVideoStudyAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.rcv_item_collect_video_study, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val videoInfo = collectList[position]
        if (holder.ivCollectVideoStudy != null) {
            // Placeholder and error use the same landscape image. The cover is cropped to 214 by
            // 140 keeping its top, and only then are its corners rounded with 5, so the rounding
            // applies to the cropped shape.
            Glide.with(context)
                .load(videoInfo.cover)
                .error(R.mipmap.ic_place_bg_landscape)
                .placeholder(R.mipmap.ic_place_bg_landscape)
                .transform(GlideCropTransform(context, 214, 140, GlideCropTransform.CropType.TOP), GlideConerTransform(context, 5))
                .into(holder.ivCollectVideoStudy!!)

        }
        if (holder.tvCollectVideoStudy != null) {
            // The label shows the entry's entext field.
            holder.tvCollectVideoStudy!!.text = videoInfo.entext
        }
    }

    override fun getItemCount(): Int {
        return collectList.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable because findViewById returns null when the id is absent from the inflated
         * layout.
         */
        val ivCollectVideoStudy: QMUIRadiusImageView?
        val tvCollectVideoStudy: AppCompatTextView?

        init {
            this.ivCollectVideoStudy = itemView.findViewById(R.id.iv_collect_video_study)
            this.tvCollectVideoStudy = itemView.findViewById(R.id.tv_collect_video_study)
        }
    }
}
