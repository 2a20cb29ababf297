/*
 * Binds the course note item, whose root is a CardView that is also stored as llItemCourseNote.
 * inflate builds the tree from R.layout.rcv_item_course_note. bind finds the QMUIRadiusImageView
 * and three text views by id and builds the binding only when all four exist; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class RcvItemCourseNoteBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final QMUIRadiusImageView ivNote;

    /**
     * This is the same object as rootView; it is set by casting the root, not by an id lookup.
     */
    @NonNull
    public final CardView llItemCourseNote;

    @NonNull
    public final AppCompatTextView tvNoteCoin;

    @NonNull
    public final AppCompatTextView tvNoteFlag;

    @NonNull
    public final AppCompatTextView tvUnitTitle;

    private RcvItemCourseNoteBinding(@NonNull CardView rootView, @NonNull QMUIRadiusImageView ivNote,
            @NonNull CardView llItemCourseNote, @NonNull AppCompatTextView tvNoteCoin,
            @NonNull AppCompatTextView tvNoteFlag, @NonNull AppCompatTextView tvUnitTitle) {
        this.rootView = rootView;
        this.ivNote = ivNote;
        this.llItemCourseNote = llItemCourseNote;
        this.tvNoteCoin = tvNoteCoin;
        this.tvNoteFlag = tvNoteFlag;
        this.tvUnitTitle = tvUnitTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RcvItemCourseNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcvItemCourseNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.rcv_item_course_note, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcvItemCourseNoteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_note;
            // The assignment casts the found view to QMUIRadiusImageView, so a view of another
            // class under iv_note fails with a ClassCastException rather than returning null.
            QMUIRadiusImageView ivNote = ViewBindings.findChildViewById(rootView, id);
            if (ivNote == null) {
                break missingId;
            }

            // Runs only after iv_note is found, so a missing iv_note is reported as a
            // NullPointerException even when the root is not a CardView.
            CardView llItemCourseNote = (CardView) rootView;

            id = R.id.tv_note_coin;
            AppCompatTextView tvNoteCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteCoin == null) {
                break missingId;
            }

            id = R.id.tv_note_flag;
            AppCompatTextView tvNoteFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteFlag == null) {
                break missingId;
            }

            id = R.id.tv_unit_title;
            AppCompatTextView tvUnitTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the root appears twice, as rootView and
            // as llItemCourseNote.
            return new RcvItemCourseNoteBinding((CardView) rootView, ivNote, llItemCourseNote, tvNoteCoin,
                    tvNoteFlag, tvUnitTitle);
        }
        // id still holds the last id tried, which is the first one that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
