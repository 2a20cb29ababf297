/*
 * Binds a list of CommunityPostBean entries to RecyclerView rows inside CommunityPostListActivity,
 * one inflated rcv_item_community_post layout per post. onBindViewHolder hands each post to
 * showPostInfo, which fills the avatar, badge, counts, text and up to four Glide-loaded images. It
 * also wires avatar, nickname and row clicks so they start profile or detail screens for a result
 * through the activity. Clicks on the images and on the comment, like, share, delete and report
 * views are instead forwarded by PostViewHolder to the OnItemClickListener, along with the row's
 * adapter position. setOnItemClickListener has to be called before the RecyclerView creates its
 * first holder, because onCreateViewHolder passes mOnItemClickListener with !! and each holder
 * keeps the listener it was built with.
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
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.ViewUtils
import com.zalravia.library_model.bean.CommunityPostBean
import com.zalravia.library_model.bean.ImagePerViewBean
import com.zalravia.universal.R
import com.zalravia.universal.mvvm.activity.CommunityPostDetailActivity
import com.zalravia.universal.mvvm.activity.CommunityPostListActivity
import com.zalravia.universal.mvvm.activity.CommunityProfileActivity
import com.zalravia.universal.utils.GlideCircleTransform
import com.zalravia.universal.utils.GlideConerTransform
import com.zalravia.universal.utils.GlideCropTransform

/**
 * 文章adapter
 */
class CommunityPostListAdapter(
    private val activity: CommunityPostListActivity,
    private val context: Context,
    private val source: String,
    private val postList: List<CommunityPostBean>
) :
    RecyclerView.Adapter<CommunityPostListAdapter.PostViewHolder>() {
    /**
     * Read only in onCreateViewHolder, so replacing it later does not reach holders that already
     * exist; each of those captured the earlier value in its init block.
     */
    var mOnItemClickListener: OnItemClickListener? = null

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; the non-null
     * assertion throws NullPointerException if no listener has been set yet.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        return PostViewHolder(
            LayoutInflater.from(context).inflate(R.layout.rcv_item_community_post, parent, false),
            mOnItemClickListener!!
        )
    }

    /**
     * Every bind goes through showPostInfo, so a recycled holder is rewritten with the post at
     * this position; position stays below the count reported by getItemCount.
     */
    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        showPostInfo(holder, postList[position])
    }

    /**
     * Reads the size of the list passed to the constructor, which the adapter holds by reference,
     * so RecyclerView only learns of later changes to that list through a notify call.
     */
    override fun getItemCount(): Int {
        return postList.size
    }

    /** 显示文章 */
    @SuppressLint("SetTextI18n")
    private fun showPostInfo(holder: PostViewHolder, item: CommunityPostBean?) {
        // Returns without touching the holder when item is null. Views that depend on the post are
        // set on both sides of each condition because holders are reused; otherwise a row would
        // keep an earlier post's delete icon, badge, counts or images. Avatar and nickname clicks
        // start CommunityProfileActivity with request code 73, and a row click starts
        // CommunityPostDetailActivity with 72, letting the activity's result callback tell the two
        // apart. These listeners are reassigned on every bind so they capture the current post.
        // The time line joins userNo and topicTimeStr, so 1024 and 3h give @1024 · 3h.
        item?.let { it ->
            holder.also { holder ->
                if (DBUtil.getUserNo() == it.userNo) {
                    // The delete icon appears only when the post's userNo equals the user number
                    // returned by DBUtil.getUserNo; INVISIBLE rather than GONE keeps its space, so
                    // the header layout does not shift between rows.
                    holder.ivDeletePost.visibility = View.VISIBLE
                }else{
                    holder.ivDeletePost.visibility = View.INVISIBLE
                }
                // Glide.with(activity) ties the request to the activity lifecycle, and loading
                // into the same view again replaces any pending request left from the previous
                // post. CenterCrop runs before GlideCircleTransform, and dontAnimate stops
                // recycled avatars from fading in.
                Glide.with(activity).asBitmap()
                    .load(it.headPortrait)
                    .placeholder(R.drawable.backdrop_round)
                    .error(R.drawable.backdrop_round)
                    .transform(CenterCrop(), GlideCircleTransform())
                    .dontAnimate()
                    .into(holder.ivPostAvatar)

                // The badge shows only when userLabel is exactly the string 1; null, empty or any
                // other value, such as 2, leaves it INVISIBLE.
                if (!TextUtils.isEmpty(it.userLabel)) {
                    if (it.userLabel == "1") {
                        holder.ivPostMark.visibility = View.VISIBLE
                    } else {
                        holder.ivPostMark.visibility = View.INVISIBLE
                    }
                } else {
                    holder.ivPostMark.visibility = View.INVISIBLE
                }

                // 点击头像进入个人主页
                holder.ivPostAvatar.setOnClickListener { _ ->
                    activity.startActivityForResult(
                        Intent(context, CommunityProfileActivity::class.java)
                            .putExtra("userNo", it.userNo)
                            .putExtra("source", source),
                        73
                    )
                }
                // 点击昵称进入个人主页
                holder.tvPostNickname.setOnClickListener { _ ->
                    activity.startActivityForResult(
                        Intent(context, CommunityProfileActivity::class.java)
                            .putExtra("userNo", it.userNo)
                            .putExtra("source", source),
                        73
                    )
                }

                // 显示评论数量
                if (it.commentNum > 0) {
                    // Only a positive commentNum is displayed; zero or a negative count hides the
                    // text with GONE, so it takes no space.
                    holder.tvPostCommentCount?.visibility = View.VISIBLE
                    holder.tvPostCommentCount?.text = it.commentNum.toString()
                } else {
                    holder.tvPostCommentCount?.visibility = View.GONE
                }

                // 显示收藏数量
                if (it.likeNum > 0) {
                    // With likeNum 5 and islike 1, the row shows 5 in post_collect_count color
                    // beside icon_post_collected. With islike 0, or any value other than 1, it
                    // uses post_comment_count color and icon_post_uncollect instead.
                    holder.tvPostCollectCount?.visibility = View.VISIBLE
                    holder.tvPostCollectCount?.text = it.likeNum.toString()
                    if (it.islike == 1) {
                        holder.tvPostCollectCount?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.post_collect_count
                            )
                        )
                        holder.ivPostCollectCoun?.setBackgroundResource(R.drawable.icon_post_collected)
                    } else {
                        holder.tvPostCollectCount?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.post_comment_count
                            )
                        )
                        holder.ivPostCollectCoun?.setBackgroundResource(R.drawable.icon_post_uncollect)
                    }
                } else {
                    // When likeNum is 0 or less, islike is never consulted: the count is hidden
                    // and the icon switches to icon_post_collect_empty.
                    holder.tvPostCollectCount?.visibility = View.GONE
                    holder.ivPostCollectCoun?.setBackgroundResource(R.drawable.icon_post_collect_empty)
                }

                // 昵称
                holder.tvPostNickname?.text = it.nickname
                // 显示时间
                holder.tvPostTime?.text = "@" + it.userNo + " · " + it.topicTimeStr
                // 显示文章内容
                holder.tvPostContent?.text = it.text

                // 显示文章图片
                it.imageList.let { imageList ->
                    if (imageList != null && imageList.size > 0) {
                        // The size checks below are separate ifs that each match one exact size,
                        // so one of them runs for one to four images. Each sets the visibility of
                        // the views it depends on, because those may still hold the state of a
                        // previous post.
                        holder.cvPostImage?.visibility = View.VISIBLE
                        // 单张图片
                        if (imageList.size == 1) {
                            // A single image fills ivPost1 at 255 by 145 dp, converted through
                            // ViewUtils.dp2px. It passes through GlideCropTransform with
                            // CropType.TOP and then GlideConerTransform with 0 as its argument;
                            // error and placeholder both use ic_place_bg_landscape.
                            Glide.with(activity)
                                .load(imageList[0])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape)
                                .transform(
                                    GlideCropTransform(
                                        context,
                                        ViewUtils.dp2px(context, 255F),
                                        ViewUtils.dp2px(context, 145F),
                                        GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost1)
                            holder.ivPost4?.visibility = View.GONE
                            holder.llPostImageRight?.visibility = View.GONE
                        }

                        // 两张图片
                        if (imageList.size == 2) {
                            // With two images, each is cropped to 135 by 145 dp, the same height
                            // as the single-image case, and the second goes into ivPost2.
                            Glide.with(activity)
                                .load(imageList[0])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape)
                                .transform(
                                    GlideCropTransform(
                                        context,
                                        ViewUtils.dp2px(context, 135F),
                                        ViewUtils.dp2px(context, 145F),
                                        GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost1)
                            Glide.with(activity)
                                .load(imageList[1])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape)
                                .transform(
                                    GlideCropTransform(
                                        context,
                                        ViewUtils.dp2px(context, 135F),
                                        ViewUtils.dp2px(context, 145F),
                                        GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost2)
                            holder.llPostImageRight?.visibility = View.VISIBLE
                            // ivPost3 is hidden here and is shown again only by the three- and
                            // four-image branches.
                            holder.ivPost3?.visibility = View.GONE
                            holder.ivPost4?.visibility = View.GONE
                        }

                        // 三张图片
                        if (imageList.size == 3) {
                            // With three images, the first keeps the full 145 dp height while the
                            // second and third are cropped to 135 by 75 dp, roughly half that
                            // height.
                            Glide.with(activity)
                                .load(imageList[0])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape)
                                .transform(
                                    GlideCropTransform(
                                        context,
                                        ViewUtils.dp2px(context, 135F),
                                        ViewUtils.dp2px(context, 145F),
                                        GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost1)
                            Glide.with(activity)
                                .load(imageList[1])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape)
                                .transform(
                                    GlideCropTransform(
                                        context,
                                        ViewUtils.dp2px(context, 135F),
                                        ViewUtils.dp2px(context, 75F),
                                        GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost2)
                            Glide.with(activity)
                                .load(imageList[2])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape)
                                .transform(
                                    GlideCropTransform(
                                        context,
                                        ViewUtils.dp2px(context, 135F),
                                        ViewUtils.dp2px(context, 75F),
                                        GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost3)
                            holder.llPostImageRight?.visibility = View.VISIBLE
                            holder.ivPost3?.visibility = View.VISIBLE
                            holder.ivPost4?.visibility = View.GONE
                        }

                        // 四张图片
                        if (imageList.size == 4) {
                            // With four images, every crop, including the one for ivPost1, is 135
                            // by 75 dp, and all of the image views are made visible below.
                            Glide.with(activity)
                                .load(imageList[0])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape)
                                .transform(
                                    GlideCropTransform(
                                        context,
                                        ViewUtils.dp2px(context, 135F),
                                        ViewUtils.dp2px(context, 75F),
                                        GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost1)
                            Glide.with(activity)
                                .load(imageList[1])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape)
                                .transform(
                                    GlideCropTransform(
                                        context,
                                        ViewUtils.dp2px(context, 135F),
                                        ViewUtils.dp2px(context, 75F),
                                        GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost2)
                            Glide.with(activity)
                                .load(imageList[2])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape)
                                .transform(
                                    GlideCropTransform(
                                        context,
                                        ViewUtils.dp2px(context, 135F),
                                        ViewUtils.dp2px(context, 75F),
                                        GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost3)
                            // ivPost4 is loaded only in this branch; the one-, two- and
                            // three-image branches all hide it.
                            Glide.with(activity)
                                .load(imageList[3])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape)
                                .transform(
                                    GlideCropTransform(
                                        context,
                                        ViewUtils.dp2px(context, 135F),
                                        ViewUtils.dp2px(context, 75F),
                                        GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost4)
                            holder.llPostImageRight?.visibility = View.VISIBLE
                            holder.ivPost3?.visibility = View.VISIBLE
                            holder.ivPost4?.visibility = View.VISIBLE
                        }
                    } else {
                        // A null or empty imageList hides cvPostImage with GONE, so it takes no
                        // space in the row.
                        holder.cvPostImage?.visibility = View.GONE
                    }
                }

                // 跳转到文章详情
                holder.rlPost.setOnClickListener { _ ->
                    activity.startActivityForResult(
                        Intent(context, CommunityPostDetailActivity::class.java)
                            .putExtra("commentId", it.commentId)
                            .putExtra("source", source),
                        72
                    )
                }
            }
        }
    }

    private fun changeImageList(imageList: MutableList<String>): MutableList<ImagePerViewBean> {
        val newImages: MutableList<ImagePerViewBean> =
            java.util.ArrayList<ImagePerViewBean>()
        for (url in imageList) {
            val imagePerViewBean = ImagePerViewBean(url)
            imagePerViewBean.setBounds(Rect())
            newImages.add(imagePerViewBean)
        }
        return newImages
    }

    /** 自定义Item点击事件的接口  */
    interface OnItemClickListener {
        /**
         * Receives the clicked child view, which the implementer can tell apart by its id,
         * together with the holder's adapter position for looking up the post.
         */
        fun onViewClicked(view: View, position: Int)
    }

    /** 设置Item点击事件  */
    fun setOnItemClickListener(clickListener: OnItemClickListener) {
        // Affects only holders created after this call, since each PostViewHolder keeps the
        // listener passed to its constructor.
        mOnItemClickListener = clickListener
    }

    /**
     * Looks up every child view once per holder, so binding needs no findViewById calls. As an
     * inner class it holds a reference to the adapter. Its init block attaches one listener to
     * each of nine clickable views, and all of them forward to the same clickListener.
     */
    inner class PostViewHolder(itemView: View, clickListener: OnItemClickListener) :
        RecyclerView.ViewHolder(itemView) {
        val rlPost: RelativeLayout =
            itemView.findViewById(R.id.rl_post) as RelativeLayout
        val llPostComment: LinearLayoutCompat =
            itemView.findViewById(R.id.ll_post_comment) as LinearLayoutCompat
        val llLike: LinearLayoutCompat =
            itemView.findViewById(R.id.ll_post_like) as LinearLayoutCompat
        val rlPostShare: RelativeLayout =
            itemView.findViewById(R.id.rl_post_share) as RelativeLayout
        val rlPostReport: RelativeLayout =
            itemView.findViewById(R.id.rl_post_report) as RelativeLayout
        val cvPostImage: CardView =
            itemView.findViewById(R.id.cv_post_image) as CardView
        val llPostImageLeft: LinearLayoutCompat =
            itemView.findViewById(R.id.ll_post_image_left) as LinearLayoutCompat
        val llPostImageRight: LinearLayoutCompat =
            itemView.findViewById(R.id.ll_post_image_right) as LinearLayoutCompat
        val ivPostAvatar: AppCompatImageView =
            itemView.findViewById(R.id.iv_post_avatar) as AppCompatImageView
        val ivPostMark: AppCompatImageView =
            itemView.findViewById(R.id.iv_post_mark) as AppCompatImageView
        val ivDeletePost: AppCompatImageView =
            itemView.findViewById(R.id.iv_delete_post) as AppCompatImageView
        val ivPost1: AppCompatImageView =
            itemView.findViewById(R.id.iv_post1) as AppCompatImageView
        val ivPost2: AppCompatImageView =
            itemView.findViewById(R.id.iv_post2) as AppCompatImageView
        val ivPost3: AppCompatImageView =
            itemView.findViewById(R.id.iv_post3) as AppCompatImageView
        val ivPost4: AppCompatImageView =
            itemView.findViewById(R.id.iv_post4) as AppCompatImageView
        val ivPostCollectCoun: AppCompatImageView? =
            itemView.findViewById(R.id.iv_post_collect_coun) as AppCompatImageView
        val tvPostNickname: AppCompatTextView =
            itemView.findViewById(R.id.tv_post_nickname) as AppCompatTextView
        val tvPostCollectCount: AppCompatTextView? =
            itemView.findViewById(R.id.tv_post_collect_count) as AppCompatTextView
        val tvPostCommentCount: AppCompatTextView? =
            itemView.findViewById(R.id.tv_post_comment_count) as AppCompatTextView
        val tvPostTime: AppCompatTextView? =
            itemView.findViewById(R.id.tv_post_time) as AppCompatTextView
        val tvPostContent: AppCompatTextView? =
            itemView.findViewById(R.id.tv_post_content) as AppCompatTextView

        /**
         * Listeners are attached once here rather than on each bind, so they resolve the row at
         * click time through adapterPosition instead of capturing a post.
         */
        init {
            ivPost1.setOnClickListener { v: View? ->
                if (clickListener != null) {
                    // adapterPosition is read at click time, so it reflects the row's current
                    // place in the adapter even after items above it were inserted or removed.
                    val position = adapterPosition
                    // adapterPosition is NO_POSITION, -1, when the holder has been removed or the
                    // data changed before the next layout; such clicks are dropped, so the
                    // listener is never handed -1.
                    if (position != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v!!, position)
                    }
                }
            }
            ivPost2.setOnClickListener { v: View? ->
                if (clickListener != null) {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v!!, position)
                    }
                }
            }
            ivPost3.setOnClickListener { v: View? ->
                if (clickListener != null) {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v!!, position)
                    }
                }
            }
            ivPost4.setOnClickListener { v: View? ->
                if (clickListener != null) {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v!!, position)
                    }
                }
            }
            llPostComment.setOnClickListener { v: View? ->
                if (clickListener != null) {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v!!, position)
                    }
                }
            }
            llLike.setOnClickListener { v: View? ->
                if (clickListener != null) {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v!!, position)
                    }
                }
            }
            rlPostShare.setOnClickListener { v: View? ->
                if (clickListener != null) {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v!!, position)
                    }
                }
            }
            // The delete click is forwarded only when the icon can be tapped; showPostInfo leaves
            // it INVISIBLE on other users' posts, and an invisible view receives no touch events.
            ivDeletePost.setOnClickListener { v: View? ->
                if (clickListener != null) {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v!!, position)
                    }
                }
            }
            // The report click follows the same position check as the others; the listener tells
            // it apart from share, like and delete only by the view it receives.
            rlPostReport.setOnClickListener { v: View? ->
                if (clickListener != null) {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v!!, position)
                    }
                }
            }
        }
    }
}
