/*
 * Inflates dialog_common_transparent, whose FrameLayout root is itself the dialogCommon view. The
 * root is exposed both through getRoot and through the public field, and both refer to the same
 * object.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravia.universal.R;

/**
 * 通用对话框，带透明背景
 */
public final class DialogCommonTransparentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout dialogCommon;

    private DialogCommonTransparentBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout dialogCommon) {
        this.rootView = rootView;
        this.dialogCommon = dialogCommon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonTransparentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonTransparentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_common_transparent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonTransparentBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime; without this check the casts below
        // would accept null and return a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed because the view is the root itself; a root of any other type
        // throws ClassCastException here.
        FrameLayout dialogCommon = (FrameLayout) rootView;

        return new DialogCommonTransparentBinding((FrameLayout) rootView, dialogCommon);
    }
}
