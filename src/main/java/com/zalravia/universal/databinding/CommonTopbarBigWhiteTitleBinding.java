/*
 * Wraps the common_topbar_big_white_title layout in typed references to its back arrow, right-hand
 * text and title views. inflate creates the layout and hands the root to bind. bind checks that
 * each required child exists and only then calls the private constructor, so a constructed
 * instance has no null fields.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

/**
 * 白色顶部背景栏，左边箭头，右边文字，中间标题
 */
public final class CommonTopbarBigWhiteTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopbarBack;

  /**
   * Declared as a plain TextView, so callers get only TextView methods on the right-hand text.
   */
  @NonNull
  public final TextView tvTopbarRight;

  @NonNull
  public final CustomFontTextView tvTopbarTitle;

  private CommonTopbarBigWhiteTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTopbarBack, @NonNull TextView tvTopbarRight,
      @NonNull CustomFontTextView tvTopbarTitle) {
    this.rootView = rootView;
    this.ivTopbarBack = ivTopbarBack;
    this.tvTopbarRight = tvTopbarRight;
    this.tvTopbarTitle = tvTopbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTopbarBigWhiteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTopbarBigWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being added
    // to it; the addView call below does the attaching, and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_topbar_big_white_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTopbarBigWhiteTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back arrow, right text, title. The first null breaks out with id still naming
    // that view and skips the lookups after it.
    missingId: {
      id = R.id.iv_topbar_back;
      AppCompatImageView ivTopbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarBack == null) {
        break missingId;
      }

      id = R.id.tv_topbar_right;
      TextView tvTopbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarRight == null) {
        break missingId;
      }

      id = R.id.tv_topbar_title;
      CustomFontTextView tvTopbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a
      // ConstraintLayout and also lacks a child therefore fails with the missing-id error, not a
      // ClassCastException.
      return new CommonTopbarBigWhiteTitleBinding((ConstraintLayout) rootView, ivTopbarBack,
          tvTopbarRight, tvTopbarTitle);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
