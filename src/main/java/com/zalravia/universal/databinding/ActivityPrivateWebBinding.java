/*
 * Binds the activity_private_web layout's exit image, title text and web view to typed fields.
 * inflate builds the layout and hands its root to bind, which looks up the three children by id,
 * throwing with the name of the first one missing, and otherwise returns a binding whose root is
 * the layout's ConstraintLayout.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivityPrivateWebBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView privateAIvExit;

    @NonNull
    public final TextView privateATvTitle;

    @NonNull
    public final WebView privateAWvPrivate;

    /**
     * Private so instances come only from bind after all three lookups succeed.
     */
    private ActivityPrivateWebBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView privateAIvExit, @NonNull TextView privateATvTitle,
            @NonNull WebView privateAWvPrivate) {
        this.rootView = rootView;
        this.privateAIvExit = privateAIvExit;
        this.privateATvTitle = privateATvTitle;
        this.privateAWvPrivate = privateAWvPrivate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivateWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null. Inflating with attach false makes the
     * inflater return the layout root rather than the parent, which is what bind needs.
     */
    @NonNull
    public static ActivityPrivateWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_private_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivateWebBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookups run exit image, then title, then web view; when more than one is missing, the
        // earliest in that order is the one reported.
        missingId: {
            id = R.id.private_a_iv_exit;
            ImageView privateAIvExit = ViewBindings.findChildViewById(rootView, id);
            if (privateAIvExit == null) {
                break missingId;
            }

            id = R.id.private_a_tv_title;
            TextView privateATvTitle = ViewBindings.findChildViewById(rootView, id);
            if (privateATvTitle == null) {
                break missingId;
            }

            id = R.id.private_a_wv_private;
            WebView privateAWvPrivate = ViewBindings.findChildViewById(rootView, id);
            if (privateAWvPrivate == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a ConstraintLayout.
            return new ActivityPrivateWebBinding((ConstraintLayout) rootView, privateAIvExit,
                    privateATvTitle, privateAWvPrivate);
        }
        // Turns the failing int id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
