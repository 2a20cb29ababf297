/*
 * Feeds a RecyclerView that shows one post followed by its comments, with every row held as a
 * CommunityPostBean in a single list. getItemViewType marks position 0 as the post (type 1) and
 * every later position as a comment (type 2). onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder sends each row to showPostInfo or showPostCommentInfo. Taps on images, like,
 * comment, share, report and delete go through the OnItemClickListener with the clicked view and
 * its adapter position. Avatar, nickname and comment-row taps start activities for result directly
 * on the hosting CommunityPostDetailActivity, so the listener must be set before the first holder
 * is built.
 */
package com.zalravia.universal.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.ViewUtils
import com.zalravia.library_model.bean.CommunityPostBean
import com.zalravia.library_model.bean.ImagePerViewBean
import com.zalravia.universal.R
import com.zalravia.universal.mvvm.activity.CommunityCommentActivity
import com.zalravia.universal.mvvm.activity.CommunityPostDetailActivity
import com.zalravia.universal.mvvm.activity.CommunityProfileActivity
import com.zalravia.universal.utils.GlideCircleTransform
import com.zalravia.universal.utils.GlideConerTransform
import com.zalravia.universal.utils.GlideCropTransform

/**
 * The activity is kept so that profile and comment screens can be started for a result on it, and
 * context is used for inflation, Glide and colours. datas is read by index on every bind and never
 * changed here, so whoever owns the list must notify the adapter after changing it. Its first
 * element must be the post and the rest comments, because the view type depends only on the
 * position.
 */
class CommunityPostDetailAdapter(//储存帖子列表数据集合
    private val activity: CommunityPostDetailActivity,
    private val context: Context,
    private val datas: List<CommunityPostBean>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * It is read with !! in onCreateViewHolder, so it must be set, directly or through
     * setOnItemClickListener, before the RecyclerView creates its first holder. Each holder keeps
     * the instance it was built with, so replacing the listener later reaches only holders created
     * after that.
     */
    var mOnItemClickListener: OnItemClickListener? = null


    interface OnItemClickListener {
        /**
         * view is the control that was tapped, so one callback serves every forwarding control and
         * has to tell them apart by the view. position is the adapter position, which is 0 for the
         * post and 1 or more for comments.
         */
        fun onViewClicked(view: View, position: Int)
    }

    /**
     * Only position 0 is the post, e.g. with three items the types are 1, 2, 2. An empty list
     * produces no rows, so neither type is requested.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            1
        } else {
            2
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val view = LayoutInflater.from(context).inflate(R.layout.rcv_item_community_post, parent, false)
            // This throws if no listener has been set yet; the holder captures this instance for
            // all of its click forwarding.
            val onItemClickListener = mOnItemClickListener!!
            return PostDetailViewHolder(view, onItemClickListener)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.rcv_item_post_comment, parent, false)
            val onItemClickListener = mOnItemClickListener!!
            return PostDetailCommentViewHolder(view, onItemClickListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both view types read the same list, so comments are at datas[1] onwards and
        // datas[position] matches the holder's row.
        val item = datas[position]
        if (holder is PostDetailViewHolder) {
            showPostInfo(holder, item)
        }
        if (holder is PostDetailCommentViewHolder) {
            showPostCommentInfo(holder, item, position)
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    fun setOnItemClickListener(clickListener: OnItemClickListener) {
        this.mOnItemClickListener = clickListener
    }


    /**
     * 关联数据，为帖子的布局设置值
     *
     * @param holder 帖子的ViewHolder
     * @param item   数据集合的子项
     */
    @SuppressLint("InflateParams", "SetTextI18n", "CheckResult")
    private fun showPostInfo(holder: PostDetailViewHolder, item: CommunityPostBean?) {
        if (item != null) {
            // The delete icon shows only when the stored user number equals the post author's.
            // INVISIBLE rather than GONE keeps its space, so the header layout does not shift
            // between authors.
            if (DBUtil.getUserNo() == item.userNo) {
                holder.ivDeletePost.visibility = View.VISIBLE
            } else {
                holder.ivDeletePost.visibility = View.INVISIBLE
            }
            //头像
            Glide.with(context).asBitmap()
                .load(item.headPortrait)
                .placeholder(R.drawable.backdrop_round).error(R.drawable.backdrop_round)
                .transform(CenterCrop(), GlideCircleTransform()).dontAnimate()
                .into(holder.ivPostAvatar)
            //跳转个人主页
            holder.ivPostAvatar.let {
                // The listener is set again on every bind, so a recycled holder opens the profile
                // of the item it now shows and not of an earlier one. Request code 69 lets the
                // activity tell results from post-header profile taps apart from the 68 used by
                // comment rows.
                it.setOnClickListener {
                    val intent = Intent(context, CommunityProfileActivity::class.java) //创建Intent
                    intent.putExtra("userNo", item.userNo)
                    activity.startActivityForResult(intent, 69)
                }
            }
            //跳转个人主页
            holder.tvPostNickname.let {
                it.setOnClickListener {
                    val intent = Intent(context, CommunityProfileActivity::class.java) //创建Intent
                    intent.putExtra("userNo", item.userNo)
                    activity.startActivityForResult(intent, 69)
                }
            }
            //头像的标识,1：官方头像  0：非官方头像
            if (!TextUtils.isEmpty(item.userLabel) && item.userLabel == "1") {
                holder.ivPostMark.visibility = View.VISIBLE
            } else {
                holder.ivPostMark.visibility = View.INVISIBLE
            }
            //评论数量
            if (item.commentNum > 0) {
                val tvPostCommentCount = holder.tvPostCommentCount
                tvPostCommentCount?.visibility = View.VISIBLE
                tvPostCommentCount?.text = item.commentNum.toString()
            } else {
                holder.tvPostCommentCount?.visibility = View.GONE
            }

            //是否赞过,0：未赞过  1：已赞过
            if (item.likeNum > 0) {
                val tvPostCollectCount = holder.tvPostCollectCount
                tvPostCollectCount?.visibility = View.VISIBLE
                tvPostCollectCount?.text = item.likeNum.toString()
                if (item.islike == 1) {
                    tvPostCollectCount?.setTextColor(ContextCompat.getColor(context, R.color.post_collect_count))
                    holder.ivPostCollectCoun?.setBackgroundResource(R.drawable.icon_post_collected)
                } else {
                    tvPostCollectCount?.setTextColor(ContextCompat.getColor(context, R.color.post_comment_count))
                    holder.ivPostCollectCoun?.setBackgroundResource(R.drawable.icon_post_uncollect)
                }
            } else {
                holder.ivPostCollectCoun?.setBackgroundResource(R.drawable.icon_post_collect_empty)
                holder.tvPostCollectCount?.visibility = View.GONE
            }
            //昵称
            holder.tvPostNickname?.text = item.nickname
            //发帖时间
            // Joins the user number and time text, e.g. userNo 1024 and topicTimeStr "10 min" give
            // "@1024 · 10 min".
            holder.tvPostTime?.text = "@" + item.userNo + " · " + item.topicTimeStr
            //帖子描述
            holder.tvPostContent?.text = item.text
            // 设置发帖的配图
            if (!TextUtils.isEmpty(item.images)) {
                // images must be a JSON array of URL strings, e.g. ["a.jpg","b.jpg"] gives two
                // entries and takes the size-2 branch. Gson's parse exception is not caught here,
                // so text that is not such an array fails the bind.
                val list: List<String>? = Gson().fromJson(item.images, object : TypeToken<List<String>?>() {}.type)
                // A JSON null or an empty array hides the image card, the same as an empty images
                // field.
                if (list != null && !list.isEmpty()) {
                    holder.cvPostImage?.visibility = View.VISIBLE
                    when {
                        // One image fills a single 255 by 145 dp target, so the right column and
                        // the fourth view are hidden.
                        list.size == 1 -> {
                            Glide.with(context)
                                .load(list[0])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape)
                                .transform(
                                    GlideCropTransform(
                                        context, ViewUtils.dp2px(context, 255f),
                                        ViewUtils.dp2px(context, 145f), GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost1)
                            holder.ivPost4?.visibility = View.GONE
                            holder.llPostImageRight?.visibility = View.GONE
                        }
                        // Two images sit side by side at 135 by 145 dp each. Only ivPost2 is left
                        // in the right column, so ivPost3 and ivPost4 are hidden.
                        list.size == 2 -> {
                            Glide.with(context)
                                .load(list[0])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape)
                                .transform(
                                    GlideCropTransform(
                                        context, ViewUtils.dp2px(context, 135f),
                                        ViewUtils.dp2px(context, 145f), GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost1)
                            Glide.with(context)
                                .load(list[1])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape)
                                .transform(
                                    GlideCropTransform(
                                        context, ViewUtils.dp2px(context, 135f),
                                        ViewUtils.dp2px(context, 145f), GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost2)
                            holder.llPostImageRight?.visibility = View.VISIBLE
                            holder.ivPost3?.visibility = View.GONE
                            holder.ivPost4?.visibility = View.GONE
                        }
                        // Three images keep the first at full 145 dp height, and the second and
                        // third split the right column at 75 dp each, so ivPost3 is made visible
                        // again after a recycled two-image row may have hidden it.
                        list.size == 3 -> {
                            Glide.with(context)
                                .load(list[0])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape)
                                .transform(
                                    GlideCropTransform(
                                        context, ViewUtils.dp2px(context, 135f),
                                        ViewUtils.dp2px(context, 145f), GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost1)
                            Glide.with(context)
                                .load(list[1])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape)
                                .transform(
                                    GlideCropTransform(
                                        context, ViewUtils.dp2px(context, 135f),
                                        ViewUtils.dp2px(context, 75f), GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost2)
                            Glide.with(context)
                                .load(list[2])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape)
                                .transform(
                                    GlideCropTransform(
                                        context, ViewUtils.dp2px(context, 135f),
                                        ViewUtils.dp2px(context, 75f), GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost3)
                            holder.llPostImageRight?.visibility = View.VISIBLE
                            holder.ivPost3?.visibility = View.VISIBLE
                            holder.ivPost4?.visibility = View.GONE
                        }
                        // Four images all use 135 by 75 dp targets, and all three of the
                        // right-side views involved are made visible.
                        list.size == 4 -> {
                            Glide.with(context)
                                .load(list[0])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape)
                                .transform(
                                    GlideCropTransform(
                                        context, ViewUtils.dp2px(context, 135f),
                                        ViewUtils.dp2px(context, 75f), GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost1)
                            Glide.with(context)
                                .load(list[1])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape)
                                .transform(
                                    GlideCropTransform(
                                        context, ViewUtils.dp2px(context, 135f),
                                        ViewUtils.dp2px(context, 75f), GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost2)
                            Glide.with(context)
                                .load(list[2])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape)
                                .transform(
                                    GlideCropTransform(
                                        context, ViewUtils.dp2px(context, 135f),
                                        ViewUtils.dp2px(context, 75f), GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost3)
                            Glide.with(context)
                                .load(list[3])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape)
                                .transform(
                                    GlideCropTransform(
                                        context, ViewUtils.dp2px(context, 135f),
                                        ViewUtils.dp2px(context, 75f), GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost4)
                            // The visibility of every view is set in each branch because holders
                            // are recycled between posts with different image counts.
                            holder.llPostImageRight?.visibility = View.VISIBLE
                            holder.ivPost3?.visibility = View.VISIBLE
                            holder.ivPost4?.visibility = View.VISIBLE
                        }
                    }
                } else {
                    holder.cvPostImage?.visibility = View.GONE
                }
            } else {
                holder.cvPostImage?.visibility = View.GONE
            }
        }
    }

    /**
     * 关联数据，为帖子评论的布局设置值
     *
     * @param holder 帖子的ViewHolder
     * @param item   数据集合的子项
     */
    @SuppressLint("InflateParams", "SetTextI18n")
    private fun showPostCommentInfo(holder: PostDetailCommentViewHolder, item: CommunityPostBean, position: Int) {
        // A size of 2 means the post plus exactly one comment, so that comment gets the fully
        // rounded background and no divider. Otherwise, e.g. with 4 items, position 1 gets the top
        // background, position 2 the middle one and position 3 the bottom one. The divider is
        // shown on all but the last.
        if (datas.size == 2) {
            holder.rlPostComment.setBackgroundResource(R.drawable.post_comment_radius_bg)
            holder.postCommentLine.visibility = View.INVISIBLE
        } else {
            if (position == 1) {
                holder.rlPostComment.setBackgroundResource(R.drawable.post_comment_top_bg)
                holder.postCommentLine.visibility = View.VISIBLE
            } else if (position == datas.size - 1) {
                holder.rlPostComment.setBackgroundResource(R.drawable.post_comment_bottom_bg) //设置背景
                holder.postCommentLine.visibility = View.INVISIBLE
            } else {
                holder.rlPostComment.setBackgroundResource(R.drawable.post_comment_bg) //设置背景
                holder.postCommentLine.visibility = View.VISIBLE
            }
        }
        // Same rule as the post header: only the comment's author sees the delete icon, and
        // INVISIBLE keeps the row layout fixed.
        if (DBUtil.getUserNo() == item.userNo) {
            holder.ivCommentDeletePost.visibility = View.VISIBLE
        } else {
            holder.ivCommentDeletePost.visibility = View.INVISIBLE
        }
        //评论者头像
        Glide.with(context).asBitmap()
            .load(item.headPortrait)
            .placeholder(R.drawable.backdrop_round).error(R.drawable.backdrop_round)
            .transform(CenterCrop(), GlideCircleTransform()).dontAnimate()
            .into(holder.ivPostCommentAvatar)
        //跳转个人主页
        holder.ivPostCommentAvatar.let {
            // Re-set on each bind for the recycled holder; request code 68 marks profile screens
            // opened from a comment row, not the post header.
            it.setOnClickListener {
                val intent = Intent(context, CommunityProfileActivity::class.java) //创建Intent
                intent.putExtra("userNo", item.userNo)
                activity.startActivityForResult(intent, 68)
            }
        }
        //跳转个人主页
        holder.tvPostCommentNickname.let {
            it.setOnClickListener {
                val intent = Intent(context, CommunityProfileActivity::class.java) //创建Intent
                intent.putExtra("userNo", item.userNo)
                activity.startActivityForResult(intent, 68)
            }
        }

        //头像的标识,1：官方头像  0：非官方头像
        if (!TextUtils.isEmpty(item.userLabel) && item.userLabel == "1") {
            holder.ivPostCommentMark.visibility = View.VISIBLE
        } else {
            holder.ivPostCommentMark.visibility = View.INVISIBLE
        }
        //评论人的昵称
        holder.tvPostCommentNickname.text = item.nickname
        //评论的时间
        holder.tvPostCommentTime.text = "@" + item.userNo + " · " + item.topicTimeStr
        //评论内容
        holder.tvPostCommentContent.text = item.text
        //type 1：发帖  2：评论  3：2级评论
        if (item.type == 3) {
            holder.tvPostCommentReplay.visibility = View.VISIBLE;
            holder.tvPostCommentReplay.text = "@" + item.toNickname;
        } else {
            holder.tvPostCommentReplay.visibility = View.GONE;
        }
        // Tapping a comment row opens the comment screen with type 3. commentId identifies the
        // comment being answered, and this comment's own nickname is passed as toNickname, so the
        // new reply is addressed to its author. Results come back to the activity with request
        // code 83.
        holder.rlPostComment.setOnClickListener {
            val intent = Intent(context, CommunityCommentActivity::class.java)
            intent.putExtra("type", 3)
            intent.putExtra("commentId", item.commentId)
            intent.putExtra("toNickname", item.nickname)
            activity.startActivityForResult(intent, 83)
        }
    }

    /**
     * The post-header holder looks up its views once. Bound values are written by showPostInfo on
     * every bind, while the nine forwarding click handlers are fixed here at creation.
     */
    inner class PostDetailViewHolder(itemView: View, clickListener: OnItemClickListener) :
        RecyclerView.ViewHolder(itemView) {
        //帖子布局控件
        val cvPostImage: CardView// 外层卡片布局
        val llPostImageLeft: LinearLayoutCompat// 左侧的布局
        val llPostImageRight: LinearLayoutCompat// 右侧的布局
        val ivPostAvatar: AppCompatImageView// 发帖人的头像
        val ivPostMark: AppCompatImageView // 标志
        val ivDeletePost: AppCompatImageView// 删除帖子
        val ivPost1: AppCompatImageView// 第1张配图
        val ivPost2: AppCompatImageView// 第2张配图
        val ivPost3: AppCompatImageView// 第3张配图
        val ivPost4: AppCompatImageView// 第4张配图
        val ivPostCollectCoun: AppCompatImageView// 点赞图标
        val tvPostNickname: AppCompatTextView// 发帖人的昵称
        val tvPostCollectCount: AppCompatTextView// 点赞数量
        val tvPostCommentCount: AppCompatTextView// 评论数量
        val tvPostTime: AppCompatTextView// 发帖时间
        val tvPostContent: AppCompatTextView// 帖子描述
        val llLike: LinearLayoutCompat// 赞
        val llPostComment: LinearLayoutCompat//评论
        val rlPostShare: RelativeLayout//分享
        val rlPostReport: RelativeLayout//举报

        /**
         * The IDs must exist in rcv_item_post_comment's sibling layout rcv_item_community_post,
         * since every field is a non-null type and a missing view would fail on first use.
         */
        init {
            //绑定控件
            cvPostImage = itemView.findViewById(R.id.cv_post_image)
            llPostImageLeft = itemView.findViewById(R.id.ll_post_image_left)
            llPostImageRight = itemView.findViewById(R.id.ll_post_image_right)
            ivPostAvatar = itemView.findViewById(R.id.iv_post_avatar)
            ivPostMark = itemView.findViewById(R.id.iv_post_mark)
            ivDeletePost = itemView.findViewById(R.id.iv_delete_post)
            ivPost1 = itemView.findViewById(R.id.iv_post1)
            ivPost2 = itemView.findViewById(R.id.iv_post2)
            ivPost3 = itemView.findViewById(R.id.iv_post3)
            ivPost4 = itemView.findViewById(R.id.iv_post4)
            ivPostCollectCoun = itemView.findViewById(R.id.iv_post_collect_coun)
            tvPostNickname = itemView.findViewById(R.id.tv_post_nickname)
            tvPostCollectCount = itemView.findViewById(R.id.tv_post_collect_count)
            tvPostCommentCount = itemView.findViewById(R.id.tv_post_comment_count)
            tvPostTime = itemView.findViewById(R.id.tv_post_time)
            tvPostContent = itemView.findViewById(R.id.tv_post_content)
            llLike = itemView.findViewById(R.id.ll_post_like)
            llPostComment = itemView.findViewById(R.id.ll_post_comment)
            rlPostShare = itemView.findViewById(R.id.rl_post_share)
            rlPostReport = itemView.findViewById(R.id.rl_post_report)

            // Every handler below follows this pattern: it reads adapterPosition at tap time, not
            // at bind time, so moved rows report their current index. The NO_POSITION check drops
            // taps on a row that has been removed or is waiting for layout.
            ivPost1.setOnClickListener { view ->
                clickListener?.let {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(view, position)
                    }
                }
            }
            ivPost2.setOnClickListener { view ->
                clickListener?.let {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(view, position)
                    }
                }
            }
            ivPost3.setOnClickListener { view ->
                clickListener?.let {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(view, position)
                    }
                }
            }
            ivPost4.setOnClickListener { view ->
                clickListener?.let {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(view, position)
                    }
                }
            }
            llPostComment.setOnClickListener { view ->
                clickListener?.let {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(view, position)
                    }
                }
            }
            llLike.setOnClickListener { view ->
                clickListener?.let {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(view, position)
                    }
                }
            }
            rlPostShare.setOnClickListener { view ->
                clickListener?.let {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(view, position)
                    }
                }
            }
            // The delete tap is forwarded even when the icon is invisible, because an INVISIBLE
            // view does not take touches; only the author's copy can be tapped.
            ivDeletePost.setOnClickListener { view ->
                clickListener?.let {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(view, position)
                    }
                }
            }
            rlPostReport.setOnClickListener { view ->
                clickListener?.let {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(view, position)
                    }
                }
            }
        }
    }

    /**
     * In a comment holder only the delete icon forwards to the listener; avatar, nickname and row
     * taps are wired in showPostCommentInfo on each bind because they need the bound item's data.
     */
    inner class PostDetailCommentViewHolder(itemView: View, clickListener: OnItemClickListener) :
        RecyclerView.ViewHolder(itemView) {
        val rlPostComment: RelativeLayout//评论的布局
        val postCommentLine: View// 评论的分隔线
        val ivCommentDeletePost: AppCompatImageView// 删除评论
        val ivPostCommentAvatar: AppCompatImageView// 评论者的头像
        val ivPostCommentMark: AppCompatImageView // 标志
        val tvPostCommentNickname: AppCompatTextView// 评论者的昵称
        val tvPostCommentTime: AppCompatTextView// 评论时间
        val tvPostCommentContent: AppCompatTextView// 评论的描述
        val tvPostCommentReplay: AppCompatTextView// 回复的描述

        init {
            //绑定控件
            rlPostComment = itemView.findViewById(R.id.rl_post_comment)
            postCommentLine = itemView.findViewById(R.id.post_comment_line)
            ivCommentDeletePost = itemView.findViewById(R.id.iv_comment_delete_post)
            ivPostCommentAvatar = itemView.findViewById(R.id.iv_post_comment_avatar)
            ivPostCommentMark = itemView.findViewById(R.id.iv_post_comment_mark)
            tvPostCommentNickname = itemView.findViewById(R.id.tv_post_comment_nickname)
            tvPostCommentTime = itemView.findViewById(R.id.tv_post_comment_time)
            tvPostCommentContent = itemView.findViewById(R.id.tv_post_comment_content)
            tvPostCommentReplay = itemView.findViewById(R.id.tv_post_comment_replay)
            ivCommentDeletePost.setOnClickListener { view ->
                clickListener?.let {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(view, position)
                    }
                }
            }

        }
    }

    inner class HotPostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rvHotPost: RecyclerView = itemView.findViewById(R.id.rv_hot_post)
    }

    /**
     * 将图片列表转换成图片预览需要的图片格式
     *
     * @param urls 图片地址的集合
     * @return 返回图片的集合
     */
    private fun changeImageList(urls: List<String>, imageView: AppCompatImageView): List<ImagePerViewBean> {
        // 定义一个返回的图片集合
        val list: MutableList<ImagePerViewBean> = mutableListOf()
        //遍历将图片地址集合转换成返回的图片集合
        for (url in urls) {
            //定义一个图片对象
            val image = ImagePerViewBean(url)
            //设置图片的尺寸（宽，高）
            image.setBounds(Rect())
            //添加到图片集合
            list.add(image)
        }
        // Returns one ImagePerViewBean per URL, in the same order, each with an empty Rect as
        // bounds; an empty urls list gives an empty result.
        return list
    }
}
