/*
 * Wraps the empty_scan_book layout, which exposes no child views, so the binding holds only its
 * LinearLayoutCompat root. inflate builds the layout and hands it to bind, which just checks and
 * casts the root.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zalravia.universal.R;

public final class EmptyScanBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private EmptyScanBookBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyScanBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyScanBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_scan_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyScanBookBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-id path, so a null root is rejected
    // explicitly here. A root of another type still fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyScanBookBinding((LinearLayoutCompat) rootView);
  }
}
