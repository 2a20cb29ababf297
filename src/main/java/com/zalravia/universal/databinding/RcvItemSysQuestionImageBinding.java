/*
 * Binds the rcv_item_sys_question_image layout, whose root is itself an AppCompatImageView. The
 * binding therefore holds no child fields, and getRoot returns the image view directly.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zalravia.universal.R;

public final class RcvItemSysQuestionImageBinding implements ViewBinding {
    @NonNull
    private final AppCompatImageView rootView;

    private RcvItemSysQuestionImageBinding(@NonNull AppCompatImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static RcvItemSysQuestionImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcvItemSysQuestionImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, and the manual addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.rcv_item_sys_question_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcvItemSysQuestionImageBinding bind(@NonNull View rootView) {
        // With no child lookups, this explicit null check is the only validation. A non-null root
        // that is not an AppCompatImageView fails at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RcvItemSysQuestionImageBinding((AppCompatImageView) rootView);
    }
}
