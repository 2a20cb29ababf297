/*
 * Gives typed access to R.layout.rcv_item_course, whose root is a CardView, through twelve public
 * view fields. inflate builds the tree, and bind checks eleven children by id and reuses the root
 * as llItemCourse. The constructor is private and reached only through bind, so a binding exists
 * only when every lookup has succeeded, and every public field is non-null. The class holds
 * references only and sets no text, images or visibility itself.
 */
package com.zalravia.kidcourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.kidcourse.R;

public final class RcvItemCourseBinding implements ViewBinding {
  /**
   * Same CardView as llItemCourse; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final QMUIRadiusImageView ivCourseHeadTeacher;

  @NonNull
  public final QMUIRadiusImageView ivCourseMainLecturer;

  /**
   * Refers to the root view rather than a child, so any change made through it is a change to
   * rootView.
   */
  @NonNull
  public final CardView llItemCourse;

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
   * Arguments arrive in field order, already checked by bind; rootView and llItemCourse are the
   * same CardView.
   */
  private RcvItemCourseBinding(@NonNull CardView rootView,
      @NonNull QMUIRadiusImageView ivCourseHeadTeacher,
      @NonNull QMUIRadiusImageView ivCourseMainLecturer, @NonNull CardView llItemCourse,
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
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not turned into layout
   * parameters, and the view is left detached.
   */
  @NonNull
  public static RcvItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent for layout parameters but false for attaching; addView then
   * attaches the view when asked, which throws if parent is null.
   */
  @NonNull
  public static RcvItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rcv_item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemCourseBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in the order below; the first null breaks out with id holding that view's
    // id, so later views are never searched.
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

      // Taken from the root between the lecturer and count lookups; if the root is not a CardView,
      // this cast throws ClassCastException before the remaining lookups run.
      CardView llItemCourse = (CardView) rootView;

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

      // Example: with only tv_course_tag missing, all ten earlier lookups succeed, this one
      // returns null, and the error names tv_course_tag.
      id = R.id.tv_course_tag;
      AppCompatTextView tvCourseTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTag == null) {
        break missingId;
      }

      return new RcvItemCourseBinding((CardView) rootView, ivCourseHeadTeacher, ivCourseMainLecturer,
          llItemCourse, rlCourseCount, rlCourseHeadTeacher, rlCourseMainLecturer, tvCourseCount,
          tvCourseHeadTeacher, tvCourseHeadTeacherTag, tvCourseMainLecturer, tvCourseName,
          tvCourseTag);
    }
    // Reached only through a break, so id is the failed lookup's id, turned into its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
