/*
 * Wraps the view tree of the item_programe_item_download layout so callers get typed, non-null
 * references to its eight TextViews instead of looking each one up. Either inflate overload builds
 * the tree and passes it to bind. bind finds each child by ID in a fixed order and builds the
 * holder through the private constructor. bind can also be called on a tree inflated elsewhere,
 * and getRoot returns the same RelativeLayout that was passed to it.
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

public final class ItemProgrameItemDownloadBinding implements ViewBinding {
    /**
     * This is the object passed to bind, cast to RelativeLayout, and it is exposed only through
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvHasDownload;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTypeLrc;

    @NonNull
    public final TextView tvTypeMp3;

    @NonNull
    public final TextView tvTypeMp3Img;

    private ItemProgrameItemDownloadBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvContent, @NonNull TextView tvHasDownload,
            @NonNull TextView tvSelect, @NonNull TextView tvSize, @NonNull TextView tvTime,
            @NonNull TextView tvTypeLrc, @NonNull TextView tvTypeMp3,
            @NonNull TextView tvTypeMp3Img) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvHasDownload = tvHasDownload;
        this.tvSelect = tvSelect;
        this.tvSize = tvSize;
        this.tvTime = tvTime;
        this.tvTypeLrc = tvTypeLrc;
        this.tvTypeMp3 = tvTypeMp3;
        this.tvTypeMp3Img = tvTypeMp3Img;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no parent layout params to apply, so the root's XML
     * layout_width and layout_height take effect only once some container adds the view.
     */
    @NonNull
    public static ItemProgrameItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProgrameItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; attaching is done by the explicit
        // addView below, so the inflater's own attach flag stays false.
        View root = inflater.inflate(R.layout.item_programe_item_download, parent, false);
        // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProgrameItemDownloadBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // id is reassigned before each lookup, so after a break it still holds the ID that failed.
        // For example, if tv_content and tv_has_download resolve but tv_select does not, the
        // message names tv_select and the remaining five are never checked.
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_has_download;
            TextView tvHasDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvHasDownload == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.tv_size;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_type_lrc;
            TextView tvTypeLrc = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeLrc == null) {
                break missingId;
            }

            id = R.id.tv_type_mp3;
            TextView tvTypeMp3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeMp3 == null) {
                break missingId;
            }

            id = R.id.tv_type_mp3_img;
            TextView tvTypeMp3Img = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeMp3Img == null) {
                break missingId;
            }

            // This line is reached only when all eight lookups succeed. The cast throws
            // ClassCastException if the tree's root is not a RelativeLayout.
            return new ItemProgrameItemDownloadBinding((RelativeLayout) rootView, tvContent,
                    tvHasDownload, tvSelect, tvSize, tvTime, tvTypeLrc, tvTypeMp3, tvTypeMp3Img);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the exception
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
