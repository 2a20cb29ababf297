/*
 * Holds direct references to the views of the rcv_item_user_identification_type layout, so callers
 * can reach them without doing their own id lookups. Callers either inflate the layout through one
 * of the inflate overloads, which end in bind, or pass an already inflated view straight to bind.
 * bind looks up each required child by id. It stops at the first one that is absent and throws an
 * exception naming it; otherwise it builds an instance whose fields never change. The root
 * ConstraintLayout is held twice, as the private root and as llItemCourse.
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

/**
 * Instances come only from bind, so every field is non-null once an instance exists; the fields
 * refer to the views inside the inflated hierarchy itself.
 */
public final class RcvItemUserIdentificationTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivCourseHeadTeacher;

  @NonNull
  public final QMUIRadiusImageView ivCourseMainLecturer;

  @NonNull
  public final ConstraintLayout llItemCourse;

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
   * Private, so values reach the fields only through bind, after all its null checks have passed.
   */
  private RcvItemUserIdentificationTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivCourseHeadTeacher,
      @NonNull QMUIRadiusImageView ivCourseMainLecturer, @NonNull ConstraintLayout llItemCourse,
      @NonNull RelativeLayout rlCourseCount, @NonNull RelativeLayout rlCourseHeadTeacher,
      @NonNull RelativeLayout rlCourseMainLecturer, @NonNull AppCompatTextView tvCourseCount,
      @NonNull AppCompatTextView tvCourseHeadTeacher,
      @NonNull AppCompatTextView tvCourseHeadTeacherTag,
      @NonNull AppCompatTextView tvCourseMainLecturer, @NonNull AppCompatTextView tvCourseName,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemUserIdentificationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent to apply to and the
    // view is not attached; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemUserIdentificationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // it without attaching. Attaching happens below, and only when asked; with attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.rcv_item_user_identification_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when attachToParent is true, getRoot of the result is the
    // view now inside parent.
    return bind(root);
  }

  @NonNull
  public static RcvItemUserIdentificationTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure can name the missing view.
    int id;
    // The first lookup that returns null leaves this labeled block through break, and the code
    // falls through to the throw below; success returns from inside the block. Lookups run in
    // field order. So if both tv_course_count and tv_course_tag are absent, id still holds
    // tv_course_count when the block ends, and only that id is reported.
    missingId: {
      id = R.id.iv_course_head_teacher;
      QMUIRadiusImageView ivCourseHeadTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseHeadTeacher == null) {
        break missingId;
      }

      id = R.id.iv_course_main_lecturer;
      QMUIRadiusImageView ivCourseMainLecturer = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseMainLecturer == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and their descendants, but never the root
      // itself, so the root is cast directly. The cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout ll_item_course = (ConstraintLayout) rootView;

      id = R.id.rl_course_count;
      RelativeLayout rlCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseCount == null) {
        break missingId;
      }

      id = R.id.rl_course_head_teacher;
      RelativeLayout rlCourseHeadTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseHeadTeacher == null) {
        break missingId;
      }

      id = R.id.rl_course_main_lecturer;
      RelativeLayout rlCourseMainLecturer = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseMainLecturer == null) {
        break missingId;
      }

      id = R.id.tv_course_count;
      AppCompatTextView tvCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_course_head_teacher;
      AppCompatTextView tvCourseHeadTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseHeadTeacher == null) {
        break missingId;
      }

      id = R.id.tv_course_head_teacher_tag;
      AppCompatTextView tvCourseHeadTeacherTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseHeadTeacherTag == null) {
        break missingId;
      }

      id = R.id.tv_course_main_lecturer;
      AppCompatTextView tvCourseMainLecturer = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseMainLecturer == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_tag;
      AppCompatTextView tvCourseTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTag == null) {
        break missingId;
      }

      // All eleven lookups found their views by this point. rootView is cast again for the private
      // root, so both root fields hold the same view.
      return new RcvItemUserIdentificationTypeBinding((ConstraintLayout) rootView,
          ivCourseHeadTeacher, ivCourseMainLecturer, ll_item_course, rlCourseCount,
          rlCourseHeadTeacher, rlCourseMainLecturer, tvCourseCount, tvCourseHeadTeacher,
          tvCourseHeadTeacherTag, tvCourseMainLecturer, tvCourseName, tvCourseTag);
    }
    // id holds the resource id of the first view not found; getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
