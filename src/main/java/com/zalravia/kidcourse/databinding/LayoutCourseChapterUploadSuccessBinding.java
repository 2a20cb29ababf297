/*
 * Gives typed access to the views of R.layout.layout_course_chapter_upload_success through the
 * same inflate-then-bind path. bind resolves four children by id and takes the RelativeLayout root
 * as llChapterUploadSuccess. It builds the binding only when all of them are present. The buttons
 * are looked up with the same ids, btn_repeat_upload and btn_sure, as in the upload result layout
 * binding.
 */
package com.zalravia.kidcourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.kidcourse.R;

public final class LayoutCourseChapterUploadSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnRepeatUpload;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final QMUIRadiusImageView ivNoteSuccess;

  @NonNull
  public final RelativeLayout llChapterUploadSuccess;

  @NonNull
  public final AppCompatTextView tvNoteSuccessTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; rootView and
   * llChapterUploadSuccess receive the same object.
   */
  private LayoutCourseChapterUploadSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnRepeatUpload, @NonNull AppCompatButton btnSure,
      @NonNull QMUIRadiusImageView ivNoteSuccess,
      @NonNull RelativeLayout llChapterUploadSuccess,
      @NonNull AppCompatTextView tvNoteSuccessTitle) {
    this.rootView = rootView;
    this.btnRepeatUpload = btnRepeatUpload;
    this.btnSure = btnSure;
    this.ivNoteSuccess = ivNoteSuccess;
    this.llChapterUploadSuccess = llChapterUploadSuccess;
    this.tvNoteSuccessTitle = tvNoteSuccessTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseChapterUploadSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is attached by hand after inflation, never by the inflater; with attachToParent true
   * and a null parent, the addView call throws.
   */
  @NonNull
  public static LayoutCourseChapterUploadSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_course_chapter_upload_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseChapterUploadSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it names the view
    // that was not found.
    missingId: {
      id = R.id.btn_repeat_upload;
      AppCompatButton btnRepeatUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeatUpload == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_note_success;
      QMUIRadiusImageView ivNoteSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteSuccess == null) {
        break missingId;
      }

      // No search is needed for the root; the cast throws ClassCastException if the view passed to
      // bind is not a RelativeLayout.
      RelativeLayout llChapterUploadSuccess = (RelativeLayout) rootView;

      id = R.id.tv_note_success_title;
      AppCompatTextView tvNoteSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteSuccessTitle == null) {
        break missingId;
      }

      return new LayoutCourseChapterUploadSuccessBinding((RelativeLayout) rootView, btnRepeatUpload,
          btnSure, ivNoteSuccess, llChapterUploadSuccess, tvNoteSuccessTitle);
    }
    // getResourceName turns the id into a readable name, for example
    // package:id/tv_note_success_title if that last lookup failed, and the NullPointerException
    // message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
