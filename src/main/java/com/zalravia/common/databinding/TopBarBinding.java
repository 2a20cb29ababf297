/*
 * Binds the top_bar layout, a ConstraintLayout holding four image and text views for the back,
 * title and right-side controls. Both inflate overloads end in bind. bind resolves the four
 * children in a fixed order and builds the binding only when every one is present, reporting the
 * first missing id by name in a NullPointerException. The binding keeps only these references and
 * the root.
 */
package com.zalravia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.R;

public final class TopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopbarBack;

  @NonNull
  public final AppCompatImageView ivTopbarRight;

  @NonNull
  public final AppCompatTextView tvTopbarRight;

  @NonNull
  public final AppCompatTextView tvTopbarTitle;

  private TopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTopbarBack, @NonNull AppCompatImageView ivTopbarRight,
      @NonNull AppCompatTextView tvTopbarRight, @NonNull AppCompatTextView tvTopbarTitle) {
    this.rootView = rootView;
    this.ivTopbarBack = ivTopbarBack;
    this.ivTopbarRight = ivTopbarRight;
    this.tvTopbarRight = tvTopbarRight;
    this.tvTopbarTitle = tvTopbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout parameters. Adding the
    // view is done separately below and requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarBinding bind(@NonNull View rootView) {
    int id;
    // For example, if iv_topbar_back and iv_topbar_right are found but tv_topbar_right is missing,
    // the break leaves id at R.id.tv_topbar_right and the title lookup never runs.
    missingId: {
      id = R.id.iv_topbar_back;
      AppCompatImageView ivTopbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarBack == null) {
        break missingId;
      }

      id = R.id.iv_topbar_right;
      AppCompatImageView ivTopbarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarRight == null) {
        break missingId;
      }

      id = R.id.tv_topbar_right;
      AppCompatTextView tvTopbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarRight == null) {
        break missingId;
      }

      id = R.id.tv_topbar_title;
      AppCompatTextView tvTopbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown.
      return new TopBarBinding((ConstraintLayout) rootView, ivTopbarBack, ivTopbarRight,
          tvTopbarRight, tvTopbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
