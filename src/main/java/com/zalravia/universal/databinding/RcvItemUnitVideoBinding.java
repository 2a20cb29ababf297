/*
 * Binds the layout rcv_item_unit_video to typed references: the root itself, doubling as
 * llUnitVideo, and two text views for size and title. inflate creates the views and passes the
 * root to bind. bind resolves both text views by id and builds the object, or throws naming the
 * first id it could not find.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class RcvItemUnitVideoBinding implements ViewBinding {
    /**
     * Root view. bind casts the given view to LinearLayoutCompat, so the layout must start with
     * one.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Holds the same object as rootView, since bind assigns it from the root rather than searching
     * by id.
     */
    @NonNull
    public final LinearLayoutCompat llUnitVideo;

    @NonNull
    public final AppCompatTextView tvUnitVideoSize;

    @NonNull
    public final AppCompatTextView tvUnitVideoTitle;

    private RcvItemUnitVideoBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llUnitVideo,
            @NonNull AppCompatTextView tvUnitVideoSize,
            @NonNull AppCompatTextView tvUnitVideoTitle) {
        this.rootView = rootView;
        this.llUnitVideo = llUnitVideo;
        this.tvUnitVideoSize = tvUnitVideoSize;
        this.tvUnitVideoTitle = tvUnitVideoTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static RcvItemUnitVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcvItemUnitVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against the parent for its layout parameters but is not attached
        // yet, so the flag below alone controls attaching.
        View root = inflater.inflate(R.layout.rcv_item_unit_video, parent, false);
        // Attaching requires a non-null parent, because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcvItemUnitVideoBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, for the error message.
        int id;
        missingId: {
            // Assigned before id is set. This is fine because no break can happen until after id
            // is assigned by the first lookup below.
            LinearLayoutCompat llUnitVideo = (LinearLayoutCompat) rootView;

            id = R.id.tv_unit_video_size;
            AppCompatTextView tvUnitVideoSize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUnitVideoSize == null) {
                break missingId;
            }

            id = R.id.tv_unit_video_title;
            AppCompatTextView tvUnitVideoTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUnitVideoTitle == null) {
                break missingId;
            }

            // Reached only when both text views were found, for example with tv_unit_video_size
            // and tv_unit_video_title both present.
            return new RcvItemUnitVideoBinding((LinearLayoutCompat) rootView, llUnitVideo,
                    tvUnitVideoSize, tvUnitVideoTitle);
        }
        // id holds whichever of the two lookups failed first, resolved here to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
