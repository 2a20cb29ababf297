/*
 * Binds the item_course_score_star_badrecord layout, a RelativeLayout root holding one required
 * child, lv, of type ListViewWithMeasure. Inflation ends in bind, which finds lv by id and throws
 * with its resource name when it is absent, so the lv field is never null.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;
import com.zalravia.universal.view.ListViewWithMeasure;

public final class ItemCourseScoreStarBadrecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListViewWithMeasure lv;

  /**
   * Private; bind calls it only after lv has been found.
   */
  private ItemCourseScoreStarBadrecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ListViewWithMeasure lv) {
    this.rootView = rootView;
    this.lv = lv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseScoreStarBadrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseScoreStarBadrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; the parent, when non-null, still
    // supplies LayoutParams and is required if attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_score_star_badrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseScoreStarBadrecordBinding bind(@NonNull View rootView) {
    // The list view is required; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lv;
      ListViewWithMeasure lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemCourseScoreStarBadrecordBinding((RelativeLayout) rootView, lv);
    }
    // Reached only when lv was not found, so the message always names lv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
