/*
 * Binds the item_course_score_star_active_play_no layout and exposes only its RelativeLayout root;
 * inflation ends in bind, which performs a null check and a cast and looks up no children.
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

public final class ItemCourseScoreStarActivePlayNoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemCourseScoreStarActivePlayNoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseScoreStarActivePlayNoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseScoreStarActivePlayNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_score_star_active_play_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseScoreStarActivePlayNoBinding bind(@NonNull View rootView) {
    // Rejected here because a cast of null does not throw and would leave getRoot returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails with ClassCastException.
    return new ItemCourseScoreStarActivePlayNoBinding((RelativeLayout) rootView);
  }
}
