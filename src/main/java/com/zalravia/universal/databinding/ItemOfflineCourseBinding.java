/*
 * Holds direct references to the size and title text views of the item_offline_course layout,
 * whose root is a QMUILinearLayout. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each child by ID and only then calls the private constructor, so a built
 * instance always has every field set and never changes.
 */
package com.zalravia.universal.databinding;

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
import com.zalravia.universal.R;

public final class ItemOfflineCourseBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvMpaSize;

  @NonNull
  public final CustomFontTextView tvTitle;

  /**
   * Only bind reaches this, after every lookup has passed.
   */
  private ItemOfflineCourseBinding(@NonNull QMUILinearLayout rootView,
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
  public static ItemOfflineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the new root rather than parent, while
    // parent still supplies LayoutParams; attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_offline_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_mpa_size;
      AppCompatTextView tvMpaSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMpaSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a QMUILinearLayout.
      return new ItemOfflineCourseBinding((QMUILinearLayout) rootView, tvMpaSize, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
