/*
 * Holds typed references to the fourteen required child views of the activity_course_unit_detail
 * layout, under a RelativeLayout root. inflate builds the layout and hands its root to bind, which
 * can also be used on a tree built elsewhere. bind resolves each child by ID in a fixed order,
 * keeps the results in locals and passes them all to the private constructor once every lookup has
 * succeeded. When a view is absent, bind instead throws a NullPointerException naming its
 * resource. After construction the final fields point to the same views for the life of the
 * binding.
 */
package com.zalravia.kidcourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom;
import com.zalravia.kidcourse.R;

public final class ActivityCourseUnitDetailBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so a layout with a different root type throws
   * ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnClassroom;

  /**
   * Despite its prefix this field is typed AppCompatTextView, and the lookup in bind expects that
   * class.
   */
  @NonNull
  public final AppCompatTextView btnNoteName;

  @NonNull
  public final AppCompatButton btnNoteState;

  @NonNull
  public final QMUIEmptyViewCustom emptyUnitDetail;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llUnitDetailInfo;

  @NonNull
  public final LinearLayoutCompat llUnitDetailNote;

  @NonNull
  public final LinearLayoutCompat llUnitDetailProcess;

  /**
   * This field is a LinearLayout. Code using it gets LinearLayout methods, whatever the prefix
   * suggests.
   */
  @NonNull
  public final LinearLayout rlUnitDetailTitle;

  @NonNull
  public final RelativeLayout rlUploadNote;

  @NonNull
  public final AppCompatTextView tvNoteCount;

  @NonNull
  public final AppCompatTextView tvUnitName;

  @NonNull
  public final AppCompatTextView tvUnitTeacherName;

  /**
   * Typed as plain View, so any widget carrying the v_line ID passes the lookup without a class
   * mismatch.
   */
  @NonNull
  public final View vLine;

  private ActivityCourseUnitDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnClassroom, @NonNull AppCompatTextView btnNoteName,
      @NonNull AppCompatButton btnNoteState, @NonNull QMUIEmptyViewCustom emptyUnitDetail,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayoutCompat llUnitDetailInfo,
      @NonNull LinearLayoutCompat llUnitDetailNote, @NonNull LinearLayoutCompat llUnitDetailProcess,
      @NonNull LinearLayout rlUnitDetailTitle, @NonNull RelativeLayout rlUploadNote,
      @NonNull AppCompatTextView tvNoteCount, @NonNull AppCompatTextView tvUnitName,
      @NonNull AppCompatTextView tvUnitTeacherName, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnClassroom = btnClassroom;
    this.btnNoteName = btnNoteName;
    this.btnNoteState = btnNoteState;
    this.emptyUnitDetail = emptyUnitDetail;
    this.ivBack = ivBack;
    this.llUnitDetailInfo = llUnitDetailInfo;
    this.llUnitDetailNote = llUnitDetailNote;
    this.llUnitDetailProcess = llUnitDetailProcess;
    this.rlUnitDetailTitle = rlUnitDetailTitle;
    this.rlUploadNote = rlUploadNote;
    this.tvNoteCount = tvNoteCount;
    this.tvUnitName = tvUnitName;
    this.tvUnitTeacherName = tvUnitTeacherName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseUnitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseUnitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root and not the parent. The
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_course_unit_detail, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must be non-null, or
      // NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseUnitDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, id identifies the failing view when control leaves the labeled
    // block early.
    int id;
    // Lookups run in the written order and the first missing view exits the block. If
    // btn_note_state and v_line were both absent, only btn_note_state would be reported.
    missingId: {
      id = R.id.btn_classroom;
      // The generic lookup casts to this variable's declared type. A view with the right ID but a
      // different class causes ClassCastException here, not the missing-view path.
      AppCompatButton btnClassroom = ViewBindings.findChildViewById(rootView, id);
      if (btnClassroom == null) {
        break missingId;
      }

      id = R.id.btn_note_name;
      AppCompatTextView btnNoteName = ViewBindings.findChildViewById(rootView, id);
      if (btnNoteName == null) {
        break missingId;
      }

      id = R.id.btn_note_state;
      AppCompatButton btnNoteState = ViewBindings.findChildViewById(rootView, id);
      if (btnNoteState == null) {
        break missingId;
      }

      id = R.id.empty_unit_detail;
      QMUIEmptyViewCustom emptyUnitDetail = ViewBindings.findChildViewById(rootView, id);
      if (emptyUnitDetail == null) {
        break missingId;
      }

      // iv_back also appears in other layouts. findChildViewById searches only the views under
      // rootView, so the IDs do not collide.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_unit_detail_info;
      LinearLayoutCompat llUnitDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUnitDetailInfo == null) {
        break missingId;
      }

      id = R.id.ll_unit_detail_note;
      LinearLayoutCompat llUnitDetailNote = ViewBindings.findChildViewById(rootView, id);
      if (llUnitDetailNote == null) {
        break missingId;
      }

      id = R.id.ll_unit_detail_process;
      LinearLayoutCompat llUnitDetailProcess = ViewBindings.findChildViewById(rootView, id);
      if (llUnitDetailProcess == null) {
        break missingId;
      }

      id = R.id.rl_unit_detail_title;
      LinearLayout rlUnitDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlUnitDetailTitle == null) {
        break missingId;
      }

      id = R.id.rl_upload_note;
      RelativeLayout rlUploadNote = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadNote == null) {
        break missingId;
      }

      id = R.id.tv_note_count;
      AppCompatTextView tvNoteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCount == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      AppCompatTextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      id = R.id.tv_unit_teacher_name;
      AppCompatTextView tvUnitTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTeacherName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The order must match the constructor's parameters. Many neighbouring arguments share a
      // type, for example the three LinearLayoutCompat views and the four AppCompatTextView views,
      // so a swap would compile silently.
      return new ActivityCourseUnitDetailBinding((RelativeLayout) rootView, btnClassroom, btnNoteName,
          btnNoteState, emptyUnitDetail, ivBack, llUnitDetailInfo, llUnitDetailNote,
          llUnitDetailProcess, rlUnitDetailTitle, rlUploadNote, tvNoteCount, tvUnitName,
          tvUnitTeacherName, vLine);
    }
    // The numeric ID is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
