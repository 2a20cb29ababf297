/*
 * Wraps the activity_community_post_list layout in a binding whose fields are its views. inflate
 * creates the tree from the layout and defers to bind, which finds eight children by id in a fixed
 * order. It then treats the root, cast to RelativeLayout, as llCommunityPostList and stores
 * everything in final fields through the private constructor. The first id that resolves to null
 * ends bind with a NullPointerException naming it, so callers never see a binding with an empty
 * field.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom;
import com.zalravia.universal.R;

/**
 * Implements ViewBinding, so getRoot exposes the top of the tree to generic callers.
 */
public final class ActivityCommunityPostListBinding implements ViewBinding {
    /**
     * Set from the view given to bind; getRoot returns it, and it is also stored in
     * llCommunityPostList.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final QMUIEmptyViewCustom emptyPostList;

    @NonNull
    public final AppCompatImageView ivCommunityMine;

    @NonNull
    public final AppCompatImageView ivCreatePost;

    /**
     * Same object as rootView, taken from the cast root rather than a lookup, so it is never
     * reported missing.
     */
    @NonNull
    public final RelativeLayout llCommunityPostList;

    @NonNull
    public final RelativeLayout llPostListTop;

    @NonNull
    public final RelativeLayout rlPostListBack;

    @NonNull
    public final RelativeLayout rlSendPost;

    @NonNull
    public final RecyclerView rvPostList;

    @NonNull
    public final SmartRefreshLayout splRefreshPostList;

    /**
     * Reachable only through bind, after every argument has been null-checked.
     */
    private ActivityCommunityPostListBinding(@NonNull RelativeLayout rootView,
            @NonNull QMUIEmptyViewCustom emptyPostList,
            @NonNull AppCompatImageView ivCommunityMine, @NonNull AppCompatImageView ivCreatePost,
            @NonNull RelativeLayout llCommunityPostList, @NonNull RelativeLayout llPostListTop,
            @NonNull RelativeLayout rlPostListBack, @NonNull RelativeLayout rlSendPost,
            @NonNull RecyclerView rvPostList, @NonNull SmartRefreshLayout splRefreshPostList) {
        this.rootView = rootView;
        this.emptyPostList = emptyPostList;
        this.ivCommunityMine = ivCommunityMine;
        this.ivCreatePost = ivCreatePost;
        this.llCommunityPostList = llCommunityPostList;
        this.llPostListTop = llPostListTop;
        this.rlPostListBack = rlPostListBack;
        this.rlSendPost = rlSendPost;
        this.rvPostList = rvPostList;
        this.splRefreshPostList = splRefreshPostList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommunityPostListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommunityPostListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach fixed at false so this always yields the layout's own root. parent
        // is still passed so the root gets layout params suited to it.
        View root = inflater.inflate(R.layout.activity_community_post_list, parent, false);
        // Requires a non-null parent when true, since addView is invoked on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any required id absent from the layout makes bind throw here, before a binding is
        // returned.
        return bind(root);
    }

    @NonNull
    public static ActivityCommunityPostListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // The first null lookup jumps past the return to the error path, with id naming the view
        // that failed.
        missingId: {
            id = R.id.empty_post_list;
            QMUIEmptyViewCustom emptyPostList = ViewBindings.findChildViewById(rootView, id);
            if (emptyPostList == null) {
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

            // Casts the root instead of searching, so a layout whose root is not a RelativeLayout
            // fails here with ClassCastException.
            RelativeLayout llCommunityPostList = (RelativeLayout) rootView;

            id = R.id.ll_post_list_top;
            RelativeLayout llPostListTop = ViewBindings.findChildViewById(rootView, id);
            if (llPostListTop == null) {
                break missingId;
            }

            id = R.id.rl_post_list_back;
            RelativeLayout rlPostListBack = ViewBindings.findChildViewById(rootView, id);
            if (rlPostListBack == null) {
                break missingId;
            }

            id = R.id.rl_send_post;
            RelativeLayout rlSendPost = ViewBindings.findChildViewById(rootView, id);
            if (rlSendPost == null) {
                break missingId;
            }

            id = R.id.rv_post_list;
            RecyclerView rvPostList = ViewBindings.findChildViewById(rootView, id);
            if (rvPostList == null) {
                break missingId;
            }

            id = R.id.spl_refresh_post_list;
            SmartRefreshLayout splRefreshPostList = ViewBindings.findChildViewById(rootView, id);
            if (splRefreshPostList == null) {
                break missingId;
            }

            // Runs only when all eight lookups found their views.
            return new ActivityCommunityPostListBinding((RelativeLayout) rootView, emptyPostList,
                    ivCommunityMine, ivCreatePost, llCommunityPostList, llPostListTop,
                    rlPostListBack, rlSendPost, rvPostList, splRefreshPostList);
        }
        // For example, if only rl_send_post is absent, the first five checks pass, id holds
        // R.id.rl_send_post, and the message ends with a name of the form package:id/rl_send_post.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
