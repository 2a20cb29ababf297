/*
 * Binds the item_course_score_star_active_record_no layout and exposes nothing but its
 * RelativeLayout root; both inflate overloads lead to bind, which only null-checks and casts.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravia.universal.R;

public final class ItemCourseScoreStarActiveRecordNoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemCourseScoreStarActiveRecordNoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseScoreStarActiveRecordNoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseScoreStarActiveRecordNoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the layout root rather than the parent; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_course_score_star_active_record_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseScoreStarActiveRecordNoBinding bind(@NonNull View rootView) {
    // Without this check the null would pass through the cast and produce a binding whose getRoot
    // is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for a root other than a RelativeLayout.
    return new ItemCourseScoreStarActiveRecordNoBinding((RelativeLayout) rootView);
  }
}
