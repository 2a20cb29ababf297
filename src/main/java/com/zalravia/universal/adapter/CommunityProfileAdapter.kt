/*
 * Feeds a RecyclerView on the community profile screen from a list of CommunityPostBean rows. Each
 * bean's type picks both the layout inflated in onCreateViewHolder and the binder run in
 * onBindViewHolder: a profile header, a post, a comment, or a reply to a comment. Post and comment
 * holders capture the adapter's OnItemClickListener when they are created and forward taps on
 * their inner controls with the holder's current adapter position, so setOnItemClickListener has
 * to be called before the RecyclerView creates its first post or comment row. Taps on a whole post
 * or comment row instead start CommunityPostDetailActivity for a result through the owning
 * CommunityProfileActivity. Binders write hidden as well as shown states because holders are
 * recycled between rows with different data.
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
import com.zalravia.universal.utils.GlideCircleTransform
import com.zalravia.universal.utils.GlideConerTransform
import com.zalravia.universal.utils.GlideCropTransform
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds the owning activity so detail screens are started for a result on it, and holds datas by
 * reference without copying, so every position lookup reads the caller's current list.
 */
class CommunityProfileAdapter(
    private val activity: CommunityProfileActivity,
    private val context: Context,
    private val datas: List<CommunityPostBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read with !! when post, comment and reply holders are created, so it must be non-null by
     * then or creation throws a NullPointerException. Each holder keeps the value it was given at
     * construction, so a later reassignment only reaches holders created afterwards.
     */
    var mOnItemClickListener: OnItemClickListener? = null

    /**
     * The viewType received here is the value returned by getItemViewType, which is the bean's own
     * type, so each constant below maps one bean type to one layout and one holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_PROFILE_POST -> {
                // attachToRoot is false because RecyclerView attaches the item view itself; parent
                // is passed only so the layout's root params are resolved against it.
                val view: View = LayoutInflater.from(context).inflate(
                    R.layout.rcv_item_community_post,
                    parent,
                    false
                )
                return ProfilePostViewHolder(view, mOnItemClickListener!!)
            }

            // Comments and replies inflate the same layout and holder class; the reply label is
            // shown or hidden later in showCommentInfo from the bean's type.
            TYPE_PROFILE_COMMENT -> {
                val view: View = LayoutInflater.from(context).inflate(
                    R.layout.rcv_item_profile_comment,
                    parent,
                    false
                )
                return ProfilePostCommentViewHolder(view, mOnItemClickListener!!)
            }

            TYPE_PROFILE_COMMENT_REPLAY -> {
                val view: View = LayoutInflater.from(context).inflate(
                    R.layout.rcv_item_profile_comment,
                    parent,
                    false
                )
                return ProfilePostCommentViewHolder(view, mOnItemClickListener!!)
            }

            // The header holder takes no listener, so a list holding only the header row can be
            // created before setOnItemClickListener is called.
            TYPE_PROFILE_INFO -> {
                val view: View = LayoutInflater.from(context).inflate(
                    R.layout.rcv_item_community_profile_info,
                    parent,
                    false
                )
                return ProfileInfoViewHolder(view)
            }

            else -> {
                val view: View = LayoutInflater.from(context).inflate(
                    R.layout.rcv_item_community_profile_info,
                    parent,
                    false
                )
                return ProfilePostCommentViewHolder(view, mOnItemClickListener!!)
            }
        }
    }

    /**
     * Returns the bean's type unchanged, so a bean type must equal one of the companion constants
     * to get its matching holder. A type with no constant gets no branch in onBindViewHolder and
     * its row is left unbound.
     */
    override fun getItemViewType(position: Int): Int {
        return datas[position].type
    }

    /**
     * Each cast relies on onCreateViewHolder having built the holder class that matches the same
     * type value, so the two when blocks must be kept in step when a type is added.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_PROFILE_INFO -> {
                showProfileInfo(holder as ProfileInfoViewHolder, datas[position])
            }

            // Both comment branches pass a number, but whether the reply label shows is decided
            // inside showCommentInfo from the bean's own type.
            TYPE_PROFILE_COMMENT -> {
                showCommentInfo(
                    holder as ProfilePostCommentViewHolder,
                    datas[position], 2
                )
            }

            TYPE_PROFILE_COMMENT_REPLAY -> {
                showCommentInfo(
                    holder as ProfilePostCommentViewHolder,
                    datas[position], 3
                )
            }

            TYPE_PROFILE_POST -> {
                showPostInfo(holder as ProfilePostViewHolder, datas[position])
            }
        }
    }

    /**
     * Fills the header row: the round avatar, the label mark, the nickname, the user number
     * prefixed with @, and a join date built from createTime.
     */
    private fun showProfileInfo(holder: ProfileInfoViewHolder, item: CommunityPostBean) {
        if (holder.ivProfileAvatar != null) {
            // The avatar is loaded as a bitmap, center-cropped and then passed through
            // GlideCircleTransform. The same round backdrop is used for placeholder and error, and
            // dontAnimate keeps the image from cross-fading when a recycled row is rebound.
            Glide.with(context)
                .asBitmap()
                .load(item.headPortrait)
                .placeholder(R.drawable.backdrop_round)
                .error(R.drawable.backdrop_round)
                .transform(CenterCrop(), GlideCircleTransform())
                .dontAnimate()
                .into(holder.ivProfileAvatar)
        }
        // Only a label equal to the string "1" shows the mark; null, empty or any other value
        // hides it. INVISIBLE keeps the mark's space in the layout, so the avatar row does not
        // shift between users.
        if (!TextUtils.isEmpty(item.userLabel) && item.userLabel == "1") {
            if (holder.ivProfilePostMark != null) {
                holder.ivProfilePostMark.setVisibility(View.VISIBLE)
            }
        } else {
            if (holder.ivProfilePostMark != null) {
                holder.ivProfilePostMark.setVisibility(View.INVISIBLE)
            }
        }
        if (holder.tvProfileNickname != null) {
            holder.tvProfileNickname.setText(item.nickname)
        }
        if (holder.tvProfileNo != null) {
            holder.tvProfileNo.setText("@" + item.userNo)
        }

        try {
            // A new formatter is built on each bind and uses the device's default time zone. The
            // output is a four-digit year, a two-digit month and a two-digit day, each followed by
            // its Chinese unit character, with the join-time label in front.
            val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
            // When createTime is numeric, Date reads it as milliseconds since the epoch, so a
            // value in seconds would show a date near the epoch.
            val createDate: Date = Date(item.createTime)
            val day_create_time: String = dateFormat.format(createDate)
            holder.tvProfileTime.setText(
                "加入时间：" + day_create_time
            )
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Wraps each image string in an ImagePerViewBean with an empty Rect as its bounds, keeping the
     * input order; an empty list gives an empty result.
     */
    private fun changeImageList(imageList: MutableList<String>): MutableList<ImagePerViewBean> {
        val imageBeans: MutableList<ImagePerViewBean> = ArrayList<ImagePerViewBean>()
        for (image: String in imageList) {
            val imageBean: ImagePerViewBean = ImagePerViewBean(image)
            imageBean.setBounds(Rect())
            imageBeans.add(imageBean)
        }

        return imageBeans
    }

    /**
     * A null item leaves the holder showing whatever it was last bound to. A non-null item sets
     * ownership, avatar, counts, text, row click and image grid in that order.
     */
    private fun showPostInfo(holder: ProfilePostViewHolder, item: CommunityPostBean?) {
        if (item != null) {
            run {
                // The delete icon shows only when the number returned by DBUtil.getUserNo() equals
                // the post's userNo. INVISIBLE also stops the icon from receiving touches, so its
                // listener cannot fire for other users' posts.
                if (DBUtil.getUserNo() == item.userNo) {
                    holder.ivDeletePost.setVisibility(View.VISIBLE)
                } else {
                    holder.ivDeletePost.setVisibility(View.INVISIBLE)
                }

                Glide.with(context)
                    .asBitmap()
                    .load(item.headPortrait)
                    .placeholder(R.drawable.backdrop_round)
                    .error(R.drawable.backdrop_round)
                    .transform(CenterCrop(), GlideCircleTransform())
                    .dontAnimate()
                    .into(holder.ivPostAvatar)

                if (!TextUtils.isEmpty(item.userLabel) && item.userLabel == "1") {
                    holder.ivPostMark.setVisibility(View.VISIBLE)
                } else {
                    holder.ivPostMark.setVisibility(View.INVISIBLE)
                }

                // A comment count of zero or less hides the number with GONE rather than showing
                // "0". Visibility is set back to VISIBLE here because this holder may last have
                // shown a post with no comments.
                if (item.commentNum > 0) {
                    if (holder.tvPostCommentCount != null) {

                        holder.tvPostCommentCount.setVisibility(View.VISIBLE)
                    }
                    if (holder.tvPostCommentCount != null) {
                        holder.tvPostCommentCount.setText(item.commentNum.toString())
                    }
                } else {
                    if (holder.tvPostCommentCount != null) {
                        holder.tvPostCommentCount.setVisibility(View.GONE)
                    }
                }

                // For a positive like count the text color and icon follow islike: exactly 1
                // selects the collected color and icon, and any other value selects the
                // uncollected ones. With likeNum 0 and islike 1, the empty icon still shows and
                // the count is hidden, so islike is ignored when there are no likes.
                if (item.likeNum > 0) {
                    if (holder.tvPostCollectCount != null) {
                        holder.tvPostCollectCount.setVisibility(View.VISIBLE)
                    }
                    if (holder.tvPostCollectCount != null) {
                        holder.tvPostCollectCount.setText(item.likeNum.toString())
                    }
                    if (item.islike == 1) {
                        if (holder.tvPostCollectCount != null) {
                            holder.tvPostCollectCount.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.post_collect_count
                                )
                            )
                        }
                        if (holder.ivPostCollectCoun != null) {
                            holder.ivPostCollectCoun.setBackgroundResource(R.drawable.icon_post_collected)
                        }
                    } else {
                        if (holder.tvPostCollectCount != null) {
                            holder.tvPostCollectCount.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.post_comment_count
                                )
                            )
                        }
                        if (holder.ivPostCollectCoun != null) {
                            holder.ivPostCollectCoun.setBackgroundResource(R.drawable.icon_post_uncollect)
                        }
                    }
                } else {
                    if (holder.ivPostCollectCoun != null) {
                        holder.ivPostCollectCoun.setBackgroundResource(R.drawable.icon_post_collect_empty)
                    }
                    if (holder.tvPostCollectCount != null) {
                        holder.tvPostCollectCount.setVisibility(View.GONE)
                    }
                }

                if (holder.tvPostNickname != null) {
                    holder.tvPostNickname.setText(item.nickname)
                }
                // Combines the user number and topicTimeStr into one line; userNo 1024 gives
                // "@1024 · " followed by the time string.
                if (holder.tvPostTime != null) {
                    holder.tvPostTime.setText(
                        "@" + item.userNo + " · " + item.topicTimeStr
                    )
                }
                if (holder.tvPostContent != null) {
                    holder.tvPostContent.setText(item.text)
                }
                // The click listener is replaced on every bind because the lambda captures this
                // item. Without the rebind, a recycled row would open the post it showed before.
                if (holder.rlPost != null) {
                    holder.rlPost.setOnClickListener(View.OnClickListener { v: View? ->
                        val intent: Intent =
                            Intent(context, CommunityPostDetailActivity::class.java)
                        // CommunityPostDetailActivity has to read the same "commentId" extra key
                        // for the detail screen to load this post.
                        intent.putExtra("commentId", item.commentId)
                        // Starting through the activity, not the context, sends the result back to
                        // CommunityProfileActivity. Request code 82 marks post rows, and comment
                        // rows use 81, so the two kinds of launch come back with different codes.
                        activity.startActivityForResult(
                            intent,
                            82
                        )
                    })
                }
                // The image card shows only for a non-null, non-empty list; otherwise it is set to
                // GONE. Sizes 1 to 4 each have a branch below. A longer list shows the card but
                // matches no branch, so its image views keep whatever the holder last loaded.
                if (item.imageList != null && item.imageList!!.size != 0) {
                    if (holder.cvPostImage != null) {
                        holder.cvPostImage.setVisibility(View.VISIBLE)
                    }
                    if (item.imageList != null) {
                        // With one image, only ivPost1 is filled, with sizes 255 by 145 passed
                        // through ViewUtils.dp2px and CropType.TOP, followed by
                        // GlideConerTransform with 0. Hiding the right column and ivPost4 clears
                        // views that a recycled multi-image row may have left shown.
                        if (item.imageList.size == 1) {
                            // Calling into on a view replaces any earlier Glide request on that
                            // view, so a late load for the previous item cannot overwrite this
                            // one.
                            Glide.with(context)
                                .load(item.imageList[0])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape).transform(
                                    GlideCropTransform(
                                        context,
                                        ViewUtils.dp2px(
                                            context,
                                            255f
                                        ),
                                        ViewUtils.dp2px(context, 145f),
                                        GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost1)
                            if (holder.ivPost4 != null) {
                                holder.ivPost4.setVisibility(View.GONE)
                            }
                            if (holder.llPostImageRight != null) {
                                holder.llPostImageRight.setVisibility(View.GONE)
                            }
                        }
                        // Two images split the card: both get sizes 135 by 145, the right column
                        // is made visible again, and ivPost3 and ivPost4 are hidden. A row
                        // recycled from a three- or four-image post would otherwise keep showing
                        // those older pictures.
                        if (item.imageList.size == 2) {
                            Glide.with(context)
                                .load(item.imageList[0])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape).transform(
                                    GlideCropTransform(
                                        context,
                                        ViewUtils.dp2px(
                                            context,
                                            135f
                                        ),
                                        ViewUtils.dp2px(context, 145f),
                                        GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost1)

                            Glide.with(context)
                                .load(item.imageList[1])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape).transform(
                                    GlideCropTransform(
                                        context,
                                        ViewUtils.dp2px(
                                            context,
                                            135f
                                        ),
                                        ViewUtils.dp2px(context, 145f),
                                        GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost2)
                            if (holder.llPostImageRight != null) {
                                holder.llPostImageRight.setVisibility(View.VISIBLE)
                            }
                            if (holder.ivPost3 != null) {
                                holder.ivPost3.setVisibility(View.GONE)
                            }
                            if (holder.ivPost4 != null) {
                                holder.ivPost4.setVisibility(View.GONE)
                            }
                        }
                        // Three images: the first keeps the 145 height, while the second and third
                        // get the shorter 75 height. ivPost3 is shown again and ivPost4 is hidden.
                        if (item.imageList.size == 3) {
                            Glide.with(context)
                                .load(item.imageList[0])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape).transform(
                                    GlideCropTransform(
                                        context,
                                        ViewUtils.dp2px(
                                            context,
                                            135f
                                        ),
                                        ViewUtils.dp2px(context, 145f),
                                        GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost1)

                            // The second image uses height 75 here, where the two-image branch
                            // used 145, because it now shares the right column with ivPost3.
                            Glide.with(context)
                                .load(item.imageList[1])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape).transform(
                                    GlideCropTransform(
                                        context,
                                        ViewUtils.dp2px(
                                            context,
                                            135f
                                        ),
                                        ViewUtils.dp2px(context, 75f),
                                        GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost2)
                            Glide.with(context)
                                .load(item.imageList[2])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape).transform(
                                    GlideCropTransform(
                                        context,
                                        ViewUtils.dp2px(
                                            context,
                                            135f
                                        ),
                                        ViewUtils.dp2px(context, 75f),
                                        GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost3)
                            if (holder.llPostImageRight != null) {
                                holder.llPostImageRight.setVisibility(View.VISIBLE)
                            }
                            if (holder.ivPost3 != null) {
                                holder.ivPost3.setVisibility(View.VISIBLE)
                            }
                            if (holder.ivPost4 != null) {
                                holder.ivPost4.setVisibility(View.GONE)
                            }
                        }
                        // Four images all get sizes 135 by 75, and every image view, including
                        // ivPost3 and ivPost4, is set visible. This branch is the only one that
                        // shows ivPost4.
                        if (item.imageList.size == 4) {
                            Glide.with(context)
                                .load(item.imageList[0])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape).transform(
                                    GlideCropTransform(
                                        context,
                                        ViewUtils.dp2px(
                                            context,
                                            135f
                                        ),
                                        ViewUtils.dp2px(context, 75f),
                                        GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost1)

                            Glide.with(context)
                                .load(item.imageList[1])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape).transform(
                                    GlideCropTransform(
                                        context,
                                        ViewUtils.dp2px(
                                            context,
                                            135f
                                        ),
                                        ViewUtils.dp2px(context, 75f),
                                        GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost2)
                            Glide.with(context)
                                .load(item.imageList[2])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape).transform(
                                    GlideCropTransform(
                                        context,
                                        ViewUtils.dp2px(
                                            context,
                                            135f
                                        ),
                                        ViewUtils.dp2px(context, 75f),
                                        GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost3)
                            // The fourth image goes into ivPost4, whose click listener in the
                            // holder forwards the tap like the other three images.
                            Glide.with(context)
                                .load(item.imageList[3])
                                .error(R.mipmap.ic_place_bg_landscape)
                                .placeholder(R.mipmap.ic_place_bg_landscape).transform(
                                    GlideCropTransform(
                                        context,
                                        ViewUtils.dp2px(
                                            context,
                                            135f
                                        ),
                                        ViewUtils.dp2px(context, 75f),
                                        GlideCropTransform.CropType.TOP
                                    ),
                                    GlideConerTransform(context, 0)
                                )
                                .into(holder.ivPost4)
                            if (holder.llPostImageRight != null) {
                                holder.llPostImageRight.setVisibility(View.VISIBLE)
                            }
                            if (holder.ivPost3 != null) {
                                holder.ivPost3.setVisibility(View.VISIBLE)
                            }
                            if (holder.ivPost4 != null) {
                                holder.ivPost4.setVisibility(View.VISIBLE)
                            }
                        }
                    }
                } else {
                    // The card is hidden for a null or empty list, so no image views from a
                    // previous binding remain on screen.
                    if (holder.cvPostImage != null) {
                        holder.cvPostImage.setVisibility(View.GONE)
                    }
                }
            }

        }
    }

    /**
     * Binds both comment and reply rows. Owner check, avatar and mark follow the same rules as
     * posts, and the reply label is decided from the bean's own type.
     */
    private fun showCommentInfo(
        holder: ProfilePostCommentViewHolder,
        commentInfo: CommunityPostBean,
        type: Int
    ) {
        run {
            // Same ownership rule as posts: only the logged-in user's own comments show the delete
            // icon, and INVISIBLE blocks taps on it for others.
            if (DBUtil.getUserNo() == commentInfo.userNo) {
                holder.ivCommentDeletePost.setVisibility(View.VISIBLE)
            } else {
                holder.ivCommentDeletePost.setVisibility(View.INVISIBLE)
            }

            Glide.with(context)
                .asBitmap()
                .load(commentInfo.headPortrait)
                .placeholder(R.drawable.backdrop_round)
                .error(R.drawable.backdrop_round)
                .transform(CenterCrop(), GlideCircleTransform())
                .dontAnimate()
                .into(holder.ivPostCommentAvatar)

            if (!TextUtils.isEmpty(commentInfo.userLabel) && commentInfo.userLabel == "1") {
                holder.ivPostCommentMark.setVisibility(View.VISIBLE)
            } else {
                holder.ivPostCommentMark.setVisibility(View.INVISIBLE)
            }

            if (holder.tvPostCommentNickname != null) {
                holder.tvPostCommentNickname.setText(commentInfo.nickname)
            }
            if (holder.tvPostCommentTime != null) {
                holder.tvPostCommentTime.setText(
                    "@" + commentInfo.userNo + " · " + commentInfo.topicTimeStr
                )
            }

            if (holder.tvPostCommentContent != null) {
                holder.tvPostCommentContent.setText(commentInfo.text)
            }

            // Compares the bean's type with 3, the value of TYPE_PROFILE_COMMENT_REPLAY. For a
            // reply it shows "@" plus toNickname; for a plain comment the label is GONE so the row
            // does not keep space for it.
            if (commentInfo.type == 3) {//评论 的回复
                holder.tvPostCommentReplay.setVisibility(View.VISIBLE)
                holder.tvPostCommentReplay.setText("@" + commentInfo.toNickname)
            } else {
                holder.tvPostCommentReplay.setVisibility(View.GONE)
            }

            // Replaced on every bind for the same reason as the post row: the lambda captures this
            // comment's commentId.
            if (holder.rlPostComment != null) {
                holder.rlPostComment.setOnClickListener(View.OnClickListener { v: View? ->
                    val intent: Intent =
                        Intent(context, CommunityPostDetailActivity::class.java)
                    intent.putExtra("commentId", commentInfo.commentId)
                    // Request code 81 marks launches from comment and reply rows, distinct from
                    // the 82 used for posts.
                    activity.startActivityForResult(
                        intent,
                        81
                    )
                })
            }
        }
    }

    /**
     * Reads the size of the shared list on each call. After the owner changes that list, a notify
     * call is needed before the RecyclerView asks for the new count.
     */
    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * 绑定监听器
     */
    fun setOnItemClickListener(clickListener: OnItemClickListener) {
        // Must run before the RecyclerView creates post or comment holders. Holders already
        // created keep the listener they captured, so replacing it later does not reach them.
        this.mOnItemClickListener = clickListener
    }

    /**
     * One callback serves every forwarded control, so the receiver tells a like from a share,
     * delete or image tap by the view it is passed. The position is the holder's adapter position
     * at the moment of the tap.
     */
    interface OnItemClickListener {
        /**
         * 暴露点击事件
         */
        fun onViewClicked(view: View, position: Int)
    }

    /**
     * Looks up the five header views once at creation; showProfileInfo fills them on each bind. No
     * click listeners are attached to this row.
     */
    inner class ProfileInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivProfileAvatar: AppCompatImageView = itemView.
        findViewById(R.id.iv_profile_avatar);
        val ivProfilePostMark: AppCompatImageView =  itemView.
        findViewById(R.id.iv_profile_post_mark);
        val tvProfileNickname: AppCompatTextView =  itemView.
        findViewById(R.id.tv_profile_nickname);
        val tvProfileNo: AppCompatTextView =  itemView.
        findViewById(R.id.tv_profile_no);
        val tvProfileTime: AppCompatTextView =  itemView.
        findViewById(R.id.tv_profile_time);
    }

    /**
     * 帖子的viewholder
     */
    inner class ProfilePostViewHolder(itemView: View, clickListener: OnItemClickListener) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * No listener is set on rlPost in init; showPostInfo sets one on every bind so that it
         * opens the detail screen for the current item.
         */
        val rlPost: RelativeLayout;
        val llPostComment: LinearLayoutCompat //评论数view区域
        val llLike: LinearLayoutCompat//点赞数据view区域
        val rlPostShare: RelativeLayout//分享数据view区域
        val rlPostReport: RelativeLayout//举报数据view区域
        /**
         * Made GONE when the post has no images and VISIBLE otherwise, in showPostInfo.
         */
        val cvPostImage: CardView
        val llPostImageLeft: LinearLayoutCompat;
        /**
         * Hidden for single-image posts and shown for two to four images.
         */
        val llPostImageRight: LinearLayoutCompat;
        val ivDeletePost: AppCompatImageView; //删除当前贴子
        val ivPostAvatar: AppCompatImageView; //头像
        val ivPostMark: AppCompatImageView; //头像上的标记
        val ivPost1: AppCompatImageView; //贴子图片1
        val ivPost2: AppCompatImageView; //贴子图片2
        val ivPost3: AppCompatImageView; //贴子图片3
        val ivPost4: AppCompatImageView; //贴子图片4
        val ivPostCollectCoun: AppCompatImageView; //收藏 头
        val tvPostNickname: AppCompatTextView; //贴子的昵称
        val tvPostCollectCount: AppCompatTextView; //收藏数
        val tvPostCommentCount: AppCompatTextView; //评论数
        val tvPostTime: AppCompatTextView; //发帖时间
        val tvPostContent: AppCompatTextView; //内容

        /**
         * Views are looked up first because the listeners below are attached to them. Each
         * listener reads the adapter position when tapped, not when it is created, since the same
         * holder is rebound to different positions.
         */
        init {
            rlPost = itemView.findViewById(R.id.rl_post);
            llPostComment = itemView.findViewById(R.id.ll_post_comment);
            llLike = itemView.findViewById(R.id.ll_post_like);
            rlPostShare = itemView.findViewById(R.id.rl_post_share);
            rlPostReport = itemView.findViewById(R.id.rl_post_report);
            cvPostImage = itemView.findViewById(R.id.cv_post_image);
            llPostImageLeft = itemView.findViewById(R.id.ll_post_image_left);
            llPostImageRight = itemView.findViewById(R.id.ll_post_image_right);
            ivPostAvatar = itemView.findViewById(R.id.iv_post_avatar);
            ivPostMark = itemView.findViewById(R.id.iv_post_mark);
            ivDeletePost = itemView.findViewById(R.id.iv_delete_post);
            ivPost1 = itemView.findViewById(R.id.iv_post1);
            ivPost2 = itemView.findViewById(R.id.iv_post2);
            ivPost3 = itemView.findViewById(R.id.iv_post3);
            ivPost4 = itemView.findViewById(R.id.iv_post4);
            ivPostCollectCoun = itemView.findViewById(R.id.iv_post_collect_coun);
            tvPostNickname = itemView.findViewById(R.id.tv_post_nickname);
            tvPostCollectCount = itemView.findViewById(R.id.tv_post_collect_count);
            tvPostCommentCount = itemView.findViewById(R.id.tv_post_comment_count);
            tvPostTime = itemView.findViewById(R.id.tv_post_time);
            tvPostContent = itemView.findViewById(R.id.tv_post_content);

            // 图片
            ivPost1.setOnClickListener(View.OnClickListener { v: View? ->
                if (clickListener != null) {
                    // NO_POSITION is returned while the holder's item has been removed or changed
                    // but the layout has not been recomputed yet; taps in that window are dropped
                    // instead of reporting a stale index.
                    val adapterPosition: Int = getAdapterPosition()
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v!!, adapterPosition)
                    }
                }
            })
            // Same forwarding as ivPost1; each image view passes itself, so the receiver can tell
            // which picture was tapped.
            ivPost2.setOnClickListener(View.OnClickListener { v: View? ->
                if (clickListener != null) {
                    val adapterPosition: Int = getAdapterPosition()
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v!!, adapterPosition)
                    }
                }
            })
            ivPost3.setOnClickListener(View.OnClickListener { v: View? ->
                if (clickListener != null) {
                    val adapterPosition: Int = getAdapterPosition()
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v!!, adapterPosition)
                    }
                }
            })
            ivPost4.setOnClickListener(View.OnClickListener { v: View? ->
                if (clickListener != null) {
                    val adapterPosition: Int = getAdapterPosition()
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v!!, adapterPosition)
                    }
                }
            })
            //贴子评论
            llPostComment.setOnClickListener(View.OnClickListener { v: View? ->
                if (clickListener != null) {
                    val adapterPosition: Int = getAdapterPosition()
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v!!, adapterPosition)
                    }
                }
            })
            //贴子点赞
            llLike.setOnClickListener(View.OnClickListener { v: View? ->
                if (clickListener != null) {
                    val adapterPosition: Int = getAdapterPosition()
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v!!, adapterPosition)
                    }
                }
            })
            //贴子转发
            rlPostShare.setOnClickListener(View.OnClickListener { v: View? ->
                if (clickListener != null) {
                    val adapterPosition: Int = getAdapterPosition()
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v!!, adapterPosition)
                    }
                }
            })
            //删除帖子
            ivDeletePost.setOnClickListener(View.OnClickListener { v: View? ->
                if (clickListener != null) {
                    val adapterPosition: Int = getAdapterPosition()
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v!!, adapterPosition)
                    }
                }
            })
            // Report taps are forwarded with the same position check as every other control in
            // this holder.
            rlPostReport.setOnClickListener(View.OnClickListener { v: View? ->
                if (clickListener != null) {
                    val adapterPosition: Int = getAdapterPosition()
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v!!, adapterPosition)
                    }
                }
            })
        }
    }

    /**
     * 今日热帖
     */
    inner class HotPostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Only the nested list view is looked up here; no listener is attached to it.
         */
        val rvHotPost: RecyclerView =  itemView.
        findViewById(R.id.rv_hot_post);
    }

    /**
     * Shared by comment and reply rows. Its only forwarded control is the delete icon; the
     * whole-row click is set on each bind in showCommentInfo.
     */
    inner class ProfilePostCommentViewHolder(itemView: View, clickListener: OnItemClickListener) :
        RecyclerView.ViewHolder(itemView) {
        val rlPostComment: RelativeLayout//评论区域
        val ivCommentDeletePost: AppCompatImageView //删除按钮
        val ivPostCommentAvatar: AppCompatImageView//头像
        val ivPostCommentMark: AppCompatImageView//头像上的标记
        val tvPostCommentNickname: AppCompatTextView//贴子评论人的昵称
        val tvPostCommentTime: AppCompatTextView//评论时间信息
        val tvPostCommentContent: AppCompatTextView//评论内容
        val tvPostCommentReplay: AppCompatTextView//回复对象的昵称

        init {
            rlPostComment = itemView.findViewById(R.id.rl_post_comment);
            ivCommentDeletePost = itemView.findViewById(R.id.iv_comment_delete_post)
            ivPostCommentAvatar = itemView.findViewById(R.id.iv_post_comment_avatar)
            ivPostCommentMark = itemView.findViewById(R.id.iv_post_comment_mark);
            tvPostCommentNickname = itemView.findViewById(R.id.tv_post_comment_nickname);
            tvPostCommentTime = itemView.findViewById(R.id.tv_post_comment_time);
            tvPostCommentContent = itemView.findViewById(R.id.tv_post_comment_content);
            tvPostCommentReplay = itemView.findViewById(R.id.tv_post_comment_replay);

            //删除帖子
            ivCommentDeletePost.setOnClickListener(View.OnClickListener { v: View? ->
                if (clickListener != null) {
                    // Position is read at tap time and NO_POSITION is skipped, as in the post
                    // holder, so a delete never reports a stale index.
                    val adapterPosition: Int = getAdapterPosition()
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        clickListener.onViewClicked(v!!, adapterPosition)
                    }
                }
            })
        }
    }

    /**
     * These values must match what CommunityPostBean.type returns. Row type selection and the
     * reply check in showCommentInfo both depend on them. TYPE_PROFILE_COMMENT_REPLAY being 3 is
     * what the reply check compares against.
     */
    companion object {
        /**
         * The only type whose holder is created without a click listener.
         */
        const val TYPE_PROFILE_INFO: Int = 4//个人信息
        const val TYPE_PROFILE_POST: Int = 1//我的发帖
        const val TYPE_PROFILE_COMMENT: Int = 2//我的评论
        const val TYPE_PROFILE_COMMENT_REPLAY: Int = 3//我的评论  的回复
    }
}
