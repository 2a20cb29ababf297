/*
 * Inflates dialog_feed_back, a FrameLayout holding a close image, a RecyclerView, a QMUI submit
 * button and a title text view, and keeps typed references to all four. Instances come only from
 * bind, which throws on the first view it cannot find, so each field is non-null in a returned
 * instance.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.zalravia.universal.R;

/**
 * 反馈弹框
 */
public final class DialogFeedBackBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView dialogFeedBackClose;

    /**
     * bind only locates this list; it sets no adapter or layout manager, so those are left to the
     * caller.
     */
    @NonNull
    public final RecyclerView dialogFeedBackRcv;

    @NonNull
    public final QMUIButton dialogFeedBackSubmit;

    @NonNull
    public final TextView dialogFeedBackTitle;

    private DialogFeedBackBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView dialogFeedBackClose, @NonNull RecyclerView dialogFeedBackRcv,
            @NonNull QMUIButton dialogFeedBackSubmit, @NonNull TextView dialogFeedBackTitle) {
        this.rootView = rootView;
        this.dialogFeedBackClose = dialogFeedBackClose;
        this.dialogFeedBackRcv = dialogFeedBackRcv;
        this.dialogFeedBackSubmit = dialogFeedBackSubmit;
        this.dialogFeedBackTitle = dialogFeedBackTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout parameters; the caller attaches
        // getRoot where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns this layout's root. When
        // attachToParent is true, addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFeedBackBinding bind(@NonNull View rootView) {
        int id;
        // Order is close, list, submit, title. If the submit button is missing, id holds
        // R.id.dialogFeedBackSubmit at the break, and the title is never searched.
        missingId: {
            id = R.id.dialogFeedBackClose;
            ImageView dialogFeedBackClose = ViewBindings.findChildViewById(rootView, id);
            if (dialogFeedBackClose == null) {
                break missingId;
            }

            id = R.id.dialogFeedBackRcv;
            RecyclerView dialogFeedBackRcv = ViewBindings.findChildViewById(rootView, id);
            if (dialogFeedBackRcv == null) {
                break missingId;
            }

            id = R.id.dialogFeedBackSubmit;
            QMUIButton dialogFeedBackSubmit = ViewBindings.findChildViewById(rootView, id);
            if (dialogFeedBackSubmit == null) {
                break missingId;
            }

            id = R.id.dialogFeedBackTitle;
            TextView dialogFeedBackTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogFeedBackTitle == null) {
                break missingId;
            }

            // Requires a FrameLayout root; another root type throws ClassCastException at this
            // cast.
            return new DialogFeedBackBinding((FrameLayout) rootView, dialogFeedBackClose,
                    dialogFeedBackRcv, dialogFeedBackSubmit, dialogFeedBackTitle);
        }
        // The message carries the resource name of the first missing view rather than its integer
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
