/*
 * Binds the item_search_history layout, a RelativeLayout root with one required AppCompatTextView
 * child, and exposes that child as a typed field. inflate builds the tree and passes it to bind,
 * which finds the child by ID and throws if it is absent.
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

public final class ItemSearchHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView tvHistoryText;

    private ItemSearchHistoryBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView tvHistoryText) {
        this.rootView = rootView;
        this.tvHistoryText = tvHistoryText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout params only. Attaching is left to addView, which requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // The lookup skips the root itself, so tv_history_text must be on a descendant of the
            // RelativeLayout.
            id = R.id.tv_history_text;
            AppCompatTextView tvHistoryText = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the tree is not a RelativeLayout.
            return new ItemSearchHistoryBinding((RelativeLayout) rootView, tvHistoryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
