/*
 * Holds typed references to the thirteen required child views of the activity_course_detail
 * layout, rooted in a NestedScrollView. inflate builds that layout and forwards its root to bind,
 * and bind can also be called on an existing tree. bind looks each child up by ID in a fixed order
 * and collects the found views into local variables. Only when every lookup succeeds does it call
 * the private constructor, which copies them into final fields. The first absent view stops the
 * search and ends in a NullPointerException carrying that view's resource name, so a half-filled
 * binding is never returned.
 */
package com.zalravia.kidcourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom;
import com.zalravia.kidcourse.R;

public final class ActivityCourseDetailBinding implements ViewBinding {
  /**
   * bind casts the given root to NestedScrollView. A layout whose top element is anything else
   * throws ClassCastException instead of building a binding.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final QMUIEmptyViewCustom emptyCourseDetail;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final QMUIRadiusImageView ivCourseDetailHeadTeacher;

  @NonNull
  public final QMUIRadiusImageView ivCourseDetailMainLecturer;

  @NonNull
  public final RelativeLayout rlCourseDetailHeadTeacher;

  @NonNull
  public final RelativeLayout rlCourseDetailMainLecturer;

  @NonNull
  public final RelativeLayout rlCourseDetailTitle;

  @NonNull
  public final RecyclerView rvCourseDetail;

  @NonNull
  public final AppCompatTextView tvCourseDate;

  @NonNull
  public final AppCompatTextView tvCourseDetailHeadTeacher;

  @NonNull
  public final AppCompatTextView tvCourseDetailHeadTeacherTag;

  @NonNull
  public final AppCompatTextView tvCourseDetailTitle;

  @NonNull
  public final AppCompatTextView tvCourseMainLecturer;

  /**
   * The constructor is private, so bind is the only way to get an instance. It runs only after all
   * thirteen views were found, which is what lets every field be marked non-null.
   */
  private ActivityCourseDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull QMUIEmptyViewCustom emptyCourseDetail, @NonNull AppCompatImageView ivBack,
      @NonNull QMUIRadiusImageView ivCourseDetailHeadTeacher,
      @NonNull QMUIRadiusImageView ivCourseDetailMainLecturer,
      @NonNull RelativeLayout rlCourseDetailHeadTeacher,
      @NonNull RelativeLayout rlCourseDetailMainLecturer,
      @NonNull RelativeLayout rlCourseDetailTitle, @NonNull RecyclerView rvCourseDetail,
      @NonNull AppCompatTextView tvCourseDate, @NonNull AppCompatTextView tvCourseDetailHeadTeacher,
      @NonNull AppCompatTextView tvCourseDetailHeadTeacherTag,
      @NonNull AppCompatTextView tvCourseDetailTitle,
      @NonNull AppCompatTextView tvCourseMainLecturer) {
    this.rootView = rootView;
    this.emptyCourseDetail = emptyCourseDetail;
    this.ivBack = ivBack;
    this.ivCourseDetailHeadTeacher = ivCourseDetailHeadTeacher;
    this.ivCourseDetailMainLecturer = ivCourseDetailMainLecturer;
    this.rlCourseDetailHeadTeacher = rlCourseDetailHeadTeacher;
    this.rlCourseDetailMainLecturer = rlCourseDetailMainLecturer;
    this.rlCourseDetailTitle = rlCourseDetailTitle;
    this.rvCourseDetail = rvCourseDetail;
    this.tvCourseDate = tvCourseDate;
    this.tvCourseDetailHeadTeacher = tvCourseDetailHeadTeacher;
    this.tvCourseDetailHeadTeacherTag = tvCourseDetailHeadTeacherTag;
    this.tvCourseDetailTitle = tvCourseDetailTitle;
    this.tvCourseMainLecturer = tvCourseMainLecturer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attaching, so the root carries no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself rather than the parent. The
    // parent is still passed so it can generate layout params for that root.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      // Attaching is done here, after inflation, so the binding still wraps the layout root. It
      // needs a non-null parent; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when the block is left early it still identifies
    // the view that was missing.
    int id;
    // Views are checked in the listed order and the first absent one breaks out. For example, if
    // both iv_back and tv_course_date are missing, only iv_back is reported.
    missingId: {
      id = R.id.empty_course_detail;
      // findChildViewById searches the views under rootView, so an ID shared with another layout,
      // such as iv_back, resolves only within this tree.
      QMUIEmptyViewCustom emptyCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (emptyCourseDetail == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_course_detail_head_teacher;
      // The lookup's generic return type is inferred from this variable. A view carrying this ID
      // but of another class throws ClassCastException at the assignment rather than being treated
      // as missing.
      QMUIRadiusImageView ivCourseDetailHeadTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseDetailHeadTeacher == null) {
        break missingId;
      }

      id = R.id.iv_course_detail_main_lecturer;
      QMUIRadiusImageView ivCourseDetailMainLecturer = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseDetailMainLecturer == null) {
        break missingId;
      }

      id = R.id.rl_course_detail_head_teacher;
      RelativeLayout rlCourseDetailHeadTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseDetailHeadTeacher == null) {
        break missingId;
      }

      id = R.id.rl_course_detail_main_lecturer;
      RelativeLayout rlCourseDetailMainLecturer = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseDetailMainLecturer == null) {
        break missingId;
      }

      id = R.id.rl_course_detail_title;
      RelativeLayout rlCourseDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseDetailTitle == null) {
        break missingId;
      }

      id = R.id.rv_course_detail;
      RecyclerView rvCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseDetail == null) {
        break missingId;
      }

      id = R.id.tv_course_date;
      AppCompatTextView tvCourseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDate == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_head_teacher;
      AppCompatTextView tvCourseDetailHeadTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailHeadTeacher == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_head_teacher_tag;
      AppCompatTextView tvCourseDetailHeadTeacherTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailHeadTeacherTag == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_title;
      AppCompatTextView tvCourseDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_main_lecturer;
      AppCompatTextView tvCourseMainLecturer = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseMainLecturer == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The two QMUIRadiusImageView,
      // three RelativeLayout and five AppCompatTextView arguments share types, so swapping two of
      // them would still compile but bind the wrong views.
      return new ActivityCourseDetailBinding((NestedScrollView) rootView, emptyCourseDetail, ivBack,
          ivCourseDetailHeadTeacher, ivCourseDetailMainLecturer, rlCourseDetailHeadTeacher,
          rlCourseDetailMainLecturer, rlCourseDetailTitle, rvCourseDetail, tvCourseDate,
          tvCourseDetailHeadTeacher, tvCourseDetailHeadTeacherTag, tvCourseDetailTitle,
          tvCourseMainLecturer);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
