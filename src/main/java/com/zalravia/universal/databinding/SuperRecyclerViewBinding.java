/*
 * Wraps the super_recycler_view layout, whose root is itself the SuperRecyclerView, in a binding
 * that needs no child lookups. inflate builds the view, and bind only checks for null and casts
 * the root, so both fields point at one object.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravia.common.widget.recyclerview.SuperRecyclerView;
import com.zalravia.universal.R;

public final class SuperRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final SuperRecyclerView rootView;

  /**
   * The same instance that getRoot returns.
   */
  @NonNull
  public final SuperRecyclerView superRecyclerView;

  private SuperRecyclerViewBinding(@NonNull SuperRecyclerView rootView,
      @NonNull SuperRecyclerView superRecyclerView) {
    this.rootView = rootView;
    this.superRecyclerView = superRecyclerView;
  }

  @Override
  @NonNull
  public SuperRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.super_recycler_view, parent, false);
    // parent must be non-null when attachToParent is true, since the root is added to it by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecyclerViewBinding bind(@NonNull View rootView) {
    // Explicit check, because with no child lookups nothing else here would reject a null root;
    // the message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a SuperRecyclerView.
    SuperRecyclerView superRecyclerView = (SuperRecyclerView) rootView;

    return new SuperRecyclerViewBinding((SuperRecyclerView) rootView, superRecyclerView);
  }
}
