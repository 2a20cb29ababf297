/*
 * Binds the activity_combine_class layout, whose only child looked up by id is an included top
 * bar, to a typed binding. bind finds the include by its id and hands that view to
 * CommonTopbarBlackTitleBinding.bind, so the nested binding's lookups start from the include's
 * root.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivityCombineClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view; callers reach the top bar's children through it.
   */
  @NonNull
  public final CommonTopbarBlackTitleBinding topbar;

  private ActivityCombineClassBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopbarBlackTitleBinding topbar) {
    this.rootView = rootView;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCombineClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCombineClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens in the next step and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_combine_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCombineClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Reached only once the include is found, so the missing-id message below can only name
      // R.id.topbar.
      CommonTopbarBlackTitleBinding binding_topbar = CommonTopbarBlackTitleBinding.bind(topbar);

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ActivityCombineClassBinding((LinearLayout) rootView, binding_topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
