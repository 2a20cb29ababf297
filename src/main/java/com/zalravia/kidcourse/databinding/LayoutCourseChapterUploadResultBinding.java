/*
 * Gives typed access to the views of R.layout.layout_course_chapter_upload_result. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds each required child by id
 * and hands them all to the private constructor. The root must be a RelativeLayout and is stored
 * twice, as rootView and as llChapterUploadResult. A missing child makes bind throw, so no
 * instance has a null field.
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

public final class LayoutCourseChapterUploadResultBinding implements ViewBinding {
  /**
   * Same object as llChapterUploadResult; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnRepeatUpload;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final QMUIRadiusImageView ivChapterUploadNote;

  @NonNull
  public final RelativeLayout llChapterUploadResult;

  @NonNull
  public final AppCompatTextView tvChapterUploadTitle;

  private LayoutCourseChapterUploadResultBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnRepeatUpload, @NonNull AppCompatButton btnSure,
      @NonNull QMUIRadiusImageView ivChapterUploadNote,
      @NonNull RelativeLayout llChapterUploadResult,
      @NonNull AppCompatTextView tvChapterUploadTitle) {
    this.rootView = rootView;
    this.btnRepeatUpload = btnRepeatUpload;
    this.btnSure = btnSure;
    this.ivChapterUploadNote = ivChapterUploadNote;
    this.llChapterUploadResult = llChapterUploadResult;
    this.tvChapterUploadTitle = tvChapterUploadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not turned into layout
   * parameters, and the view stays detached.
   */
  @NonNull
  public static LayoutCourseChapterUploadResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent only supplies layout parameters during inflation, and addView attaches the view
   * afterwards, so parent must be non-null whenever attachToParent is true or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static LayoutCourseChapterUploadResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_course_chapter_upload_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseChapterUploadResultBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id it searched
    // for; lookups run in field order, so only the first missing view is reported.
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

      id = R.id.iv_chapter_upload_note;
      QMUIRadiusImageView ivChapterUploadNote = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterUploadNote == null) {
        break missingId;
      }

      // Taken from the root instead of looked up; a root of another type fails here with
      // ClassCastException.
      RelativeLayout llChapterUploadResult = (RelativeLayout) rootView;

      id = R.id.tv_chapter_upload_title;
      AppCompatTextView tvChapterUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterUploadTitle == null) {
        break missingId;
      }

      return new LayoutCourseChapterUploadResultBinding((RelativeLayout) rootView, btnRepeatUpload,
          btnSure, ivChapterUploadNote, llChapterUploadResult, tvChapterUploadTitle);
    }
    // Example: if btn_sure is the first view not found, id equals R.id.btn_sure and the message
    // ends with its full resource name, in the form package:id/btn_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
