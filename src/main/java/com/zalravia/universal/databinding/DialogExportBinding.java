/*
 * Inflates dialog_export, a LinearLayoutCompat holding two AppCompatTextView children for the
 * lecture and text options, and keeps typed references to both. bind returns an instance only when
 * both are found; otherwise it throws naming the first one absent.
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

public final class DialogExportBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvExportLecture;

    @NonNull
    public final AppCompatTextView tvExportText;

    private DialogExportBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView tvExportLecture,
            @NonNull AppCompatTextView tvExportText) {
        this.rootView = rootView;
        this.tvExportLecture = tvExportLecture;
        this.tvExportText = tvExportText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExportBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here; it receives the view only
        // when attachToParent is true, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_export, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExportBinding bind(@NonNull View rootView) {
        int id;
        // The lecture view is checked first. If both views are absent, only tv_export_lecture is
        // reported, because the break happens before tv_export_text is searched.
        missingId: {
            id = R.id.tv_export_lecture;
            AppCompatTextView tvExportLecture = ViewBindings.findChildViewById(rootView, id);
            if (tvExportLecture == null) {
                break missingId;
            }

            id = R.id.tv_export_text;
            AppCompatTextView tvExportText = ViewBindings.findChildViewById(rootView, id);
            if (tvExportText == null) {
                break missingId;
            }

            // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
            return new DialogExportBinding((LinearLayoutCompat) rootView, tvExportLecture,
                    tvExportText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
