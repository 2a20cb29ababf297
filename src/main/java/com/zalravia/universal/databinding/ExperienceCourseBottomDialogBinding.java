/*
 * Binds the experience_course_bottom_dialog layout, a FrameLayout root holding a close image, a
 * QMUIButton, a QMUIRadiusImageView and three AppCompatTextViews. Callers obtain it through
 * inflate or bind and then use the public fields directly. bind looks up the six children in the
 * order the fields are declared and throws a NullPointerException naming the first missing id.
 * Only after all six succeed does it cast the root and call the private constructor.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class ExperienceCourseBottomDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which is typed as FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView experienceCourseClose;

  @NonNull
  public final QMUIButton experienceCourseConfirm;

  @NonNull
  public final QMUIRadiusImageView experienceCourseImage;

  @NonNull
  public final AppCompatTextView experienceCourseName;

  @NonNull
  public final AppCompatTextView experienceCourseUnitDesc;

  @NonNull
  public final AppCompatTextView experienceCourseUnitName;

  /**
   * Only bind reaches this, with every argument already checked non-null.
   */
  private ExperienceCourseBottomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView experienceCourseClose, @NonNull QMUIButton experienceCourseConfirm,
      @NonNull QMUIRadiusImageView experienceCourseImage,
      @NonNull AppCompatTextView experienceCourseName,
      @NonNull AppCompatTextView experienceCourseUnitDesc,
      @NonNull AppCompatTextView experienceCourseUnitName) {
    this.rootView = rootView;
    this.experienceCourseClose = experienceCourseClose;
    this.experienceCourseConfirm = experienceCourseConfirm;
    this.experienceCourseImage = experienceCourseImage;
    this.experienceCourseName = experienceCourseName;
    this.experienceCourseUnitDesc = experienceCourseUnitDesc;
    this.experienceCourseUnitName = experienceCourseUnitName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperienceCourseBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach; the returned root is
    // unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperienceCourseBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout's root and not the parent; the
    // parent, if any, only contributes layout params. Attaching separately keeps the cast in bind
    // valid, and a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.experience_course_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperienceCourseBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw after the block, carrying the id set just
    // before the failed lookup. If experience_course_image is missing, the search stops there and
    // the three text views after it are never searched.
    missingId: {
      id = R.id.experience_course_close;
      ImageView experienceCourseClose = ViewBindings.findChildViewById(rootView, id);
      if (experienceCourseClose == null) {
        break missingId;
      }

      id = R.id.experience_course_confirm;
      QMUIButton experienceCourseConfirm = ViewBindings.findChildViewById(rootView, id);
      if (experienceCourseConfirm == null) {
        break missingId;
      }

      id = R.id.experience_course_image;
      QMUIRadiusImageView experienceCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (experienceCourseImage == null) {
        break missingId;
      }

      id = R.id.experience_course_name;
      AppCompatTextView experienceCourseName = ViewBindings.findChildViewById(rootView, id);
      if (experienceCourseName == null) {
        break missingId;
      }

      id = R.id.experience_course_unit_desc;
      AppCompatTextView experienceCourseUnitDesc = ViewBindings.findChildViewById(rootView, id);
      if (experienceCourseUnitDesc == null) {
        break missingId;
      }

      id = R.id.experience_course_unit_name;
      AppCompatTextView experienceCourseUnitName = ViewBindings.findChildViewById(rootView, id);
      if (experienceCourseUnitName == null) {
        break missingId;
      }

      return new ExperienceCourseBottomDialogBinding((FrameLayout) rootView, experienceCourseClose,
          experienceCourseConfirm, experienceCourseImage, experienceCourseName,
          experienceCourseUnitDesc, experienceCourseUnitName);
    }
    // The message uses the resource name of the missing id rather than its number, so the failing
    // view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
