/*
 * Binds the rcv_item_speed layout: bind checks three child ids (an image, a plain View and a text
 * view) and exposes them with the root, while inflate only inflates and forwards to bind. The root
 * RelativeLayout appears both as rootView and as rlSpeed. A missing child yields a
 * NullPointerException naming that child's resource.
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

public final class RcvItemSpeedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivSpeedSelect;

    @NonNull
    public final RelativeLayout rlSpeed;

    /**
     * Typed only as View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View splitSpeed;

    @NonNull
    public final AppCompatTextView tvSpeed;

    private RcvItemSpeedBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivSpeedSelect, @NonNull RelativeLayout rlSpeed,
            @NonNull View splitSpeed, @NonNull AppCompatTextView tvSpeed) {
        this.rootView = rootView;
        this.ivSpeedSelect = ivSpeedSelect;
        this.rlSpeed = rlSpeed;
        this.splitSpeed = splitSpeed;
        this.tvSpeed = tvSpeed;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcvItemSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcvItemSpeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only for layout params, and attachment is done by
        // addView below. attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.rcv_item_speed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcvItemSpeedBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in iv_speed_select, split_speed, tv_speed order, and when several are
            // missing only the first one in that order is reported.
            id = R.id.iv_speed_select;
            AppCompatImageView ivSpeedSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeedSelect == null) {
                break missingId;
            }

            // The cast sits between lookups, so a non-RelativeLayout root throws
            // ClassCastException only after iv_speed_select has been found.
            RelativeLayout rlSpeed = (RelativeLayout) rootView;

            id = R.id.split_speed;
            View splitSpeed = ViewBindings.findChildViewById(rootView, id);
            if (splitSpeed == null) {
                break missingId;
            }

            id = R.id.tv_speed;
            AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }

            return new RcvItemSpeedBinding((RelativeLayout) rootView, ivSpeedSelect, rlSpeed,
                    splitSpeed, tvSpeed);
        }
        // id holds the last assigned lookup, which is the failing one because each break follows
        // directly after its own assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
