/*
 * Wraps the activity_transparent_ipa_layout layout, whose root is a LinearLayout with no child
 * views exposed. The inflate overloads and bind only carry that root, so the binding serves to
 * inflate the layout and return its root through getRoot.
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

public final class ActivityTransparentIpaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityTransparentIpaLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransparentIpaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransparentIpaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root instead of parent; attaching, if
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transparent_ipa_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransparentIpaLayoutBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new ActivityTransparentIpaLayoutBinding((LinearLayout) rootView);
  }
}
