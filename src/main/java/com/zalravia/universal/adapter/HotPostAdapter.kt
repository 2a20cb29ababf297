/*
 * Renders hot community posts as rows with an avatar, an optional mark, a nickname, a time and the
 * post text. Tapping the row opens the post detail with request code 78. Tapping the avatar or the
 * nickname opens the poster's profile with request code 77. Both go through the owning fragment,
 * so the results return to that fragment rather than to its activity.
 */
package com.zalravia.universal.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.zalravia.library_model.bean.CommunityPostBean
import com.zalravia.universal.R
import com.zalravia.universal.mvvm.activity.CommunityPostDetailActivity
import com.zalravia.universal.mvvm.activity.CommunityProfileActivity
import com.zalravia.universal.mvvm.fragment.LanrenMainCommunityFragment
import com.zalravia.universal.utils.GlideCircleTransform

/**
 * 蓝人Fragment - 热推动态
 */
class HotPostAdapter(
    val fragment: LanrenMainCommunityFragment,
    private val context: Context,
    private val datas: List<CommunityPostBean>
) : RecyclerView.Adapter<HotPostAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.rcv_item_hot_post, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val post = datas[position]

        // The list's element type is non-null, so this block runs for every row.
        post?.let {
            // The avatar is loaded as a bitmap, centre-cropped and then clipped to a circle.
            // Animation is turned off so recycled rows do not fade between avatars.
            Glide.with(context)
                .asBitmap()
                .load(it.headPortrait)
                .placeholder(R.drawable.backdrop_round)
                .error(R.drawable.backdrop_round)
                .transform(CenterCrop(), GlideCircleTransform())
                .dontAnimate()
                .into(holder.ivHotPostAvatar!!)

            // The mark appears only when userLabel is exactly "1". INVISIBLE keeps its space, so
            // the nickname does not shift between marked and unmarked rows.
            if (!TextUtils.isEmpty(it.userLabel) && it.userLabel == "1") {
                holder.ivHotPostMark!!.setVisibility(View.VISIBLE)
            } else {
                holder.ivHotPostMark!!.setVisibility(View.INVISIBLE)
            }

            holder.tvHotPostNickname.setText(it.nickname)
            // The separator is prepended here so the layout needs no extra view between nickname
            // and time.
            holder.tvHotPostTime.setText(" · " + it.topicTimeStr)
            holder.tvHotPostContent.setText(it.text)

            // 点击事件
            holder.llHotPost.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Only commentId is passed, so the detail screen must load the post by that
                    // id.
                    val intent = Intent(context, CommunityPostDetailActivity::class.java)
                    intent.putExtra("commentId",it.commentId)
                    // Starting through the fragment routes the result to the fragment's own result
                    // handler with code 78.
                    fragment.startActivityForResult(intent, 78)
                }
            })
            // Avatar and nickname launch identical profile intents with code 77, so the returning
            // result cannot tell which one was tapped.
            holder.ivHotPostAvatar.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val intent = Intent(context, CommunityProfileActivity::class.java)
                    intent.putExtra("userNo",it.userNo)
                    fragment.startActivityForResult(intent, 77)
                }
            })
            holder.tvHotPostNickname.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val intent = Intent(context, CommunityProfileActivity::class.java)
                    intent.putExtra("userNo",it.userNo)
                    fragment.startActivityForResult(intent, 77)
                }
            })
        }

    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * The views are looked up once per holder, and bind only fills in their content and listeners.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llHotPost: LinearLayout
        val ivHotPostAvatar: AppCompatImageView
        val ivHotPostMark: AppCompatImageView
        val tvHotPostNickname: AppCompatTextView
        val tvHotPostTime: AppCompatTextView
        val tvHotPostContent: AppCompatTextView

        init {
            this.llHotPost = itemView.findViewById(R.id.ll_hot_post)
            this.ivHotPostAvatar = itemView.findViewById(R.id.iv_hot_post_avatar)
            this.ivHotPostMark = itemView.findViewById(R.id.iv_hot_post_mark)
            this.tvHotPostNickname = itemView.findViewById(R.id.tv_hot_post_nickname)
            this.tvHotPostTime = itemView.findViewById(R.id.tv_hot_post_time)
            this.tvHotPostContent = itemView.findViewById(R.id.tv_hot_post_content)
        }
    }
}
