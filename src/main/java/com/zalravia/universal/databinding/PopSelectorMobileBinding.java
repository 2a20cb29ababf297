/*
 * Wraps the pop_selector_mobile layout, with three required RelativeLayout children under a
 * RelativeLayout root. inflate produces the view tree and passes it to bind. bind looks up each
 * child and either builds the binding or throws naming the first id it failed to find. Every field
 * of a returned binding is therefore non-null.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class PopSelectorMobileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlReplace;

  private PopSelectorMobileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlCancel,
      @NonNull RelativeLayout rlReplace) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlCancel = rlCancel;
    this.rlReplace = rlReplace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectorMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectorMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, and a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_selector_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectorMobileBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Because id is reassigned before each lookup, the error path after the block always has the
    // id of the lookup that just failed.
    missingId: {
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_replace;
      RelativeLayout rlReplace = ViewBindings.findChildViewById(rootView, id);
      if (rlReplace == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new PopSelectorMobileBinding((RelativeLayout) rootView, rlBack, rlCancel, rlReplace);
    }
    // For example, with rl_replace absent, rl_back and rl_cancel are found, and the message names
    // rl_replace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
