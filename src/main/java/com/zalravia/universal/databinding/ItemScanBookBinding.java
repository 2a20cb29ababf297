/*
 * Holds typed references to nine views of the item_scan_book layout under a LinearLayoutCompat
 * root: a check box, five TextViews, a plain View, a FrameLayout and a RelativeLayout. inflate
 * builds the tree and passes it to bind. bind finds each view by ID in declaration order, stops at
 * the first one that is missing and throws naming it. Otherwise it builds the immutable holder
 * through the private constructor.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemScanBookBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatCheckBox cbChoose;

    @NonNull
    public final TextView itemScanBookAllComplete;

    @NonNull
    public final TextView itemScanBookFamiliar;

    /**
     * The field is typed as plain View, so any view class with this ID passes the lookup, but
     * callers get only View methods unless they cast.
     */
    @NonNull
    public final View itemScanBookFamiliarProgress;

    @NonNull
    public final TextView itemScanBookGoStudy;

    @NonNull
    public final TextView itemScanBookSentence;

    @NonNull
    public final TextView itemScanBookUnit;

    @NonNull
    public final FrameLayout itemScanCurrentTag;

    @NonNull
    public final RelativeLayout rlOpen;

    private ItemScanBookBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatCheckBox cbChoose, @NonNull TextView itemScanBookAllComplete,
            @NonNull TextView itemScanBookFamiliar, @NonNull View itemScanBookFamiliarProgress,
            @NonNull TextView itemScanBookGoStudy, @NonNull TextView itemScanBookSentence,
            @NonNull TextView itemScanBookUnit, @NonNull FrameLayout itemScanCurrentTag,
            @NonNull RelativeLayout rlOpen) {
        this.rootView = rootView;
        this.cbChoose = cbChoose;
        this.itemScanBookAllComplete = itemScanBookAllComplete;
        this.itemScanBookFamiliar = itemScanBookFamiliar;
        this.itemScanBookFamiliarProgress = itemScanBookFamiliarProgress;
        this.itemScanBookGoStudy = itemScanBookGoStudy;
        this.itemScanBookSentence = itemScanBookSentence;
        this.itemScanBookUnit = itemScanBookUnit;
        this.itemScanCurrentTag = itemScanCurrentTag;
        this.rlOpen = rlOpen;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScanBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScanBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root take that parent's layout params while attaching stays
        // under the flag below.
        View root = inflater.inflate(R.layout.item_scan_book, parent, false);
        // The parent must be non-null when attachToParent is true; addView on null throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScanBookBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // Each lookup first stores its ID in id, so the code after this block can name the exact
        // view that broke out. Order matters: if cb_choose is missing, no later ID is tried.
        missingId: {
            id = R.id.cb_choose;
            // findChildViewById returns whatever type the assignment asks for, so a view of
            // another class under this ID fails with ClassCastException here rather than returning
            // null.
            AppCompatCheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
            if (cbChoose == null) {
                break missingId;
            }

            id = R.id.itemScanBookAllComplete;
            TextView itemScanBookAllComplete = ViewBindings.findChildViewById(rootView, id);
            if (itemScanBookAllComplete == null) {
                break missingId;
            }

            id = R.id.itemScanBookFamiliar;
            TextView itemScanBookFamiliar = ViewBindings.findChildViewById(rootView, id);
            if (itemScanBookFamiliar == null) {
                break missingId;
            }

            id = R.id.itemScanBookFamiliarProgress;
            View itemScanBookFamiliarProgress = ViewBindings.findChildViewById(rootView, id);
            if (itemScanBookFamiliarProgress == null) {
                break missingId;
            }

            id = R.id.itemScanBookGoStudy;
            TextView itemScanBookGoStudy = ViewBindings.findChildViewById(rootView, id);
            if (itemScanBookGoStudy == null) {
                break missingId;
            }

            id = R.id.itemScanBookSentence;
            TextView itemScanBookSentence = ViewBindings.findChildViewById(rootView, id);
            if (itemScanBookSentence == null) {
                break missingId;
            }

            id = R.id.itemScanBookUnit;
            TextView itemScanBookUnit = ViewBindings.findChildViewById(rootView, id);
            if (itemScanBookUnit == null) {
                break missingId;
            }

            id = R.id.itemScanCurrentTag;
            FrameLayout itemScanCurrentTag = ViewBindings.findChildViewById(rootView, id);
            if (itemScanCurrentTag == null) {
                break missingId;
            }

            id = R.id.rl_open;
            RelativeLayout rlOpen = ViewBindings.findChildViewById(rootView, id);
            if (rlOpen == null) {
                break missingId;
            }

            // This line is reached only after all nine lookups return non-null. The root cast
            // throws ClassCastException if the tree's root is not a LinearLayoutCompat.
            return new ItemScanBookBinding((LinearLayoutCompat) rootView, cbChoose,
                    itemScanBookAllComplete, itemScanBookFamiliar, itemScanBookFamiliarProgress,
                    itemScanBookGoStudy, itemScanBookSentence, itemScanBookUnit,
                    itemScanCurrentTag, rlOpen);
        }
        // This line runs only after a break, with id holding the first ID that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
