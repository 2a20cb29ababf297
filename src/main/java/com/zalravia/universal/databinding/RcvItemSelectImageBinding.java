/*
 * Binds the rcv_item_select_image layout to its two image views: inflate creates the tree and bind
 * checks both ids in turn. It returns a binding only when both exist and otherwise throws with the
 * missing id's resource name. Unlike the sibling bindings, the root RelativeLayout has no public
 * field of its own and is reachable only through getRoot.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class RcvItemSelectImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivDeleteImage;

    @NonNull
    public final AppCompatImageView ivSelectImage;

    private RcvItemSelectImageBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivDeleteImage, @NonNull AppCompatImageView ivSelectImage) {
        this.rootView = rootView;
        this.ivDeleteImage = ivDeleteImage;
        this.ivSelectImage = ivSelectImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcvItemSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcvItemSelectImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and attaching happens in the following lines. Those
        // lines dereference parent, so a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.rcv_item_select_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcvItemSelectImageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // id is reassigned before each lookup, so when a lookup fails the error names the view
            // that was being sought.
            id = R.id.iv_delete_image;
            AppCompatImageView ivDeleteImage = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteImage == null) {
                break missingId;
            }

            id = R.id.iv_select_image;
            AppCompatImageView ivSelectImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectImage == null) {
                break missingId;
            }

            // The root cast comes after both lookups, so a wrong root type surfaces as
            // ClassCastException only once both children have been found.
            return new RcvItemSelectImageBinding((RelativeLayout) rootView, ivDeleteImage,
                    ivSelectImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
