/*
 * Binds the guide_dub_act layout, whose root must be a ConstraintLayout, and one required child,
 * top. The inflate overloads inflate the layout and delegate to bind, which builds the binding or
 * throws if top is absent.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class GuideDubActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever widget carries id top is accepted without a cast failure.
   */
  @NonNull
  public final View top;

  private GuideDubActBinding(@NonNull ConstraintLayout rootView, @NonNull View top) {
    this.rootView = rootView;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideDubActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideDubActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_dub_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Adds the root to the parent only when asked, and then requires parent to be non-null.
    return bind(root);
  }

  @NonNull
  public static GuideDubActBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new GuideDubActBinding((ConstraintLayout) rootView, top);
    }
    // Only reached when the lookup for top returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
