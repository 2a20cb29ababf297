/*
 * Binds the item_select_column layout under a LinearLayoutCompat root. It exposes a checked text
 * view, a QMUIRadiusImageView from the QMUI library, a text view and the root again as
 * itemSelectClassifyRoot. bind finds the three children by ID in order and throws naming the first
 * one missing. The root field is taken from the passed view rather than looked up.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class ItemSelectColumnBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatCheckedTextView itemSelectClassifyCheck;

    @NonNull
    public final QMUIRadiusImageView itemSelectClassifyImage;

    /**
     * This field holds the same object that getRoot returns, because bind takes it from the root
     * rather than from a lookup.
     */
    @NonNull
    public final LinearLayoutCompat itemSelectClassifyRoot;

    @NonNull
    public final AppCompatTextView itemSelectClassifyText;

    private ItemSelectColumnBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatCheckedTextView itemSelectClassifyCheck,
            @NonNull QMUIRadiusImageView itemSelectClassifyImage,
            @NonNull LinearLayoutCompat itemSelectClassifyRoot,
            @NonNull AppCompatTextView itemSelectClassifyText) {
        this.rootView = rootView;
        this.itemSelectClassifyCheck = itemSelectClassifyCheck;
        this.itemSelectClassifyImage = itemSelectClassifyImage;
        this.itemSelectClassifyRoot = itemSelectClassifyRoot;
        this.itemSelectClassifyText = itemSelectClassifyText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only; attaching is done by addView below.
        View root = inflater.inflate(R.layout.item_select_column, parent, false);
        // A true attachToParent needs a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectColumnBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // id is updated before each lookup, so after a break it names the first failing child. For
        // example, if the check view resolves and item_select_classify_image does not, the text
        // view is never checked.
        missingId: {
            id = R.id.item_select_classify_check;
            AppCompatCheckedTextView itemSelectClassifyCheck = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectClassifyCheck == null) {
                break missingId;
            }

            id = R.id.item_select_classify_image;
            QMUIRadiusImageView itemSelectClassifyImage = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectClassifyImage == null) {
                break missingId;
            }

            // The root's own ID cannot be found with findChildViewById, which searches only below
            // the root, so the root is cast directly. id is not updated here, and no null check or
            // break is needed.
            LinearLayoutCompat itemSelectClassifyRoot = (LinearLayoutCompat) rootView;

            id = R.id.item_select_classify_text;
            AppCompatTextView itemSelectClassifyText = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectClassifyText == null) {
                break missingId;
            }

            // The root is cast a second time for the private rootView field. Both casts throw
            // ClassCastException if the tree's root is not a LinearLayoutCompat.
            return new ItemSelectColumnBinding((LinearLayoutCompat) rootView,
                    itemSelectClassifyCheck, itemSelectClassifyImage, itemSelectClassifyRoot,
                    itemSelectClassifyText);
        }
        // This line runs only after a break; getResourceName gives the readable name for the
        // failing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
