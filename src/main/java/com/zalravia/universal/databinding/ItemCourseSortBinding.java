/*
 * Binds the item_course_sort layout and exposes its root RelativeLayout twice, as getRoot and as
 * rlMain, plus the rlSortBack RelativeLayout and the tvText TextView. bind fills rlMain from the
 * root before any lookup. It then finds the other two children or throws a NullPointerException
 * naming the missing one.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemCourseSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlSortBack;

  @NonNull
  public final TextView tvText;

  private ItemCourseSortBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlSortBack, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.rlMain = rlMain;
    this.rlSortBack = rlSortBack;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSortBinding bind(@NonNull View rootView) {
    // The root view itself is the rlMain view
    RelativeLayout rlMain = (RelativeLayout) rootView;

    // rlMain is taken by cast rather than looked up because ViewBindings.findChildViewById skips
    // the given view itself and so would never return the root; a root that is not a
    // RelativeLayout fails that cast with ClassCastException before any lookup.
    int id;
    missingId: {
      id = R.id.rl_sort_back;
      RelativeLayout rlSortBack = ViewBindings.findChildViewById(rootView, id);
      if (rlSortBack == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The same root object fills both rootView and rlMain, so changes made through either field
      // affect one view.
      return new ItemCourseSortBinding((RelativeLayout) rootView, rlMain, rlSortBack, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
