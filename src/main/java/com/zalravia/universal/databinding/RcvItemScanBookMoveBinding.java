/*
 * Binds the rcv_item_scan_book_move layout to typed fields: inflate builds the view tree and
 * passes its root to bind, which looks up the two required text views and throws if either is
 * absent. The root RelativeLayout is stored twice, as rootView and as rlItem, so both fields refer
 * to the same object.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class RcvItemScanBookMoveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final AppCompatTextView tvMove;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Private so that instances come only from bind, after every required view has been found.
     */
    private RcvItemScanBookMoveBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItem,
            @NonNull AppCompatTextView tvMove, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.rlItem = rlItem;
        this.tvMove = tvMove;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcvItemScanBookMoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcvItemScanBookMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach even when attaching is wanted, so parent only
        // supplies layout params here. When attachToParent is true the root is added by hand
        // below, and a null parent then fails with a NullPointerException.
        View root = inflater.inflate(R.layout.rcv_item_scan_book_move, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcvItemScanBookMoveBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The root itself serves as rlItem, and a root of any other type throws
            // ClassCastException here.
            RelativeLayout rlItem = (RelativeLayout) rootView;

            id = R.id.tv_move;
            AppCompatTextView tvMove = ViewBindings.findChildViewById(rootView, id);
            if (tvMove == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new RcvItemScanBookMoveBinding((RelativeLayout) rootView, rlItem, tvMove, tvName);
        }
        // Reached only through a break, so id still holds the lookup that failed; with tv_move
        // present and tv_name absent, the message names tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
