/*
 * Shows medals in a list, each as an image and a name, and reports clicks on a medal's container
 * through OnItemClickListener. The listener must be set with setOnItemClickListener before the
 * list creates view holders, because each holder captures it at creation.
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
import com.zalravia.library_model.bean.MedalInfo
import com.zalravia.universal.R

class MedalAdapter(private val context: Context, private val medalList: List<MedalInfo>) : RecyclerView.Adapter<MedalAdapter.MedalViewHolder>() {

    var mOnItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedalViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.rcv_item_medal, parent, false)
        // Throws if no listener has been set yet, because the non-null listener is handed to the
        // holder.
        return MedalViewHolder(view, mOnItemClickListener!!)
    }

    override fun onBindViewHolder(holder: MedalViewHolder, position: Int) {
        val medal = medalList[position] // 获取指定位置的数据

        // Only a gets value of 1 loads the colored image; any other value, such as 0, loads the
        // black variant.
        if (medal.gets == 1) { // 加载有颜色的图片
            Glide.with(context).load(medal.medalImg).into(holder.ivMedal)
        } else { // 加载带阴影的图片
            Glide.with(context).load(medal.medalImgBlack).into(holder.ivMedal)
        }
        holder.tvMedal.text = medal.medalName // 绑定数据
    }

    override fun getItemCount(): Int {
        return medalList.size
    }

    /**
     * ViewHolder
     * 存放视图
     * 方便热加载时防止重新加载视图(findViewById)或无意义的重复执行代码
     */
    inner class MedalViewHolder(itemView: View, clickListener: OnItemClickListener) : RecyclerView.ViewHolder(itemView) {
        val llMedal: LinearLayoutCompat
        val ivMedal: AppCompatImageView
        val tvMedal: AppCompatTextView

        init {
            llMedal = itemView.findViewById(R.id.ll_medal)
            ivMedal = itemView.findViewById(R.id.iv_medal)
            tvMedal = itemView.findViewById(R.id.tv_medal)

            llMedal.setOnClickListener { view ->
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    clickListener.onViewClicked(view!!, pos)
                }
            }
        }

    }

    fun setOnItemClickListener(clickListener: OnItemClickListener) {
        mOnItemClickListener = clickListener
    }

    interface OnItemClickListener {
        fun onViewClicked(view: View, position: Int)
    }
}
