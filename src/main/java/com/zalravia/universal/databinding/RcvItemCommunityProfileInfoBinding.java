/*
 * Binds the profile info list item layout to typed fields. inflate builds the tree from
 * R.layout.rcv_item_community_profile_info and passes its root to bind, which looks up six child
 * views by id in a fixed order. bind calls the private constructor only when all six are found;
 * otherwise it throws a NullPointerException naming the first id that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class RcvItemCommunityProfileInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivProfileAvatar;

    @NonNull
    public final AppCompatImageView ivProfilePostMark;

    /**
     * Unlike the root, this RelativeLayout is looked up by id, so it is a separate view inside the
     * tree.
     */
    @NonNull
    public final RelativeLayout rlProfileAvatar;

    @NonNull
    public final AppCompatTextView tvProfileNickname;

    @NonNull
    public final AppCompatTextView tvProfileNo;

    @NonNull
    public final AppCompatTextView tvProfileTime;

    private RcvItemCommunityProfileInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivProfileAvatar, @NonNull AppCompatImageView ivProfilePostMark,
            @NonNull RelativeLayout rlProfileAvatar, @NonNull AppCompatTextView tvProfileNickname,
            @NonNull AppCompatTextView tvProfileNo, @NonNull AppCompatTextView tvProfileTime) {
        this.rootView = rootView;
        this.ivProfileAvatar = ivProfileAvatar;
        this.ivProfilePostMark = ivProfilePostMark;
        this.rlProfileAvatar = rlProfileAvatar;
        this.tvProfileNickname = tvProfileNickname;
        this.tvProfileNo = tvProfileNo;
        this.tvProfileTime = tvProfileTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcvItemCommunityProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing; the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcvItemCommunityProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rcv_item_community_profile_info, parent, false);
        // parent must be non-null here, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, an attached root stays inside parent.
        return bind(root);
    }

    @NonNull
    public static RcvItemCommunityProfileInfoBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the failure path can still report it after leaving the
        // block.
        int id;
        missingId: {
            id = R.id.iv_profile_avatar;
            AppCompatImageView ivProfileAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivProfileAvatar != null) {
                id = R.id.iv_profile_post_mark;
                AppCompatImageView ivProfilePostMark = ViewBindings.findChildViewById(rootView, id);
                if (ivProfilePostMark != null) {
                    id = R.id.rl_profile_avatar;
                    RelativeLayout rlProfileAvatar = ViewBindings.findChildViewById(rootView, id);
                    if (rlProfileAvatar != null) {
                        id = R.id.tv_profile_nickname;
                        AppCompatTextView tvProfileNickname = ViewBindings.findChildViewById(rootView, id);
                        if (tvProfileNickname != null) {
                            id = R.id.tv_profile_no;
                            AppCompatTextView tvProfileNo = ViewBindings.findChildViewById(rootView, id);
                            if (tvProfileNo != null) {
                                id = R.id.tv_profile_time;
                                AppCompatTextView tvProfileTime = ViewBindings.findChildViewById(rootView, id);
                                if (tvProfileTime != null) {
                                    // The root is cast to RelativeLayout only at this point, after
                                    // all six lookups succeed, so a root of another type fails
                                    // here with a ClassCastException.
                                    return new RcvItemCommunityProfileInfoBinding((RelativeLayout) rootView, ivProfileAvatar, ivProfilePostMark, rlProfileAvatar, tvProfileNickname, tvProfileNo, tvProfileTime);
                                }
                            }
                        }
                    }
                }
            }
            // Every failed check falls through to this break. For example, if iv_profile_post_mark
            // is missing, id still equals R.id.iv_profile_post_mark.
            break missingId;
        }
        // Turns the failing numeric id into its resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
