/*
 * Binds the item_select_classify layout under a LinearLayout root. It exposes a FlowLayout from
 * the com.zhy flowlayout library and two TextViews as typed, non-null fields. inflate builds the
 * tree and passes it to bind. bind checks the three IDs in order and throws for the first one
 * missing, or else builds the immutable holder.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;
import com.zhy.view.flowlayout.FlowLayout;

public final class ItemSelectClassifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field is typed as the library's FlowLayout, so the view under item_classify_flow must be
     * that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FlowLayout itemClassifyFlow;

    @NonNull
    public final TextView itemClassifyName;

    @NonNull
    public final TextView itemClassifySelect;

    private ItemSelectClassifyBinding(@NonNull LinearLayout rootView,
            @NonNull FlowLayout itemClassifyFlow, @NonNull TextView itemClassifyName,
            @NonNull TextView itemClassifySelect) {
        this.rootView = rootView;
        this.itemClassifyFlow = itemClassifyFlow;
        this.itemClassifyName = itemClassifyName;
        this.itemClassifySelect = itemClassifySelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectClassifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params; attaching happens only in the addView below.
        View root = inflater.inflate(R.layout.item_select_classify, parent, false);
        // attachToParent set to true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectClassifyBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // id tracks the lookup in progress. If the flow resolves but item_classify_name does not,
        // the exception names item_classify_name and item_classify_select is not looked up.
        missingId: {
            id = R.id.item_classify_flow;
            FlowLayout itemClassifyFlow = ViewBindings.findChildViewById(rootView, id);
            if (itemClassifyFlow == null) {
                break missingId;
            }

            id = R.id.item_classify_name;
            TextView itemClassifyName = ViewBindings.findChildViewById(rootView, id);
            if (itemClassifyName == null) {
                break missingId;
            }

            id = R.id.item_classify_select;
            TextView itemClassifySelect = ViewBindings.findChildViewById(rootView, id);
            if (itemClassifySelect == null) {
                break missingId;
            }

            // This line is reached only when all three lookups succeed. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ItemSelectClassifyBinding((LinearLayout) rootView, itemClassifyFlow,
                    itemClassifyName, itemClassifySelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
