/*
 * Binds the rcv_item_search_history layout: inflate creates the views and hands the root to bind,
 * which finds the single required text view or throws naming its id. rootView and rlSearchHistory
 * hold the same RelativeLayout object.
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

public final class RcvItemSearchHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlSearchHistory;

    @NonNull
    public final AppCompatTextView tvHistoryText;

    private RcvItemSearchHistoryBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlSearchHistory, @NonNull AppCompatTextView tvHistoryText) {
        this.rootView = rootView;
        this.rlSearchHistory = rlSearchHistory;
        this.tvHistoryText = tvHistoryText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcvItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcvItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, because the explicit addView below does
        // that; attachToParent true with a null parent therefore throws a NullPointerException.
        View root = inflater.inflate(R.layout.rcv_item_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcvItemSearchHistoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Casting the root first means a layout whose root is not a RelativeLayout fails with
            // ClassCastException before any child lookup.
            RelativeLayout rlSearchHistory = (RelativeLayout) rootView;

            id = R.id.tv_history_text;
            // A null result means the layout has no tv_history_text under the root, and control
            // then leaves the labelled block.
            AppCompatTextView tvHistoryText = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryText == null) {
                break missingId;
            }

            return new RcvItemSearchHistoryBinding((RelativeLayout) rootView, rlSearchHistory,
                    tvHistoryText);
        }
        // Only one lookup exists, so any failure here reports tv_history_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
