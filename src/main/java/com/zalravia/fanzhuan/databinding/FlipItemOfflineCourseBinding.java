/*
 * Binds the flip_item_offline_course layout, a QMUILinearLayout root holding the views tv_mpa_size
 * and tv_title, to typed fields through inflate or bind, and throws if either view is absent.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

public final class FlipItemOfflineCourseBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvMpaSize;

  @NonNull
  public final CustomFontTextView tvTitle;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private FlipItemOfflineCourseBinding(@NonNull QMUILinearLayout rootView,
      @NonNull AppCompatTextView tvMpaSize, @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.tvMpaSize = tvMpaSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipItemOfflineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipItemOfflineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root for bind. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.flip_item_offline_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipItemOfflineCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // tv_mpa_size is tried first, so if both views are absent the exception names tv_mpa_size.
    missingId: {
      id = R.id.tv_mpa_size;
      AppCompatTextView tvMpaSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMpaSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The view with ID tv_title must be a CustomFontTextView, or the typed assignment throws
      // ClassCastException.
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a QMUILinearLayout, or this cast throws ClassCastException.
      return new FlipItemOfflineCourseBinding((QMUILinearLayout) rootView, tvMpaSize, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
