/*
 * Wraps the activity_uni layout, whose root is a single AppCompatImageView with no children bound.
 * inflate inflates the layout and passes the root to bind, which only checks for null and casts
 * before wrapping it.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zalravia.universal.R;

public final class ActivityUniBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ActivityUniBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the image view itself rather than parent; attaching, when
    // requested, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_uni, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUniBinding bind(@NonNull View rootView) {
    // With nothing to look up, a null root is the only failure bind reports by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be an AppCompatImageView; a different root type fails here
    // with ClassCastException.
    return new ActivityUniBinding((AppCompatImageView) rootView);
  }
}
