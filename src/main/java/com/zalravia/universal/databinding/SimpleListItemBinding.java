/*
 * Binds the simple_list_item layout, whose root is itself a TextView, so no child lookup is
 * needed. bind casts the root and stores the same object both as the root and as text.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravia.universal.R;

/**
 * This type represents the root view of the <code>simple_list_item</code>
 * resource layout file; the root view is also the bound text view.
 */
public final class SimpleListItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The same object as rootView, since the layout has no children to search.
     */
    @NonNull
    public final TextView text;

    private SimpleListItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.simple_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleListItemBinding bind(@NonNull View rootView) {
        // Casting null does not throw in Java, so without this check a binding holding null views
        // would be returned.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with ClassCastException.
        TextView text = (TextView) rootView;

        return new SimpleListItemBinding((TextView) rootView, text);
    }
}
