/*
 * Wraps the activity_kids_login layout, whose RelativeLayout root is its only bound view. inflate
 * creates the layout and passes its root to bind, which null-checks it and casts it to
 * RelativeLayout.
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

public final class ActivityKidsLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityKidsLoginBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKidsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKidsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; it is added to parent
    // afterwards only if requested.
    View root = inflater.inflate(R.layout.activity_kids_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKidsLoginBinding bind(@NonNull View rootView) {
    // No child ids are looked up, so this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityKidsLoginBinding((RelativeLayout) rootView);
  }
}
