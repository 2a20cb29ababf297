/*
 * Wraps the old_sys_partlist_rcv_headview layout, which binds no children, so the binding holds
 * only its LinearLayout root. inflate builds the tree and bind wraps it.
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

public final class OldSysPartlistRcvHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OldSysPartlistRcvHeadviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldSysPartlistRcvHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldSysPartlistRcvHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.old_sys_partlist_rcv_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldSysPartlistRcvHeadviewBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so this explicit test is what turns a null root into a
    // NullPointerException with message rootView. There are no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new OldSysPartlistRcvHeadviewBinding((LinearLayout) rootView);
  }
}
