/*
 * Binds the views of the activity_community_comment layout to typed fields, so callers reach them
 * without their own id lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required child by id, casts the root to ScrollView and passes the results to
 * the private constructor. bind throws a NullPointerException naming the first id it cannot find,
 * so a returned binding has every field set. The fields are final, and getRoot returns the same
 * top view that llCommunityCommentContent holds.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

/**
 * Implements ViewBinding so generic code can reach the top view through getRoot without knowing
 * this layout's type.
 */
public final class ActivityCommunityCommentBinding implements ViewBinding {
    /**
     * Top of the inflated tree, set in bind by casting the view it was given, so the layout's root
     * must be a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatEditText etComment;

    @NonNull
    public final AppCompatImageView ivCommunityMine;

    @NonNull
    public final AppCompatImageView ivSelectImage;

    /**
     * Same object as rootView: bind fills it by casting the root instead of by an id lookup, so
     * this field cannot be the one reported missing.
     */
    @NonNull
    public final ScrollView llCommunityCommentContent;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlSelectImage;

    @NonNull
    public final RelativeLayout rlSend;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rvSelectImage;

    @NonNull
    public final AppCompatTextView tvReplayNickname;

    @NonNull
    public final AppCompatTextView tvTextCount;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked every view argument
     * against null.
     */
    private ActivityCommunityCommentBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatEditText etComment, @NonNull AppCompatImageView ivCommunityMine,
            @NonNull AppCompatImageView ivSelectImage, @NonNull ScrollView llCommunityCommentContent,
            @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlSelectImage,
            @NonNull RelativeLayout rlSend, @NonNull RelativeLayout rlTop,
            @NonNull RecyclerView rvSelectImage, @NonNull AppCompatTextView tvReplayNickname,
            @NonNull AppCompatTextView tvTextCount, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.etComment = etComment;
        this.ivCommunityMine = ivCommunityMine;
        this.ivSelectImage = ivSelectImage;
        this.llCommunityCommentContent = llCommunityCommentContent;
        this.rlBack = rlBack;
        this.rlSelectImage = rlSelectImage;
        this.rlSend = rlSend;
        this.rlTop = rlTop;
        this.rvSelectImage = rvSelectImage;
        this.tvReplayNickname = tvReplayNickname;
        this.tvTextCount = tvTextCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommunityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is attached
        // to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommunityCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can size the root's layout params for it, but
        // attach is always false. Attaching happens below so this call returns the root rather
        // than the parent.
        View root = inflater.inflate(R.layout.activity_community_comment, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does the lookups, so a layout that lacks any required id fails here and the error
        // names that id.
        return bind(root);
    }

    @NonNull
    public static ActivityCommunityCommentBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A null lookup breaks out of this block to the error path while id still holds the id
        // that failed. The checks run top to bottom and stop at the first miss, so later ids are
        // not checked.
        missingId: {
            id = R.id.et_comment;
            AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.iv_community_mine;
            AppCompatImageView ivCommunityMine = ViewBindings.findChildViewById(rootView, id);
            if (ivCommunityMine == null) {
                break missingId;
            }

            id = R.id.iv_select_image;
            AppCompatImageView ivSelectImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectImage == null) {
                break missingId;
            }

            // The root is this view itself, so the cast throws ClassCastException if the layout's
            // root is any other type.
            ScrollView llCommunityCommentContent = (ScrollView) rootView;

            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.rl_select_image;
            RelativeLayout rlSelectImage = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectImage == null) {
                break missingId;
            }

            id = R.id.rl_send;
            RelativeLayout rlSend = ViewBindings.findChildViewById(rootView, id);
            if (rlSend == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rv_select_image;
            RecyclerView rvSelectImage = ViewBindings.findChildViewById(rootView, id);
            if (rvSelectImage == null) {
                break missingId;
            }

            id = R.id.tv_replay_nickname;
            AppCompatTextView tvReplayNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvReplayNickname == null) {
                break missingId;
            }

            id = R.id.tv_text_count;
            AppCompatTextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTextCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all eleven lookups above returned non-null views.
            return new ActivityCommunityCommentBinding((ScrollView) rootView, etComment,
                    ivCommunityMine, ivSelectImage, llCommunityCommentContent, rlBack,
                    rlSelectImage, rlSend, rlTop, rvSelectImage, tvReplayNickname, tvTextCount,
                    tvTitle);
        }
        // Turns the failing id into its resource name. For example, if et_comment is found but
        // iv_community_mine is not, id still holds R.id.iv_community_mine, and the message ends in
        // a name of the form package:id/iv_community_mine.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
