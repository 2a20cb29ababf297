/*
 * Binds the rcv_item_sys_question_record layout: bind finds a TextView and a GifImageView under
 * the root LinearLayout and exposes the root both as rootView and as llItemAudios. inflate creates
 * the tree and forwards to bind, which throws naming the first missing child.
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

import pl.droidsonroids.gif.GifImageView;

public final class RcvItemSysQuestionRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ivItemDubTime;

    /**
     * Declared as GifImageView, so the view under this id must be that class or a subclass, or
     * bind throws ClassCastException at the assignment.
     */
    @NonNull
    public final GifImageView ivItemRecordAudio;

    @NonNull
    public final LinearLayout llItemAudios;

    private RcvItemSysQuestionRecordBinding(@NonNull LinearLayout rootView,
            @NonNull TextView ivItemDubTime, @NonNull GifImageView ivItemRecordAudio,
            @NonNull LinearLayout llItemAudios) {
        this.rootView = rootView;
        this.ivItemDubTime = ivItemDubTime;
        this.ivItemRecordAudio = ivItemRecordAudio;
        this.llItemAudios = llItemAudios;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcvItemSysQuestionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcvItemSysQuestionRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false defers attachment to the addView call below, which throws
        // NullPointerException when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.rcv_item_sys_question_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcvItemSysQuestionRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // If iv_item_dub_time is missing, the later lookup is skipped, and the error names
            // iv_item_dub_time even when iv_item_record_audio is missing too.
            id = R.id.iv_item_dub_time;
            TextView ivItemDubTime = ViewBindings.findChildViewById(rootView, id);
            if (ivItemDubTime == null) {
                break missingId;
            }

            id = R.id.iv_item_record_audio;
            GifImageView ivItemRecordAudio = ViewBindings.findChildViewById(rootView, id);
            if (ivItemRecordAudio == null) {
                break missingId;
            }

            // The root cast happens only after both children are found, so a wrong root type
            // throws ClassCastException rather than the missing-view error.
            LinearLayout llItemAudios = (LinearLayout) rootView;

            return new RcvItemSysQuestionRecordBinding((LinearLayout) rootView, ivItemDubTime,
                    ivItemRecordAudio, llItemAudios);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
