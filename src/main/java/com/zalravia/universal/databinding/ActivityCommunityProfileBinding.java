/*
 * Maps the activity_community_profile layout to typed view fields. The inflate overloads inflate
 * the layout and call bind. bind fetches eight children by id, uses the root cast to
 * LinearLayoutCompat both as rootView and as llCommunityProfileContent, and calls the private
 * constructor. A lookup that returns null makes bind throw a NullPointerException with that id's
 * resource name, and the checks after it are skipped. Once built, the binding's fields are final
 * and refer to views of the one tree it was bound to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom;
import com.zalravia.universal.R;

/**
 * Implements ViewBinding, so getRoot gives shared code the top view without knowing the concrete
 * layout.
 */
public final class ActivityCommunityProfileBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayoutCompat, so the layout root must be of that
     * type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivCommunityMine;

    @NonNull
    public final AppCompatImageView ivCreatePost;

    /**
     * Refers to the same view as rootView, because bind assigns it from the cast root with no id
     * lookup.
     */
    @NonNull
    public final LinearLayoutCompat llCommunityProfileContent;

    @NonNull
    public final QMUIEmptyViewCustom mEmptyView;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlProfileCreatePost;

    @NonNull
    public final RecyclerView rvProfileList;

    @NonNull
    public final SmartRefreshLayout splProfileRefresh;

    @NonNull
    public final AppCompatTextView tvCommunityProfileTitle;

    /**
     * Private: bind is the only way in, and it supplies only views it found.
     */
    private ActivityCommunityProfileBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivCommunityMine, @NonNull AppCompatImageView ivCreatePost,
            @NonNull LinearLayoutCompat llCommunityProfileContent,
            @NonNull QMUIEmptyViewCustom mEmptyView, @NonNull RelativeLayout rlBack,
            @NonNull RelativeLayout rlProfileCreatePost, @NonNull RecyclerView rvProfileList,
            @NonNull SmartRefreshLayout splProfileRefresh,
            @NonNull AppCompatTextView tvCommunityProfileTitle) {
        this.rootView = rootView;
        this.ivCommunityMine = ivCommunityMine;
        this.ivCreatePost = ivCreatePost;
        this.llCommunityProfileContent = llCommunityProfileContent;
        this.mEmptyView = mEmptyView;
        this.rlBack = rlBack;
        this.rlProfileCreatePost = rlProfileCreatePost;
        this.rvProfileList = rvProfileList;
        this.splProfileRefresh = splProfileRefresh;
        this.tvCommunityProfileTitle = tvCommunityProfileTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommunityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommunityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the result is always the layout root. Given a parent, the
        // inflater still derives the root's layout params from it.
        View root = inflater.inflate(R.layout.activity_community_profile, parent, false);
        // addView is called on parent unchecked, so true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind performs every lookup, so a layout lacking a required id throws here.
        return bind(root);
    }

    @NonNull
    public static ActivityCommunityProfileBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block with id still set to the failing id, so the
        // error path reports exactly that view.
        missingId: {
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

            // This cast throws ClassCastException, not the missing-view error, if the root is
            // another type.
            LinearLayoutCompat llCommunityProfileContent = (LinearLayoutCompat) rootView;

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

            id = R.id.rl_profile_create_post;
            RelativeLayout rlProfileCreatePost = ViewBindings.findChildViewById(rootView, id);
            if (rlProfileCreatePost == null) {
                break missingId;
            }

            id = R.id.rv_profile_list;
            RecyclerView rvProfileList = ViewBindings.findChildViewById(rootView, id);
            if (rvProfileList == null) {
                break missingId;
            }

            id = R.id.spl_profile_refresh;
            // The generic lookup is cast to SmartRefreshLayout on assignment, so a different
            // widget type under this id throws ClassCastException.
            SmartRefreshLayout splProfileRefresh = ViewBindings.findChildViewById(rootView, id);
            if (splProfileRefresh == null) {
                break missingId;
            }

            id = R.id.tv_community_profile_title;
            AppCompatTextView tvCommunityProfileTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCommunityProfileTitle == null) {
                break missingId;
            }

            // Reached only after all eight lookups produced non-null views.
            return new ActivityCommunityProfileBinding((LinearLayoutCompat) rootView,
                    ivCommunityMine, ivCreatePost, llCommunityProfileContent, mEmptyView, rlBack,
                    rlProfileCreatePost, rvProfileList, splProfileRefresh, tvCommunityProfileTitle);
        }
        // getResourceName gives a name of the form package:id/entry. For instance, a missing
        // tv_community_profile_title, the last check, yields a message ending in
        // id/tv_community_profile_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
