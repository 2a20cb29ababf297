/*
 * Binds the item_read_mode_text layout, a LinearLayout root with one required AppCompatTextView
 * child, and exposes that child as a typed field. inflate builds the tree and passes it to bind,
 * which finds the child by ID and throws if it is absent.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemReadModeTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView itemReadModeText;

    private ItemReadModeTextBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView itemReadModeText) {
        this.rootView = rootView;
        this.itemReadModeText = itemReadModeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReadModeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReadModeTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_read_mode_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReadModeTextBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches the root's children and their descendants
            // but not the root itself, so this ID must sit below the LinearLayout.
            id = R.id.item_read_mode_text;
            AppCompatTextView itemReadModeText = ViewBindings.findChildViewById(rootView, id);
            if (itemReadModeText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the tree given to bind has a different root
            // type.
            return new ItemReadModeTextBinding((LinearLayout) rootView, itemReadModeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
