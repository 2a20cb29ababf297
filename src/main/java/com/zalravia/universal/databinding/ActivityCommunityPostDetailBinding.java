/*
 * Gives typed access to the views of the activity_community_post_detail layout. An inflate call
 * inflates that layout and passes the root to bind. bind resolves eleven children by id, reuses
 * the root itself as llCommunityPostDetailContent and builds the binding through the private
 * constructor. If any lookup returns null, bind stops at that id and throws a NullPointerException
 * carrying the id's resource name instead of returning a partly filled object. The fields never
 * change after construction, so one binding stays tied to one inflated tree.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom;
import com.zalravia.universal.R;

/**
 * Implements ViewBinding, whose getRoot lets shared activity code set the content view from any
 * binding.
 */
public final class ActivityCommunityPostDetailBinding implements ViewBinding {
    /**
     * Always the view passed to bind, cast to RelativeLayout; getRoot hands it out.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout etComment;

    @NonNull
    public final AppCompatImageView ivCommentAvatar;

    @NonNull
    public final AppCompatImageView ivCommunityMine;

    @NonNull
    public final AppCompatImageView ivCreatePost;

    @NonNull
    public final LinearLayoutCompat llBottomComment;

    /**
     * Holds the same object as rootView, because bind sets it from a cast of the root rather than
     * a search.
     */
    @NonNull
    public final RelativeLayout llCommunityPostDetailContent;

    /**
     * Found under the id mEmptyView, so the field keeps the id's spelling as it stands.
     */
    @NonNull
    public final QMUIEmptyViewCustom mEmptyView;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlDetailCreatePost;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rvPostDetail;

    @NonNull
    public final SmartRefreshLayout splRefreshPostDetail;

    /**
     * Only bind calls this, and only after each view has passed its null check.
     */
    private ActivityCommunityPostDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout etComment, @NonNull AppCompatImageView ivCommentAvatar,
            @NonNull AppCompatImageView ivCommunityMine, @NonNull AppCompatImageView ivCreatePost,
            @NonNull LinearLayoutCompat llBottomComment,
            @NonNull RelativeLayout llCommunityPostDetailContent,
            @NonNull QMUIEmptyViewCustom mEmptyView, @NonNull RelativeLayout rlBack,
            @NonNull RelativeLayout rlDetailCreatePost, @NonNull RelativeLayout rlTop,
            @NonNull RecyclerView rvPostDetail, @NonNull SmartRefreshLayout splRefreshPostDetail) {
        this.rootView = rootView;
        this.etComment = etComment;
        this.ivCommentAvatar = ivCommentAvatar;
        this.ivCommunityMine = ivCommunityMine;
        this.ivCreatePost = ivCreatePost;
        this.llBottomComment = llBottomComment;
        this.llCommunityPostDetailContent = llCommunityPostDetailContent;
        this.mEmptyView = mEmptyView;
        this.rlBack = rlBack;
        this.rlDetailCreatePost = rlDetailCreatePost;
        this.rlTop = rlTop;
        this.rvPostDetail = rvPostDetail;
        this.splRefreshPostDetail = splRefreshPostDetail;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommunityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller owns adding the root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommunityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, whatever attachToParent says. Supplying parent still
        // lets the inflater apply its layout params, and the manual addView below keeps the return
        // value pointing at the root.
        View root = inflater.inflate(R.layout.activity_community_post_detail, parent, false);
        // Calls addView on parent directly, so passing true with a null parent is not supported.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommunityPostDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A break here skips the return and falls through to the error path with id set to the
        // lookup that returned null; only the first missing view is ever reported.
        missingId: {
            id = R.id.et_comment;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment. An id that points at a different widget type throws ClassCastException,
            // not the missing-view error.
            RelativeLayout etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.iv_comment_avatar;
            AppCompatImageView ivCommentAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivCommentAvatar == null) {
                break missingId;
            }

            id = R.id.iv_community_mine;
            AppCompatImageView ivCommunityMine = ViewBindings.findChildViewById(rootView, id);
            if (ivCommunityMine == null) {
                break missingId;
            }

            id = R.id.iv_create_post;
            AppCompatImageView ivCreatePost = ViewBindings.findChildViewById(rootView, id);
            if (ivCreatePost == null) {
                break missingId;
            }

            id = R.id.ll_bottom_comment;
            LinearLayoutCompat llBottomComment = ViewBindings.findChildViewById(rootView, id);
            if (llBottomComment == null) {
                break missingId;
            }

            // Not an id lookup: the root is cast to RelativeLayout, which throws
            // ClassCastException if the layout's root is another type.
            RelativeLayout llCommunityPostDetailContent = (RelativeLayout) rootView;

            id = R.id.mEmptyView;
            QMUIEmptyViewCustom mEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (mEmptyView == null) {
                break missingId;
            }

            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.rl_detail_create_post;
            RelativeLayout rlDetailCreatePost = ViewBindings.findChildViewById(rootView, id);
            if (rlDetailCreatePost == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rv_post_detail;
            RecyclerView rvPostDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvPostDetail == null) {
                break missingId;
            }

            id = R.id.spl_refresh_post_detail;
            SmartRefreshLayout splRefreshPostDetail = ViewBindings.findChildViewById(rootView, id);
            if (splRefreshPostDetail == null) {
                break missingId;
            }

            // Every local here is non-null at this point, because each lookup above would
            // otherwise have left the block.
            return new ActivityCommunityPostDetailBinding((RelativeLayout) rootView, etComment,
                    ivCommentAvatar, ivCommunityMine, ivCreatePost, llBottomComment,
                    llCommunityPostDetailContent, mEmptyView, rlBack, rlDetailCreatePost, rlTop,
                    rvPostDetail, splRefreshPostDetail);
        }
        // Converts the numeric id to its resource name, of the form package:id/entry, for example
        // ending in id/rv_post_detail if that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
