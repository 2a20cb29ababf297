/*
 * Binds the fragment_read_mode layout: a FrameLayout root, a NestedScrollView and a
 * LinearLayoutCompat, each found by ID. inflate and bind form a single path. inflate produces the
 * tree, and bind checks both children before building the holder with final fields.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class FragmentReadModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat readModelLayout;

  @NonNull
  public final NestedScrollView readModelLayoutNest;

  private FragmentReadModeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat readModelLayout, @NonNull NestedScrollView readModelLayoutNest) {
    this.rootView = rootView;
    this.readModelLayout = readModelLayout;
    this.readModelLayoutNest = readModelLayoutNest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the explicit addView below is what attaches the
    // root when asked.
    View root = inflater.inflate(R.layout.fragment_read_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadModeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // readModelLayout is checked first, so if both children are absent the message names
    // readModelLayout. readModelLayoutNest is reported only when the first lookup succeeded.
    missingId: {
      id = R.id.readModelLayout;
      LinearLayoutCompat readModelLayout = ViewBindings.findChildViewById(rootView, id);
      if (readModelLayout == null) {
        break missingId;
      }

      id = R.id.readModelLayoutNest;
      NestedScrollView readModelLayoutNest = ViewBindings.findChildViewById(rootView, id);
      if (readModelLayoutNest == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentReadModeBinding((FrameLayout) rootView, readModelLayout,
          readModelLayoutNest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
