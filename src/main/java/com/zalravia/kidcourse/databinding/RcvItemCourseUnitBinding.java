/*
 * Wraps one course-unit row by inflating rcv_item_course_unit, finding its six text views by id
 * and keeping them with the root in final fields, so callers reach each view without repeated
 * lookups. Both inflate overloads end in bind. Because the constructor is private, bind is the
 * only place an instance is built, and it either returns a binding whose every field is non-null
 * or throws, naming the first id it could not find.
 */
package com.zalravia.kidcourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.kidcourse.R;

public final class RcvItemCourseUnitBinding implements ViewBinding {
    /**
     * Same object as llItemCourseUnit: bind casts the one root view into both fields, and getRoot
     * returns this one.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat llItemCourseUnit;

    @NonNull
    public final AppCompatTextView tvUnitLockState;

    @NonNull
    public final AppCompatTextView tvUnitName;

    @NonNull
    public final AppCompatTextView tvUnitNoteState;

    @NonNull
    public final AppCompatTextView tvUnitSort;

    @NonNull
    public final AppCompatTextView tvUnitType;

    @NonNull
    public final AppCompatTextView tvUnitWatchState;

    private RcvItemCourseUnitBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat llItemCourseUnit, @NonNull AppCompatTextView tvUnitLockState, @NonNull AppCompatTextView tvUnitName, @NonNull AppCompatTextView tvUnitNoteState, @NonNull AppCompatTextView tvUnitSort, @NonNull AppCompatTextView tvUnitType, @NonNull AppCompatTextView tvUnitWatchState) {
        this.rootView = rootView;
        this.llItemCourseUnit = llItemCourseUnit;
        this.tvUnitLockState = tvUnitLockState;
        this.tvUnitName = tvUnitName;
        this.tvUnitNoteState = tvUnitNoteState;
        this.tvUnitSort = tvUnitSort;
        this.tvUnitType = tvUnitType;
        this.tvUnitWatchState = tvUnitWatchState;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static RcvItemCourseUnitBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the row gets no layout params from a container and is never attached,
        // so prefer the three-argument form when the parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcvItemCourseUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, yet passing parent still lets LayoutInflater build
        // layout params for root from it; attaching is left to addView below, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.rcv_item_course_unit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcvItemCourseUnitBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its id into id before searching, and a null result breaks out of
        // this labeled block past the return, so id still names the missing view when the throw
        // below runs.
        missingId: {
            // The root is this container itself, so it is cast instead of searched for; a root of
            // another class throws ClassCastException here, before any lookup.
            LinearLayoutCompat llItemCourseUnit = (LinearLayoutCompat) rootView;

            id = R.id.tv_unit_lock_state;
            // findChildViewById searches below rootView and its generic result is cast at
            // assignment, so a view with this id but another class throws ClassCastException
            // rather than giving null.
            AppCompatTextView tvUnitLockState = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitLockState == null) {
                break missingId;
            }

            id = R.id.tv_unit_name;
            AppCompatTextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitName == null) {
                break missingId;
            }

            id = R.id.tv_unit_note_state;
            AppCompatTextView tvUnitNoteState = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitNoteState == null) {
                break missingId;
            }

            id = R.id.tv_unit_sort;
            AppCompatTextView tvUnitSort = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitSort == null) {
                break missingId;
            }

            id = R.id.tv_unit_type;
            AppCompatTextView tvUnitType = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitType == null) {
                break missingId;
            }

            id = R.id.tv_unit_watch_state;
            AppCompatTextView tvUnitWatchState = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitWatchState == null) {
                break missingId;
            }

            return new RcvItemCourseUnitBinding((LinearLayoutCompat) rootView, llItemCourseUnit,
                    tvUnitLockState, tvUnitName, tvUnitNoteState, tvUnitSort, tvUnitType,
                    tvUnitWatchState);
        }
        // Reached only by a break; getResourceName gives the package:type/entry form, so a missing
        // tv_unit_name yields a message ending in id/tv_unit_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
