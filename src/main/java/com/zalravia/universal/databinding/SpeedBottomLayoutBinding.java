/*
 * Wraps the speed_bottom_layout tree, which has a LinearLayout root and no child views exposed by
 * id, so the binding holds only the root. inflate creates the tree and hands it to bind, which
 * casts and stores it.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravia.universal.R;

/**
 * This type represents the root view of the <code>speed_bottom_layout</code>
 * resource layout file.
 */
public final class SpeedBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SpeedBottomLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.speed_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedBottomLayoutBinding bind(@NonNull View rootView) {
    // Needed because, with no id lookup that could fail, casting null would succeed and yield a
    // binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new SpeedBottomLayoutBinding((LinearLayout) rootView);
  }
}
