/*
 * Binds the rcv_item_today_morning_reading layout: bind looks up a nested LinearLayoutCompat, a
 * RecyclerView and two text views under the root LinearLayoutCompat, and returns a binding only
 * when all four exist. inflate creates the tree and forwards to bind. rvProgramItem is only
 * located here, and its adapter and layout manager are not set by this class.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class RcvItemTodayMorningReadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Obtained by id lookup under the root rather than by casting the root, so unlike the layout
     * fields in the sibling bindings it is not rootView itself.
     */
    @NonNull
    public final LinearLayoutCompat llProgramMore;

    @NonNull
    public final RecyclerView rvProgramItem;

    @NonNull
    public final AppCompatTextView tvProgramDesc;

    @NonNull
    public final AppCompatTextView tvProgramTitle;

    private RcvItemTodayMorningReadingBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llProgramMore, @NonNull RecyclerView rvProgramItem,
            @NonNull AppCompatTextView tvProgramDesc, @NonNull AppCompatTextView tvProgramTitle) {
        this.rootView = rootView;
        this.llProgramMore = llProgramMore;
        this.rvProgramItem = rvProgramItem;
        this.tvProgramDesc = tvProgramDesc;
        this.tvProgramTitle = tvProgramTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static RcvItemTodayMorningReadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcvItemTodayMorningReadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the manual addView below decides attachment, and that call
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.rcv_item_today_morning_reading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcvItemTodayMorningReadingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Four lookups run in the order ll_program_more, rv_program_item, tv_program_desc,
            // tv_program_title, and id is set before each, so the error names the first one
            // missing. For example, with only tv_program_desc absent, the message names
            // tv_program_desc.
            id = R.id.ll_program_more;
            LinearLayoutCompat llProgramMore = ViewBindings.findChildViewById(rootView, id);
            if (llProgramMore == null) {
                break missingId;
            }

            id = R.id.rv_program_item;
            RecyclerView rvProgramItem = ViewBindings.findChildViewById(rootView, id);
            if (rvProgramItem == null) {
                break missingId;
            }

            id = R.id.tv_program_desc;
            AppCompatTextView tvProgramDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvProgramDesc == null) {
                break missingId;
            }

            id = R.id.tv_program_title;
            AppCompatTextView tvProgramTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProgramTitle == null) {
                break missingId;
            }

            // The root cast is the last step, so a root other than LinearLayoutCompat throws
            // ClassCastException only after all four children are found.
            return new RcvItemTodayMorningReadingBinding((LinearLayoutCompat) rootView,
                    llProgramMore, rvProgramItem, tvProgramDesc, tvProgramTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
