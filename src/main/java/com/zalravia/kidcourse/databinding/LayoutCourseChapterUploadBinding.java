/*
 * Binds the layout_course_chapter_upload layout, whose root is a LinearLayoutCompat rather than a
 * RelativeLayout, holding two image views, a QMUIRadiusImageView and two text views. bind searches
 * for the five children by id and throws a NullPointerException naming the first one absent.
 * BottomSheetCourseNoteBinding also calls bind on the view it finds under layout_upload.
 */
package com.zalravia.kidcourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.kidcourse.R;

public final class LayoutCourseChapterUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivChapterAdd;

  @NonNull
  public final AppCompatImageView ivChapterCamera;

  @NonNull
  public final QMUIRadiusImageView ivNoteExample;

  /**
   * Same object as rootView: it is the root itself, not a child found by id.
   */
  @NonNull
  public final LinearLayoutCompat llChapterUpload;

  @NonNull
  public final AppCompatTextView tvLookNote;

  @NonNull
  public final AppCompatTextView tvUploadTips;

  private LayoutCourseChapterUploadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivChapterAdd, @NonNull AppCompatImageView ivChapterCamera,
      @NonNull QMUIRadiusImageView ivNoteExample, @NonNull LinearLayoutCompat llChapterUpload,
      @NonNull AppCompatTextView tvLookNote, @NonNull AppCompatTextView tvUploadTips) {
    this.rootView = rootView;
    this.ivChapterAdd = ivChapterAdd;
    this.ivChapterCamera = ivChapterCamera;
    this.ivNoteExample = ivNoteExample;
    this.llChapterUpload = llChapterUpload;
    this.tvLookNote = tvLookNote;
    this.tvUploadTips = tvUploadTips;
  }

  /**
   * Returns the narrower LinearLayoutCompat type, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseChapterUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseChapterUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root rather than parent. addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_course_chapter_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseChapterUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_chapter_add;
      AppCompatImageView ivChapterAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterAdd == null) {
        break missingId;
      }

      id = R.id.iv_chapter_camera;
      AppCompatImageView ivChapterCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterCamera == null) {
        break missingId;
      }

      // The search covers only descendants of this root, so a view with the same id in the
      // chapter-correct section of the bottom sheet is not picked up.
      id = R.id.iv_note_example;
      QMUIRadiusImageView ivNoteExample = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteExample == null) {
        break missingId;
      }

      // The cast needs no lookup and leaves id unchanged. A root of another type throws
      // ClassCastException here, before tv_look_note and tv_upload_tips are checked.
      LinearLayoutCompat llChapterUpload = (LinearLayoutCompat) rootView;

      id = R.id.tv_look_note;
      AppCompatTextView tvLookNote = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNote == null) {
        break missingId;
      }

      id = R.id.tv_upload_tips;
      AppCompatTextView tvUploadTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTips == null) {
        break missingId;
      }

      return new LayoutCourseChapterUploadBinding((LinearLayoutCompat) rootView, ivChapterAdd,
          ivChapterCamera, ivNoteExample, llChapterUpload, tvLookNote, tvUploadTips);
    }
    // Reached only through a break, with id at the failed lookup, for example tv_upload_tips when
    // only that text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
