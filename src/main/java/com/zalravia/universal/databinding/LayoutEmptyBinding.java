/*
 * Binds layout_empty, whose root is an EmptyLayout with no child views exposed. inflate builds the
 * tree and bind only checks and casts the root, which getRoot then returns.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravia.universal.R;
import com.zalravia.universal.view.EmptyLayout;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final EmptyLayout rootView;

  /**
   * Private; instances come only from bind, after the null check and the cast.
   */
  private LayoutEmptyBinding(@NonNull EmptyLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EmptyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches during inflation; attaching is a separate addView call, so parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException naming rootView; a root that is not an EmptyLayout
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEmptyBinding((EmptyLayout) rootView);
  }
}
