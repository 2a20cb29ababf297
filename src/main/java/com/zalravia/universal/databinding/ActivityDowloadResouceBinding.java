/*
 * Inflates or wraps the activity_dowload_resouce layout and exposes its ConstraintLayout root, a
 * second reference clContent, and two children: ivLoading and tvDesc. Both inflate overloads
 * delegate to bind. bind resolves the children by id and builds the binding, or throws naming the
 * first missing one.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivityDowloadResouceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private so that bind is the single entry point, and all fields are assigned once with non-null
   * views.
   */
  private ActivityDowloadResouceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivLoading, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivLoading = ivLoading;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDowloadResouceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDowloadResouceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching relies on the explicit addView below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_dowload_resouce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDowloadResouceBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // clContent is the root itself, cast rather than searched for, so it can never be missing
      // and never sets id. A root of another type fails here with ClassCastException.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // If iv_loading is absent, id is R.id.iv_loading at the break and tv_desc is never searched.
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // rootView and clContent refer to the same object, so both the root and the clContent field
      // point at it.
      return new ActivityDowloadResouceBinding((ConstraintLayout) rootView, clContent, ivLoading,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
