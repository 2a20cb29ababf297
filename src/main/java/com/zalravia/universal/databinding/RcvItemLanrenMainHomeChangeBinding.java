/*
 * Holds only the root LinearLayout of the rcv_item_lanren_main_home_change layout. No child views
 * are bound, so bind just checks and casts the root.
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

public final class RcvItemLanrenMainHomeChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RcvItemLanrenMainHomeChangeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemLanrenMainHomeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemLanrenMainHomeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.rcv_item_lanren_main_home_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemLanrenMainHomeChangeBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is what turns a null root into a
    // NullPointerException with message rootView, rather than a holder wrapping null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new RcvItemLanrenMainHomeChangeBinding((LinearLayout) rootView);
  }
}
