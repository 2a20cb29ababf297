/*
 * Binds the course item layout rcv_item_user_identification to typed references: two teacher
 * images, three RelativeLayout rows, and six text views. inflate builds the views and passes the
 * root to bind. bind casts the root to ConstraintLayout, reuses it as llItemCourse, and checks
 * eleven child ids in a fixed order. It stops at the first one absent with a NullPointerException
 * naming it. Only when all are found does it call the private constructor, so a binding never
 * holds a null view.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class RcvItemUserIdentificationBinding implements ViewBinding {
    /**
     * Root of the item. bind casts the given view to ConstraintLayout, so the layout's top element
     * must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QMUIRadiusImageView ivCourseHeadTeacher;

    @NonNull
    public final QMUIRadiusImageView ivCourseMainLecturer;

    /**
     * Same object as rootView, assigned in bind from the root without an id lookup, so it is never
     * reported missing.
     */
    @NonNull
    public final ConstraintLayout llItemCourse;

    /**
     * The three RelativeLayout fields are looked up by id like the text views, and their absence
     * is reported the same way.
     */
    @NonNull
    public final RelativeLayout rlCourseCount;

    @NonNull
    public final RelativeLayout rlCourseHeadTeacher;

    @NonNull
    public final RelativeLayout rlCourseMainLecturer;

    @NonNull
    public final AppCompatTextView tvCourseCount;

    @NonNull
    public final AppCompatTextView tvCourseHeadTeacher;

    @NonNull
    public final AppCompatTextView tvCourseHeadTeacherTag;

    @NonNull
    public final AppCompatTextView tvCourseMainLecturer;

    @NonNull
    public final AppCompatTextView tvCourseName;

    @NonNull
    public final AppCompatTextView tvCourseTag;

    /**
     * Receives the root twice, as rootView and as llItemCourse, and stores every argument as
     * given, trusting bind to pass only non-null views.
     */
    private RcvItemUserIdentificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull QMUIRadiusImageView ivCourseHeadTeacher,
            @NonNull QMUIRadiusImageView ivCourseMainLecturer,
            @NonNull ConstraintLayout llItemCourse, @NonNull RelativeLayout rlCourseCount,
            @NonNull RelativeLayout rlCourseHeadTeacher,
            @NonNull RelativeLayout rlCourseMainLecturer,
            @NonNull AppCompatTextView tvCourseCount,
            @NonNull AppCompatTextView tvCourseHeadTeacher,
            @NonNull AppCompatTextView tvCourseHeadTeacherTag,
            @NonNull AppCompatTextView tvCourseMainLecturer,
            @NonNull AppCompatTextView tvCourseName,
            @NonNull AppCompatTextView tvCourseTag) {
        this.rootView = rootView;
        this.ivCourseHeadTeacher = ivCourseHeadTeacher;
        this.ivCourseMainLecturer = ivCourseMainLecturer;
        this.llItemCourse = llItemCourse;
        this.rlCourseCount = rlCourseCount;
        this.rlCourseHeadTeacher = rlCourseHeadTeacher;
        this.rlCourseMainLecturer = rlCourseMainLecturer;
        this.tvCourseCount = tvCourseCount;
        this.tvCourseHeadTeacher = tvCourseHeadTeacher;
        this.tvCourseHeadTeacherTag = tvCourseHeadTeacherTag;
        this.tvCourseMainLecturer = tvCourseMainLecturer;
        this.tvCourseName = tvCourseName;
        this.tvCourseTag = tvCourseTag;
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers can use the root's constraint
     * methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a detached item with no parent, leaving layout parameters and attaching to the
     * caller.
     */
    @NonNull
    public static RcvItemUserIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcvItemUserIdentificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for resolving layout parameters, and the flag below decides
        // whether the view is added.
        View root = inflater.inflate(R.layout.rcv_item_user_identification, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcvItemUserIdentificationBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, for the error message.
        int id;
        // Labelled block: every failed check breaks out past the return. Each lookup assigns id
        // just before it runs, so on exit id names the first missing view.
        missingId: {
            id = R.id.iv_course_head_teacher;
            // The cast assumes this id sits on a QMUIRadiusImageView. A view of another class with
            // the same id throws ClassCastException instead of the missing-view error.
            QMUIRadiusImageView ivCourseHeadTeacher = (QMUIRadiusImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCourseHeadTeacher == null) {
                break missingId;
            }

            id = R.id.iv_course_main_lecturer;
            QMUIRadiusImageView ivCourseMainLecturer = (QMUIRadiusImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCourseMainLecturer == null) {
                break missingId;
            }

            // No id change here. A break from a later check still reports the id that check just
            // set.
            ConstraintLayout llItemCourse = (ConstraintLayout) rootView;

            // Checks keep going in order after the root alias. For example, with both images
            // present but rl_course_count missing, id becomes R.id.rl_course_count and the block
            // exits here.
            id = R.id.rl_course_count;
            RelativeLayout rlCourseCount = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlCourseCount == null) {
                break missingId;
            }

            id = R.id.rl_course_head_teacher;
            RelativeLayout rlCourseHeadTeacher = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlCourseHeadTeacher == null) {
                break missingId;
            }

            id = R.id.rl_course_main_lecturer;
            RelativeLayout rlCourseMainLecturer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlCourseMainLecturer == null) {
                break missingId;
            }

            id = R.id.tv_course_count;
            AppCompatTextView tvCourseCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCourseCount == null) {
                break missingId;
            }

            id = R.id.tv_course_head_teacher;
            AppCompatTextView tvCourseHeadTeacher = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCourseHeadTeacher == null) {
                break missingId;
            }

            // The tag label is looked up separately from tv_course_head_teacher just above. Each
            // id must exist on its own for binding to succeed.
            id = R.id.tv_course_head_teacher_tag;
            AppCompatTextView tvCourseHeadTeacherTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCourseHeadTeacherTag == null) {
                break missingId;
            }

            id = R.id.tv_course_main_lecturer;
            AppCompatTextView tvCourseMainLecturer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCourseMainLecturer == null) {
                break missingId;
            }

            id = R.id.tv_course_name;
            AppCompatTextView tvCourseName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCourseName == null) {
                break missingId;
            }

            id = R.id.tv_course_tag;
            AppCompatTextView tvCourseTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCourseTag == null) {
                break missingId;
            }

            // Reached only after all eleven lookups returned views, which satisfies the
            // constructor's non-null contract.
            return new RcvItemUserIdentificationBinding((ConstraintLayout) rootView,
                    ivCourseHeadTeacher, ivCourseMainLecturer, llItemCourse, rlCourseCount,
                    rlCourseHeadTeacher, rlCourseMainLecturer, tvCourseCount, tvCourseHeadTeacher,
                    tvCourseHeadTeacherTag, tvCourseMainLecturer, tvCourseName, tvCourseTag);
        }
        // Resolves id, which holds the first absent view, to its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a layout missing any one of the eleven views can never produce a
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
