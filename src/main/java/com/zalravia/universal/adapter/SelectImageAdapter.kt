/*
 * Shows a list of images in a RecyclerView, each with a delete icon. Each image is loaded by Glide
 * as a bitmap, centre-cropped and then passed through GlideConerTransform with 16. The same
 * drawable serves as placeholder while loading and as the error image. Taps on the delete icon are
 * reported through OnItemClickListener with the row's current adapter position. The adapter itself
 * removes nothing. setOnItemClickListener must be called before the first view holder is created,
 * because onCreateViewHolder hands the listener over with !!, which throws if it is still null.
 */
package com.zalravia.universal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.zalravia.universal.R
import com.zalravia.universal.utils.GlideConerTransform

class SelectImageAdapter(private val context: Context, private val datas: List<String?>) :
    RecyclerView.Adapter<SelectImageAdapter.MyViewHolder>() {
    /**
     * 自定义一个点击事件的接口
     */
    interface OnItemClickListener {
        /**
         * @param view   点击的View
         * @param position 点击的Item的位置
         */
        fun onButtonClicked(view: View, position: Int)
    }

    var mOnItemClickListener: OnItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.rcv_item_select_image, parent, false)
        return MyViewHolder(view, mOnItemClickListener!!)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = datas[position]
        Glide.with(context).asBitmap().load(model)
            .placeholder(R.drawable.backdrop_round) //设置占位图
            .error(R.drawable.backdrop_round) //设置错误占位图
            .transform(
                CenterCrop(),
                GlideConerTransform(context, 16)
            )
            .into(holder.ivSelectImage)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    fun setOnItemClickListener(clickListener: OnItemClickListener) {
        mOnItemClickListener = clickListener
    }

    /**
     * viewHolder类
     */
    inner class MyViewHolder(itemView: View, onClickListener: OnItemClickListener) :
        RecyclerView.ViewHolder(itemView) {
        val ivSelectImage: AppCompatImageView =
            itemView.findViewById<AppCompatImageView>(R.id.iv_select_image)
        val ivDeleteImage: AppCompatImageView =
            itemView.findViewById<AppCompatImageView>(R.id.iv_delete_image)

        //为按钮设置点击事件回调
        init {
            ivDeleteImage.setOnClickListener { view ->
                if (onClickListener != null) {
                    // The position is read at tap time, so it reflects rows that were removed or
                    // moved earlier. Taps on a holder without a position, such as one being
                    // removed, are ignored.
                    val pos = adapterPosition
                    if (pos != RecyclerView.NO_POSITION) {
                        onClickListener.onButtonClicked(view, pos)
                    }
                }
            }
        }
    }
}
