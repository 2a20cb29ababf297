/*
 * Inflates dialog_course_fee_rules, a layout made of one AppCompatImageView. That view is exposed
 * both as the root and as ivCourseFeeRules, and the two fields hold the same object.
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

/**
 * 讲课费制度
 */
public final class DialogCourseFeeRulesBinding implements ViewBinding {
    @NonNull
    private final AppCompatImageView rootView;

    @NonNull
    public final AppCompatImageView ivCourseFeeRules;

    private DialogCourseFeeRulesBinding(@NonNull AppCompatImageView rootView,
            @NonNull AppCompatImageView ivCourseFeeRules) {
        this.rootView = rootView;
        this.ivCourseFeeRules = ivCourseFeeRules;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCourseFeeRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCourseFeeRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_course_fee_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCourseFeeRulesBinding bind(@NonNull View rootView) {
        // Annotations do not reject null at runtime. Without this check, casting null would
        // succeed and the binding would hold null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The image view is the root itself, so no child search is done; a root of another type
        // fails here with ClassCastException.
        AppCompatImageView ivCourseFeeRules = (AppCompatImageView) rootView;

        return new DialogCourseFeeRulesBinding((AppCompatImageView) rootView, ivCourseFeeRules);
    }
}
