/*
 * Binds the recycler footer layout, whose only view is its SimpleProgressView root, so there are
 * no children to look up. inflate creates the view detached, adds it to the parent if asked, and
 * hands it to bind.
 */
package com.zalravia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravia.common.R;
import com.zalravia.common.widget.recyclerview.SimpleProgressView;

public final class LayoutRecyclerFooterBinding implements ViewBinding {
  @NonNull
  private final SimpleProgressView rootView;

  private LayoutRecyclerFooterBinding(@NonNull SimpleProgressView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleProgressView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recycler_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerFooterBinding bind(@NonNull View rootView) {
    // With no child lookups that can fail, a null root is the only case that raises this
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a SimpleProgressView; a root of any other type throws ClassCastException.
    return new LayoutRecyclerFooterBinding((SimpleProgressView) rootView);
  }
}
