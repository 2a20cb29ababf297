/*
 * Gives typed access to the activity_ipa_home_layout: a LinearLayout root containing one
 * FrameLayout. The inflate overloads create the layout and pass its root to bind. bind requires
 * the ipaHomeFrameLayout child and otherwise throws a NullPointerException naming that id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivityIpaHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ipaHomeFrameLayout;

  private ActivityIpaHomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ipaHomeFrameLayout) {
    this.rootView = rootView;
    this.ipaHomeFrameLayout = ipaHomeFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpaHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpaHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ipa_home_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpaHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break can only leave id at ipaHomeFrameLayout.
    missingId: {
      id = R.id.ipaHomeFrameLayout;
      FrameLayout ipaHomeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipaHomeFrameLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityIpaHomeLayoutBinding((LinearLayout) rootView, ipaHomeFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
