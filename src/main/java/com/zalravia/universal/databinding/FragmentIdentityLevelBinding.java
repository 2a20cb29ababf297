/*
 * Binds the fragment_identity_level layout, rooted at a LinearLayout, to typed fields for eight
 * required descendants, among them a RecyclerView and a CustomFontTextView. inflate builds the
 * tree from that layout and passes it to bind. bind looks up each descendant by id in a fixed
 * order, then either builds the instance through the private constructor or throws, naming the
 * first id not found. Every field is final and non-null once an instance exists.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

/**
 * The class is final and its constructor private, so instances come only from inflate or bind.
 */
public final class FragmentIdentityLevelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnComplete;

    @NonNull
    public final AppCompatImageView ivBtnBack;

    @NonNull
    public final AppCompatImageView ivIdentitySkip;

    @NonNull
    public final LinearLayout llTopbar;

    /**
     * Only a reference: this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvIgnore;

    /**
     * Typed as CustomFontTextView, so the view with id tv_middle_title must be of that class, or
     * bind throws ClassCastException on assignment.
     */
    @NonNull
    public final CustomFontTextView tvMiddleTitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Arguments are positional in lookup order; the two AppCompatImageView and two
     * AppCompatTextView parameters could be swapped in bind without a compile error.
     */
    private FragmentIdentityLevelBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnComplete, @NonNull AppCompatImageView ivBtnBack,
            @NonNull AppCompatImageView ivIdentitySkip, @NonNull LinearLayout llTopbar,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvIgnore,
            @NonNull CustomFontTextView tvMiddleTitle, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnComplete = btnComplete;
        this.ivBtnBack = ivBtnBack;
        this.ivIdentitySkip = ivIdentitySkip;
        this.llTopbar = llTopbar;
        this.recyclerView = recyclerView;
        this.tvIgnore = tvIgnore;
        this.tvMiddleTitle = tvMiddleTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIdentityLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, and the
        // returned root is attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIdentityLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the result; attaching, if requested, is done by addView
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_identity_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIdentityLevelBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required child that is missing; id then names it.
        int id;
        missingId: {
            // Unlike the two home layouts, no field here is the root itself, so all eight fields
            // come from lookups, and the root's class is checked only by the cast in the
            // constructor call.
            id = com.zalravia.universal.R.id.btn_complete;
            AppCompatButton btnComplete = ViewBindings.findChildViewById(rootView, id);
            if (btnComplete == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.iv_btn_back;
            AppCompatImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnBack == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.iv_identity_skip;
            AppCompatImageView ivIdentitySkip = ViewBindings.findChildViewById(rootView, id);
            if (ivIdentitySkip == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.ll_topbar;
            LinearLayout llTopbar = ViewBindings.findChildViewById(rootView, id);
            if (llTopbar == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.tv_ignore;
            AppCompatTextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
            if (tvIgnore == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.tv_middle_title;
            CustomFontTextView tvMiddleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMiddleTitle == null) {
                break missingId;
            }

            id = com.zalravia.universal.R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout is the last step, so a root of another class passes every
            // lookup and then fails with ClassCastException.
            return new FragmentIdentityLevelBinding((LinearLayout) rootView, btnComplete, ivBtnBack,
                    ivIdentitySkip, llTopbar, recyclerView, tvIgnore, tvMiddleTitle, tvTitle);
        }
        // With recycler_view absent, the first four lookups succeed and the message names
        // recycler_view, whatever is absent after it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
