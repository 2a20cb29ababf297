/*
 * Binds the item_course_sort_head layout, which exposes no child views, so the binding holds only
 * its root RelativeLayout. bind needs no ID lookups, and inflate passes the new view straight to
 * it.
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

public final class ItemCourseSortHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemCourseSortHeadBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSortHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSortHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_sort_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSortHeadBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null, so this check is what keeps rootView non-null; it
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCourseSortHeadBinding((RelativeLayout) rootView);
  }
}
