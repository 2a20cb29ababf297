/*
 * Binds the bottom_sheet_course_note layout, whose RelativeLayout root holds four child sections
 * that each get their own binding object. Both inflate overloads end in bind. bind finds each
 * section by id, binds it at once, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.zalravia.kidcourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.kidcourse.R;

public final class BottomSheetCourseNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built by passing the view found under layout_correct to
   * LayoutCourseChapterCorrectBinding.bind, which casts it to RelativeLayout, so that child must
   * be one.
   */
  @NonNull
  public final LayoutCourseChapterCorrectBinding layoutCorrect;

  /**
   * Built from the view under layout_upload, which LayoutCourseChapterUploadBinding.bind casts to
   * LinearLayoutCompat.
   */
  @NonNull
  public final LayoutCourseChapterUploadBinding layoutUpload;

  @NonNull
  public final LayoutCourseChapterUploadResultBinding layoutUploadResult;

  @NonNull
  public final LayoutCourseChapterUploadSuccessBinding layoutUploadSuccess;

  /**
   * Same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout rlChapterUpload;

  private BottomSheetCourseNoteBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCourseChapterCorrectBinding layoutCorrect,
      @NonNull LayoutCourseChapterUploadBinding layoutUpload,
      @NonNull LayoutCourseChapterUploadResultBinding layoutUploadResult,
      @NonNull LayoutCourseChapterUploadSuccessBinding layoutUploadSuccess,
      @NonNull RelativeLayout rlChapterUpload) {
    this.rootView = rootView;
    this.layoutCorrect = layoutCorrect;
    this.layoutUpload = layoutUpload;
    this.layoutUploadResult = layoutUploadResult;
    this.layoutUploadSuccess = layoutUploadSuccess;
    this.rlChapterUpload = rlChapterUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCourseNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCourseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not parent, and bind needs
    // that root. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_course_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCourseNoteBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id at the first missing view,
    // which the code after the block puts in the message.
    missingId: {
      id = R.id.layout_correct;
      View layoutCorrect = ViewBindings.findChildViewById(rootView, id);
      if (layoutCorrect == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup, so an exception naming one of that section's
      // own ids propagates before the later sections are searched.
      LayoutCourseChapterCorrectBinding binding_layoutCorrect = LayoutCourseChapterCorrectBinding.bind(layoutCorrect);

      id = R.id.layout_upload;
      View layoutUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpload == null) {
        break missingId;
      }
      LayoutCourseChapterUploadBinding binding_layoutUpload = LayoutCourseChapterUploadBinding.bind(layoutUpload);

      id = R.id.layout_upload_result;
      View layoutUploadResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadResult == null) {
        break missingId;
      }
      LayoutCourseChapterUploadResultBinding binding_layoutUploadResult = LayoutCourseChapterUploadResultBinding.bind(layoutUploadResult);

      id = R.id.layout_upload_success;
      View layoutUploadSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadSuccess == null) {
        break missingId;
      }
      LayoutCourseChapterUploadSuccessBinding binding_layoutUploadSuccess = LayoutCourseChapterUploadSuccessBinding.bind(layoutUploadSuccess);

      // There is no lookup here, so a root that is not a RelativeLayout throws ClassCastException
      // instead of the missing-id error.
      RelativeLayout rlChapterUpload = (RelativeLayout) rootView;

      return new BottomSheetCourseNoteBinding((RelativeLayout) rootView, binding_layoutCorrect,
          binding_layoutUpload, binding_layoutUploadResult, binding_layoutUploadSuccess,
          rlChapterUpload);
    }
    // getResourceName gives the package:type/entry form, for instance ending in id/layout_upload
    // when that section is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
