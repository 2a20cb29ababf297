/*
 * Binds a row whose root is itself the option text view, so bind needs no child lookups and
 * reduces to a null check and a cast.
 */
package com.zalravia.kidcourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zalravia.kidcourse.R;

public final class RcvItemJudgmentOptionBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvJudgmentOption;

    private RcvItemJudgmentOptionBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView tvJudgmentOption) {
        this.rootView = rootView;
        this.tvJudgmentOption = tvJudgmentOption;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RcvItemJudgmentOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcvItemJudgmentOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; addView does the attaching, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.rcv_item_judgment_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcvItemJudgmentOptionBinding bind(@NonNull View rootView) {
        // With no lookup that could fail, this check is the one guard bind has, and it reports a
        // null root by the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvJudgmentOption and rootView end up the same object; a root that is not an
        // AppCompatTextView throws ClassCastException here.
        AppCompatTextView tvJudgmentOption = (AppCompatTextView) rootView;

        return new RcvItemJudgmentOptionBinding((AppCompatTextView) rootView, tvJudgmentOption);
    }
}
