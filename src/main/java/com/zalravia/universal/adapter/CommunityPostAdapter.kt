/*
 * Shows community posts in a RecyclerView, with an optional hot-posts row at position 0 that hosts
 * its own nested list. getItemViewType picks the row kind, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder hands off to showHotPost or showPostInfo. showPostInfo
 * fills a post row from a CommunityPostBean and loads the avatar and up to four images with Glide.
 * Taps on the avatar, nickname or post body start activities through the fragment with request
 * codes. Taps on images, comment, like, share, delete and report go, with the adapter position, to
 * an OnItemClickListener that must be set before post rows are created.
 */
package com.zalravia.universal.adapter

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.ViewUtils
import com.zalravia.library_model.bean.CommunityPostBean
import com.zalravia.library_model.bean.ImagePerViewBean
import com.zalravia.universal.R
import com.zalravia.universal.mvvm.activity.CommunityPostDetailActivity
import com.zalravia.universal.mvvm.activity.CommunityProfileActivity
import com.zalravia.universal.mvvm.fragment.LanrenMainCommunityFragment
import com.zalravia.universal.utils.GlideCircleTransform
import com.zalravia.universal.utils.GlideConerTransform
import com.zalravia.universal.utils.GlideCropTransform

/**
 * @desc   : 文章列表
 */
class CommunityPostAdapter(
    private val fragment: LanrenMainCommunityFragment,
    private val context: Context,
    private val hotList: List<CommunityPostBean>,
    private val postList: List<CommunityPostBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * item点击事件接口
     */
    var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Nested adapter for the hot row. It is created lazily by showHotPost and then reused, so
     * every hot row binds the same instance.
     */
    var hotPostAdapter: HotPostAdapter? = null

    /**
     * The callback gets the tapped view and the holder's current adapter position, so one
     * implementation can tell the actions apart by view.
     */
    interface OnItemClickListener {
        fun onViewClicked(view: View, position: Int)
    }

    /**
     * Type 1 inflates the hot-row layout and every other type inflates a post row. Post rows are
     * wired to the listener once, here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            HotPostViewHolder(LayoutInflater.from(context).inflate(R.layout.rcv_item_community_hot, parent, false))
        } else {
            // The !! makes setOnItemClickListener, or a direct assignment, a precondition for
            // creating any post row; a missing listener throws at this point.
            CommunityPostViewHolder(LayoutInflater.from(context).inflate(R.layout.rcv_item_community_post, parent, false), mOnItemClickListener!!)
        }
    }

    /**
     * Only position 0 can be the hot row, and only while hotList has items; otherwise every
     * position is a post row. With an empty hotList, position 0 is type 2 and binds postList[0].
     */
    override fun getItemViewType(position: Int): Int {
        return if (hotList.isEmpty() || position != 0) {
            2
        } else {
            1
        }
    }

    /**
     * Post rows index postList by the raw adapter position. With a non-empty hotList and five
     * posts, position 0 is the hot row and positions 1 to 4 bind postList[1] to postList[4].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HotPostViewHolder) {
            showHotPost(holder)
        }
        if (holder is CommunityPostViewHolder) {
            //帖子列表
            showPostInfo(holder, postList[position])
        }
    }


    /**
     * The count comes from postList alone, so a hot row at position 0 does not add an extra
     * position.
     */
    override fun getItemCount(): Int {
        return postList.size
    }

    /**
     * Binds the hot row by reusing the nested adapter held in hotPostAdapter instead of creating
     * one on each bind.
     */
    private fun showHotPost(holder: HotPostViewHolder) {
        // The nested adapter is built once, on the first bind of a hot row. Later binds refresh
        // it and attach it to the holder's list when needed, so its contents come from the
        // hotList given at that first bind.
        if (hotPostAdapter == null) {
            hotPostAdapter = HotPostAdapter(fragment, context, hotList)
        } else {
            hotPostAdapter?.notifyDataSetChanged()
        }
        // Compares by identity, so the layout manager and adapter are set only when this holder's
        // list does not already show the shared adapter. Rebinding the same holder therefore does
        // not reset the nested list.
        if (holder.rvHotPost?.adapter !== hotPostAdapter) {
            val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            holder.rvHotPost?.layoutManager = linearLayoutManager
            holder.rvHotPost?.adapter = hotPostAdapter
        }
    }

    private fun showPostInfo(holder: CommunityPostViewHolder, item: CommunityPostBean?) {
        // A null item binds nothing and leaves the holder as it was.
        item?.let { it ->
            //是本人则有删除按钮
            if (DBUtil.getUserNo() == it.userNo) {
                holder.ivDeletePost.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE, so the icon's space stays in the header whoever owns
                // the post.
                holder.ivDeletePost.visibility = View.INVISIBLE
            }
            //头像
            Glide.with(fragment).asBitmap()
                .load(it.headPortrait)
                .placeholder(R.drawable.backdrop_round)
                .error(R.drawable.backdrop_round)
                .transform(CenterCrop(), GlideCircleTransform())
                .dontAnimate().into(holder.ivPostAvatar)

            //用户标签为"1"时显示标记
            if (!TextUtils.isEmpty(it.userLabel) && (it.userLabel == "1")) {
                // The equality check on its own already rejects null and empty labels, so only the
                // exact text "1" shows the mark.
                holder.ivPostMark.visibility = View.VISIBLE
            } else {
                holder.ivPostMark.visibility = View.INVISIBLE
            }
            //点击头像
            holder.ivPostAvatar.setOnClickListener { view: View? ->
                val intent = Intent(context, CommunityProfileActivity::class.java)
                // The profile screen gets the post author's userNo.
                intent.putExtra("userNo", it.userNo)
                // Request code 81 marks results from the profile screen when they come back to the
                // fragment's onActivityResult. The nickname listener below uses the same code.
                fragment.startActivityForResult(intent, 81)
            }
            //点击昵称
            holder.tvPostNickname.setOnClickListener { view: View? ->
                val intent = Intent(context, CommunityProfileActivity::class.java)
                intent.putExtra("userNo", it.userNo)
                fragment.startActivityForResult(intent, 81)
            }

            // A zero or negative count hides the label with GONE, so it takes no space.
            if (it.commentNum > 0) {
                holder.tvPostCommentCount?.visibility = View.VISIBLE
                holder.tvPostCommentCount?.text = it.commentNum.toString()
            } else {
                holder.tvPostCommentCount?.visibility = View.GONE
            }

            // A positive count shows the number. Its color and icon then depend on whether the
            // current user has liked the post, with islike equal to 1 meaning liked.
            if (it.likeNum > 0) {
                holder.tvPostCollectCount?.visibility = View.VISIBLE
                holder.tvPostCollectCount?.text = it.likeNum.toString()
                if (it.islike == 1) {//有收藏
                    holder.tvPostCollectCount?.setTextColor(ContextCompat.getColor(context, R.color.post_collect_count))
                    holder.ivPostCollectCoun?.setBackgroundResource(R.drawable.icon_post_collected)
                } else {//无收藏
                    holder.tvPostCollectCount?.setTextColor(ContextCompat.getColor(context, R.color.post_comment_count))
                    holder.ivPostCollectCoun?.setBackgroundResource(R.drawable.icon_post_uncollect)
                }
            } else {
                // With no likes, the empty icon is used and the number is hidden, whatever islike
                // holds.
                holder.ivPostCollectCoun?.setBackgroundResource(R.drawable.icon_post_collect_empty)
                holder.tvPostCollectCount?.visibility = View.GONE
            }
            //昵称
            holder.tvPostNickname?.text = it.nickname
            //时间
            holder.tvPostTime?.text = "@" + it.userNo + " · " + it.topicTimeStr
            //内容
            holder.tvPostContent?.text = it.text
            //判断是否含有图片
            if (it.imageList == null || it.imageList!!.isEmpty()) {
                // A null or empty imageList hides the whole image card.
                holder.cvPostImage?.visibility = View.GONE
            } else {
                // The branches below are chosen by exact list size, from 1 to 4. Each one loads
                // its images and sets which of llPostImageRight, ivPost3 and ivPost4 show.
                holder.cvPostImage?.visibility = View.VISIBLE
                it.imageList?.let { list ->
                    if (list.size == 1) {
                        // One image fills a 255 x 145 dp crop anchored at the top, and the
                        // right-hand column is hidden. The dp values are converted to pixels with
                        // ViewUtils.dp2px for the crop size.
                        Glide.with(fragment).load(list[0])
                            .error(R.mipmap.ic_place_bg_landscape)
                            .placeholder(R.mipmap.ic_place_bg_landscape)
                            .transform(
                                GlideCropTransform(
                                    context, ViewUtils.dp2px(
                                        context, 255f
                                    ), ViewUtils.dp2px(
                                        context, 145f
                                    ), GlideCropTransform.CropType.TOP
                                ), GlideConerTransform(context, 0)
                            ).into(holder.ivPost1)
                        // ivPost4 is hidden too, in case this holder last showed a four-image
                        // post.
                        holder.ivPost4?.visibility = View.GONE
                        holder.llPostImageRight?.visibility = View.GONE
                    }
                    // Two images side by side, each cropped to 135 x 145 dp. The right column is
                    // shown with only ivPost2 visible.
                    if (list.size == 2) {
                        Glide.with(fragment).load(list[0])
                            .error(R.mipmap.ic_place_bg_landscape)
                            .placeholder(R.mipmap.ic_place_bg_landscape)
                            .transform(
                                GlideCropTransform(
                                    context, ViewUtils.dp2px(
                                        context, 135f
                                    ), ViewUtils.dp2px(
                                        context, 145f
                                    ), GlideCropTransform.CropType.TOP
                                ), GlideConerTransform(context, 0)
                            ).into(holder.ivPost1)
                        Glide.with(fragment).load(list[1])
                            .error(R.mipmap.ic_place_bg_landscape)
                            .placeholder(R.mipmap.ic_place_bg_landscape)
                            .transform(
                                GlideCropTransform(
                                    context, ViewUtils.dp2px(
                                        context, 135f
                                    ), ViewUtils.dp2px(
                                        context, 145f
                                    ), GlideCropTransform.CropType.TOP
                                ), GlideConerTransform(context, 0)
                            ).into(holder.ivPost2)
                        // ivPost3 and ivPost4 are reset here because a recycled holder may have
                        // shown them for a three- or four-image post.
                        holder.llPostImageRight?.visibility = View.VISIBLE
                        holder.ivPost3?.visibility = View.GONE
                        holder.ivPost4?.visibility = View.GONE
                    }
                    // Three images: the first keeps the full 145 dp height, while the second and
                    // third are 135 x 75 dp.
                    if (list.size == 3) {
                        Glide.with(fragment).load(list[0])
                            .error(R.mipmap.ic_place_bg_landscape)
                            .placeholder(R.mipmap.ic_place_bg_landscape)
                            .transform(
                                GlideCropTransform(
                                    context, ViewUtils.dp2px(
                                        context, 135f
                                    ), ViewUtils.dp2px(
                                        context, 145f
                                    ), GlideCropTransform.CropType.TOP
                                ), GlideConerTransform(context, 0)
                            ).into(holder.ivPost1)
                        // At 75 dp high, this image and the next are shorter than the 145 dp first
                        // image.
                        Glide.with(fragment).load(list[1])
                            .error(R.mipmap.ic_place_bg_landscape)
                            .placeholder(R.mipmap.ic_place_bg_landscape)
                            .transform(
                                GlideCropTransform(
                                    context, ViewUtils.dp2px(
                                        context, 135f
                                    ), ViewUtils.dp2px(
                                        context, 75f
                                    ), GlideCropTransform.CropType.TOP
                                ), GlideConerTransform(context, 0)
                            ).into(holder.ivPost2)
                        Glide.with(fragment).load(list[2])
                            .error(R.mipmap.ic_place_bg_landscape)
                            .placeholder(R.mipmap.ic_place_bg_landscape)
                            .transform(
                                GlideCropTransform(
                                    context, ViewUtils.dp2px(
                                        context, 135f
                                    ), ViewUtils.dp2px(
                                        context, 75f
                                    ), GlideCropTransform.CropType.TOP
                                ), GlideConerTransform(context, 0)
                            ).into(holder.ivPost3)
                        // ivPost3 must be made visible again, since a previous two-image bind of
                        // this holder sets it to GONE.
                        holder.llPostImageRight?.visibility = View.VISIBLE
                        holder.ivPost3?.visibility = View.VISIBLE
                        holder.ivPost4?.visibility = View.GONE
                    }
                    // Four images, all cropped to 135 x 75 dp.
                    if (list.size == 4) {
                        Glide.with(fragment).load(list[0])
                            .error(R.mipmap.ic_place_bg_landscape)
                            .placeholder(R.mipmap.ic_place_bg_landscape)
                            .transform(
                                GlideCropTransform(
                                    context, ViewUtils.dp2px(
                                        context, 135f
                                    ), ViewUtils.dp2px(
                                        context, 75f
                                    ), GlideCropTransform.CropType.TOP
                                ), GlideConerTransform(context, 0)
                            ).into(holder.ivPost1)
                        Glide.with(fragment).load(list[1])
                            .error(R.mipmap.ic_place_bg_landscape)
                            .placeholder(R.mipmap.ic_place_bg_landscape)
                            .transform(
                                GlideCropTransform(
                                    context, ViewUtils.dp2px(
                                        context, 135f
                                    ), ViewUtils.dp2px(
                                        context, 75f
                                    ), GlideCropTransform.CropType.TOP
                                ), GlideConerTransform(context, 0)
                            ).into(holder.ivPost2)
                        Glide.with(fragment).load(list[2])
                            .error(R.mipmap.ic_place_bg_landscape)
                            .placeholder(R.mipmap.ic_place_bg_landscape)
                            .transform(
                                GlideCropTransform(
                                    context, ViewUtils.dp2px(
                                        context, 135f
                                    ), ViewUtils.dp2px(
                                        context, 75f
                                    ), GlideCropTransform.CropType.TOP
                                ), GlideConerTransform(context, 0)
                            ).into(holder.ivPost3)
                        Glide.with(fragment).load(list[3])
                            .error(R.mipmap.ic_place_bg_landscape)
                            .placeholder(R.mipmap.ic_place_bg_landscape)
                            .transform(
                                GlideCropTransform(
                                    context, ViewUtils.dp2px(
                                        context, 135f
                                    ), ViewUtils.dp2px(
                                        context, 75f
                                    ), GlideCropTransform.CropType.TOP
                                ), GlideConerTransform(context, 0)
                            ).into(holder.ivPost4)
                        // All image views and the right column are shown for four images.
                        holder.llPostImageRight?.visibility = View.VISIBLE
                        holder.ivPost3?.visibility = View.VISIBLE
                        holder.ivPost4?.visibility = View.VISIBLE
                    }
                }
            }
            // 跳转详情
            holder.rlPost.setOnClickListener { view: View? ->
                val intent = Intent(context, CommunityPostDetailActivity::class.java)
                // The detail screen is keyed by the post's commentId.
                intent.putExtra("commentId", it.commentId)
                // Request code 79 tells detail-screen results apart from profile results (81).
                // This listener is replaced on every bind, so it always carries the post currently
                // bound.
                fragment.startActivityForResult(intent, 79)
            }
        }
    }

    /**
     * Wraps each URL in an ImagePerViewBean with a new empty Rect as its bounds, keeping the input
     * order. An empty list gives an empty list.
     */
    private fun changeImageList(list: List<String>): List<ImagePerViewBean> {
        val imageList: MutableList<ImagePerViewBean> = ArrayList()
        for (str in list) {
            val imagePerViewBean = ImagePerViewBean(str)
            imagePerViewBean.bounds = Rect()
            imageList.add(imagePerViewBean)
        }
        return imageList
    }

    /**
     * Must be called before the RecyclerView creates its first post row, because
     * onCreateViewHolder passes the listener into each post holder.
     */
    fun setOnItemClickListener(clickListener: OnItemClickListener) {
        mOnItemClickListener = clickListener
    }

    /**
     * Holds only the nested RecyclerView. Its layout manager and adapter are attached later by
     * showHotPost.
     */
    inner class HotPostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rvHotPost: RecyclerView? = itemView.findViewById(R.id.rv_hot_post)

    }

    /**
     * Looks up all post-row views once, when the row is created. The listeners installed in init
     * stay for the holder's whole life, across rebinds.
     */
    inner class CommunityPostViewHolder(itemView: View, clickListener: OnItemClickListener) : RecyclerView.ViewHolder(itemView) {
        val rlPost: RelativeLayout = itemView.findViewById(R.id.rl_post)
        val llPostComment: LinearLayoutCompat = itemView.findViewById(R.id.ll_post_comment)
        val llLike: LinearLayoutCompat = itemView.findViewById(R.id.ll_post_like)
        val rlPostShare: RelativeLayout = itemView.findViewById(R.id.rl_post_share)
        val rlPostReport: RelativeLayout = itemView.findViewById(R.id.rl_post_report)
        val cvPostImage: CardView = itemView.findViewById(R.id.cv_post_image)
        val llPostImageLeft: LinearLayoutCompat = itemView.findViewById(R.id.ll_post_image_left)
        val llPostImageRight: LinearLayoutCompat = itemView.findViewById(R.id.ll_post_image_right)
        val ivPostAvatar: AppCompatImageView = itemView.findViewById(R.id.iv_post_avatar)
        val ivPostMark: AppCompatImageView = itemView.findViewById(R.id.iv_post_mark)
        val ivDeletePost: AppCompatImageView = itemView.findViewById(R.id.iv_delete_post)
        val ivPost1: AppCompatImageView = itemView.findViewById(R.id.iv_post1)
        val ivPost2: AppCompatImageView = itemView.findViewById(R.id.iv_post2)
        val ivPost3: AppCompatImageView = itemView.findViewById(R.id.iv_post3)
        val ivPost4: AppCompatImageView = itemView.findViewById(R.id.iv_post4)
        val ivPostCollectCoun: AppCompatImageView = itemView.findViewById(R.id.iv_post_collect_coun)

        val tvPostNickname: AppCompatTextView = itemView.findViewById(R.id.tv_post_nickname)
        val tvPostCollectCount: AppCompatTextView = itemView.findViewById(R.id.tv_post_collect_count)
        val tvPostCommentCount: AppCompatTextView = itemView.findViewById(R.id.tv_post_comment_count)
        val tvPostTime: AppCompatTextView = itemView.findViewById(R.id.tv_post_time)
        val tvPostContent: AppCompatTextView = itemView.findViewById(R.id.tv_post_content)

        /**
         * These listeners are set once, not on every bind. They read the position at tap time
         * instead of capturing a post, so a holder reused for another post reports the right row.
         */
        init {
            ivPost1.setOnClickListener { v -> if (clickListener != null) {
                    // adapterPosition is read when the tap happens, so it reflects inserts,
                    // removals and moves since the holder was bound.
                    val pos = adapterPosition
                    // Taps are dropped while the holder has no valid position, such as during a
                    // removal or a pending data change.
                    if (pos != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v, pos)
                    }
                }}
            ivPost2.setOnClickListener { v -> if (clickListener != null) {
                    val pos = adapterPosition
                    if (pos != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v, pos)
                    }
                }}
            ivPost3.setOnClickListener { v -> if (clickListener != null) {
                    val pos = adapterPosition
                    if (pos != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v, pos)
                    }
                }}
            ivPost4.setOnClickListener { v -> if (clickListener != null) {
                    val pos = adapterPosition
                    if (pos != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v, pos)
                    }
                }}
            llPostComment.setOnClickListener { v -> if (clickListener != null) {
                    val pos = adapterPosition
                    if (pos != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v, pos)
                    }
                }}
            llLike.setOnClickListener { v -> if (clickListener != null) {
                    val pos = adapterPosition
                    if (pos != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v, pos)
                    }
                }}
            rlPostShare.setOnClickListener { v -> if (clickListener != null) {
                    val pos = adapterPosition
                    if (pos != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v, pos)
                    }
                }}

            // The delete tap reaches the listener only when the icon is visible, which
            // showPostInfo allows just for the current user's own posts.
            ivDeletePost.setOnClickListener { v -> if (clickListener != null) {
                    val pos = adapterPosition
                    if (pos != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v, pos)
                    }
                } }
            rlPostReport.setOnClickListener { v -> if (clickListener != null) {
                    val pos = adapterPosition
                    if (pos != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v, pos)
                    }
                }}
        }
    }
}
