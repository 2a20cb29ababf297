/*
 * Binds the community post list item layout to typed fields. inflate builds the view tree from
 * R.layout.rcv_item_community_post, can add it to a parent, and passes its root to bind. bind
 * looks up twenty-two child views by id in a fixed order. Only when every lookup succeeds does it
 * pass them, with the root, to the private constructor, which just stores them. Callers then read
 * the public final fields to fill in the item. If the layout lacks any listed id, bind throws a
 * NullPointerException that names the first missing id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

/**
 * Instances come only from bind, since the constructor is private; once bind returns, every public
 * field is final and non-null.
 */
public final class RcvItemCommunityPostBinding implements ViewBinding {
    /**
     * This is the same object as rlPost; it stays private and is exposed through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cvPostImage;

    @NonNull
    public final AppCompatImageView ivDeletePost;

    @NonNull
    public final AppCompatImageView ivPost1;

    @NonNull
    public final AppCompatImageView ivPost2;

    @NonNull
    public final AppCompatImageView ivPost3;

    @NonNull
    public final AppCompatImageView ivPost4;

    @NonNull
    public final AppCompatImageView ivPostAvatar;

    /**
     * This is separate from tvPostCollectCount: the two are bound from different ids,
     * iv_post_collect_coun and tv_post_collect_count.
     */
    @NonNull
    public final AppCompatImageView ivPostCollectCoun;

    @NonNull
    public final AppCompatImageView ivPostMark;

    @NonNull
    public final LinearLayoutCompat llPostComment;

    @NonNull
    public final LinearLayoutCompat llPostDetail;

    @NonNull
    public final LinearLayoutCompat llPostImageLeft;

    @NonNull
    public final LinearLayoutCompat llPostImageRight;

    @NonNull
    public final LinearLayoutCompat llPostLike;

    /**
     * This field is not looked up by id: bind fills it with the root view itself, so rlPost and
     * getRoot() are the same object in every instance.
     */
    @NonNull
    public final RelativeLayout rlPost;

    @NonNull
    public final RelativeLayout rlPostAvatar;

    @NonNull
    public final RelativeLayout rlPostReport;

    @NonNull
    public final RelativeLayout rlPostShare;

    @NonNull
    public final AppCompatTextView tvPostCollectCount;

    @NonNull
    public final AppCompatTextView tvPostCommentCount;

    @NonNull
    public final AppCompatTextView tvPostContent;

    @NonNull
    public final AppCompatTextView tvPostNickname;

    @NonNull
    public final AppCompatTextView tvPostTime;

    /**
     * Stores the views exactly as bind passes them, in parameter order. The argument list at the
     * return in bind must keep this order, because many adjacent parameters share a type and a
     * swap would still compile.
     */
    private RcvItemCommunityPostBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvPostImage,
            @NonNull AppCompatImageView ivDeletePost, @NonNull AppCompatImageView ivPost1,
            @NonNull AppCompatImageView ivPost2, @NonNull AppCompatImageView ivPost3,
            @NonNull AppCompatImageView ivPost4, @NonNull AppCompatImageView ivPostAvatar,
            @NonNull AppCompatImageView ivPostCollectCoun, @NonNull AppCompatImageView ivPostMark,
            @NonNull LinearLayoutCompat llPostComment, @NonNull LinearLayoutCompat llPostDetail,
            @NonNull LinearLayoutCompat llPostImageLeft, @NonNull LinearLayoutCompat llPostImageRight,
            @NonNull LinearLayoutCompat llPostLike, @NonNull RelativeLayout rlPost,
            @NonNull RelativeLayout rlPostAvatar, @NonNull RelativeLayout rlPostReport,
            @NonNull RelativeLayout rlPostShare, @NonNull AppCompatTextView tvPostCollectCount,
            @NonNull AppCompatTextView tvPostCommentCount, @NonNull AppCompatTextView tvPostContent,
            @NonNull AppCompatTextView tvPostNickname, @NonNull AppCompatTextView tvPostTime) {
        this.rootView = rootView;
        this.cvPostImage = cvPostImage;
        this.ivDeletePost = ivDeletePost;
        this.ivPost1 = ivPost1;
        this.ivPost2 = ivPost2;
        this.ivPost3 = ivPost3;
        this.ivPost4 = ivPost4;
        this.ivPostAvatar = ivPostAvatar;
        this.ivPostCollectCoun = ivPostCollectCoun;
        this.ivPostMark = ivPostMark;
        this.llPostComment = llPostComment;
        this.llPostDetail = llPostDetail;
        this.llPostImageLeft = llPostImageLeft;
        this.llPostImageRight = llPostImageRight;
        this.llPostLike = llPostLike;
        this.rlPost = rlPost;
        this.rlPostAvatar = rlPostAvatar;
        this.rlPostReport = rlPostReport;
        this.rlPostShare = rlPostShare;
        this.tvPostCollectCount = tvPostCollectCount;
        this.tvPostCommentCount = tvPostCommentCount;
        this.tvPostContent = tvPostContent;
        this.tvPostNickname = tvPostNickname;
        this.tvPostTime = tvPostTime;
    }

    /**
     * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use the root
     * without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached; the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static RcvItemCommunityPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * without a check.
     */
    @NonNull
    public static RcvItemCommunityPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build the root's layout
        // parameters from parent. The add is left to the step below, so inflate returns the item
        // root rather than parent.
        View root = inflater.inflate(R.layout.rcv_item_community_post, parent, false);
        // Adding the view here, rather than through inflater.inflate, keeps root as the value
        // handed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, root has already been added to parent when attachToParent was true, and
        // it stays attached.
        return bind(root);
    }

    /**
     * Accepts a tree that is already inflated, such as one from inflate. rootView must be a
     * RelativeLayout with a descendant for each id below.
     */
    @NonNull
    public static RcvItemCommunityPostBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a failed lookup it still names that
        // view for the message after the block.
        int id;
        // Every failure path leaves this labelled block and falls through to the throw; only full
        // success returns from inside it.
        missingId: {
            id = R.id.cv_post_image;
            // findChildViewById returns null when no view with the id is found under rootView. The
            // assignment also casts to the local's type, so a view of another class with this id
            // fails with a ClassCastException, not null.
            CardView cvPostImage = ViewBindings.findChildViewById(rootView, id);
            if (cvPostImage != null) {
                id = R.id.iv_delete_post;
                AppCompatImageView ivDeletePost = ViewBindings.findChildViewById(rootView, id);
                if (ivDeletePost != null) {
                    id = R.id.iv_post1;
                    AppCompatImageView ivPost1 = ViewBindings.findChildViewById(rootView, id);
                    if (ivPost1 != null) {
                        id = R.id.iv_post2;
                        AppCompatImageView ivPost2 = ViewBindings.findChildViewById(rootView, id);
                        if (ivPost2 != null) {
                            id = R.id.iv_post3;
                            AppCompatImageView ivPost3 = ViewBindings.findChildViewById(rootView, id);
                            if (ivPost3 != null) {
                                id = R.id.iv_post4;
                                AppCompatImageView ivPost4 = ViewBindings.findChildViewById(rootView, id);
                                if (ivPost4 != null) {
                                    id = R.id.iv_post_avatar;
                                    AppCompatImageView ivPostAvatar = ViewBindings.findChildViewById(rootView, id);
                                    if (ivPostAvatar != null) {
                                        id = R.id.iv_post_collect_coun;
                                        AppCompatImageView ivPostCollectCoun = ViewBindings.findChildViewById(rootView, id);
                                        if (ivPostCollectCoun != null) {
                                            id = R.id.iv_post_mark;
                                            AppCompatImageView ivPostMark = ViewBindings.findChildViewById(rootView, id);
                                            if (ivPostMark != null) {
                                                id = R.id.ll_post_comment;
                                                LinearLayoutCompat llPostComment = ViewBindings.findChildViewById(rootView, id);
                                                if (llPostComment != null) {
                                                    id = R.id.ll_post_detail;
                                                    LinearLayoutCompat llPostDetail = ViewBindings.findChildViewById(rootView, id);
                                                    if (llPostDetail != null) {
                                                        id = R.id.ll_post_image_left;
                                                        LinearLayoutCompat llPostImageLeft = ViewBindings.findChildViewById(rootView, id);
                                                        if (llPostImageLeft != null) {
                                                            id = R.id.ll_post_image_right;
                                                            LinearLayoutCompat llPostImageRight = ViewBindings.findChildViewById(rootView, id);
                                                            if (llPostImageRight != null) {
                                                                id = R.id.ll_post_like;
                                                                LinearLayoutCompat llPostLike = ViewBindings.findChildViewById(rootView, id);
                                                                if (llPostLike != null) {
                                                                    // This cast runs only after the fourteen lookups
                                                                    // above succeed. So if one of those views is
                                                                    // missing, the NullPointerException below is thrown
                                                                    // before any ClassCastException from a root that is
                                                                    // not a RelativeLayout.
                                                                    RelativeLayout rlPost = (RelativeLayout) rootView;

                                                                    id = R.id.rl_post_avatar;
                                                                    RelativeLayout rlPostAvatar = ViewBindings.findChildViewById(rootView, id);
                                                                    if (rlPostAvatar != null) {
                                                                        id = R.id.rl_post_report;
                                                                        RelativeLayout rlPostReport = ViewBindings.findChildViewById(rootView, id);
                                                                        if (rlPostReport != null) {
                                                                            id = R.id.rl_post_share;
                                                                            RelativeLayout rlPostShare = ViewBindings.findChildViewById(rootView, id);
                                                                            if (rlPostShare != null) {
                                                                                id = R.id.tv_post_collect_count;
                                                                                AppCompatTextView tvPostCollectCount = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvPostCollectCount != null) {
                                                                                    id = R.id.tv_post_comment_count;
                                                                                    AppCompatTextView tvPostCommentCount = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvPostCommentCount != null) {
                                                                                        id = R.id.tv_post_content;
                                                                                        AppCompatTextView tvPostContent = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvPostContent != null) {
                                                                                            id = R.id.tv_post_nickname;
                                                                                            AppCompatTextView tvPostNickname = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvPostNickname != null) {
                                                                                                id = R.id.tv_post_time;
                                                                                                AppCompatTextView tvPostTime = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvPostTime != null) {
                                                                                                    // Reached only when all twenty-two lookups found a
                                                                                                    // view. rootView is cast again and passed both as
                                                                                                    // the root and, through rlPost, as a field.
                                                                                                    return new RcvItemCommunityPostBinding((RelativeLayout) rootView, cvPostImage, ivDeletePost, ivPost1, ivPost2, ivPost3, ivPost4, ivPostAvatar, ivPostCollectCoun, ivPostMark, llPostComment, llPostDetail, llPostImageLeft, llPostImageRight, llPostLike, rlPost, rlPostAvatar, rlPostReport, rlPostShare, tvPostCollectCount, tvPostCommentCount, tvPostContent, tvPostNickname, tvPostTime);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any nested check fails. For example, if iv_post3 is missing, id still
            // holds R.id.iv_post3 here.
            break missingId;
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // bind never returns null: a missing view always ends here with a NullPointerException
        // carrying that name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
