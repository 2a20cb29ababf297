/*
 * Binds the item_selecte layout, a RelativeLayout root with three required TextViews: tvLine,
 * tvSelect and tvStr. inflate builds the tree and passes it to bind. bind finds the three in
 * order, throws naming the first one missing, and otherwise builds the immutable holder through
 * the private constructor.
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

public final class ItemSelecteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvStr;

    private ItemSelecteBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLine,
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
    public static ItemSelecteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelecteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout params while attaching stays under the explicit flag below.
        View root = inflater.inflate(R.layout.item_selecte, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelecteBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // Each ID is stored in id before its lookup. If tv_line is found but tv_select is not, the
        // exception names tv_select and tv_str is never looked up.
        missingId: {
            id = R.id.tv_line;
            TextView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            // R.id.tv_select is also used by the download row binding. IDs are shared across
            // layouts, and the lookup searches only the tree passed to bind, so there is no clash.
            id = R.id.tv_select;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.tv_str;
            TextView tvStr = ViewBindings.findChildViewById(rootView, id);
            if (tvStr == null) {
                break missingId;
            }

            // This line is reached only when all three lookups succeed. The cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new ItemSelecteBinding((RelativeLayout) rootView, tvLine, tvSelect, tvStr);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
