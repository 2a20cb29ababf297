/*
 * Binds the activity_wx layout, which exposes no child views. bind only checks for null and casts
 * the root to RelativeLayout, and the inflate methods build the tree and delegate to bind.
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

public final class ActivityWxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityWxBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this explicit check is the only guard: a null root is
    // rejected with a message before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWxBinding((RelativeLayout) rootView);
  }
}
