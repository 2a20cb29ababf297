/*
 * Binds the item_selecte_intensive layout, a RelativeLayout root with three required TextViews
 * looked up by the same IDs as the item_selecte binding. inflate builds the tree and passes it to
 * bind. bind checks tv_line, tv_select and tv_str in that order, throws for the first one missing,
 * and otherwise builds the immutable holder.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemSelecteIntensiveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvStr;

    private ItemSelecteIntensiveBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLine,
            @NonNull TextView tvSelect, @NonNull TextView tvStr) {
        this.rootView = rootView;
        this.tvLine = tvLine;
        this.tvSelect = tvSelect;
        this.tvStr = tvStr;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelecteIntensiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelecteIntensiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only the layout resource differs from the item_selecte binding. parent supplies layout
        // params, and attaching is left to addView.
        View root = inflater.inflate(R.layout.item_selecte_intensive, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelecteIntensiveBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // id holds the current lookup's ID so the code after this block can report it. Checking
        // stops at the first view that is missing.
        missingId: {
            id = R.id.tv_line;
            TextView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.tv_str;
            // Because these IDs match the item_selecte layout's, passing a tree inflated from that
            // layout also binds here, provided its root is a RelativeLayout.
            TextView tvStr = ViewBindings.findChildViewById(rootView, id);
            if (tvStr == null) {
                break missingId;
            }

            // This line is reached only after all three lookups return non-null. The cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new ItemSelecteIntensiveBinding((RelativeLayout) rootView, tvLine, tvSelect,
                    tvStr);
        }
        // This line is reached only through a break, so id is the first ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
