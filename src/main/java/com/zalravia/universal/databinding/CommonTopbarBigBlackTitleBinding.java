/*
 * Holds typed references to the views of the common_topbar_big_black_title layout: a back arrow, a
 * title and right-hand text on a ConstraintLayout root. Callers either inflate the layout or pass
 * an already inflated root to bind. bind looks up each required child by id and only then builds
 * the instance. The fields are final, so the references stay fixed for the life of the object.
 */
package com.zalravia.universal.databinding;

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

import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

/**
 * 带左边箭头返回，标题，右边文字的topbar
 */
public final class CommonTopbarBigBlackTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself into this field instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clTopbarBg;

  @NonNull
  public final AppCompatImageView ivTopbarBack;

  @NonNull
  public final AppCompatTextView tvTopbarRight;

  @NonNull
  public final CustomFontTextView tvTopbarTitle;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private CommonTopbarBigBlackTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopbarBg, @NonNull AppCompatImageView ivTopbarBack,
      @NonNull AppCompatTextView tvTopbarRight, @NonNull CustomFontTextView tvTopbarTitle) {
    this.rootView = rootView;
    this.clTopbarBg = clTopbarBg;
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
  public static CommonTopbarBigBlackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no container to build its layout params from and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTopbarBigBlackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached by the explicit addView below; parent is
    // only used here for layout params. When attachToParent is true, parent must be non-null or
    // addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.common_topbar_big_black_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTopbarBigBlackTitleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so a break leaves it on the first missing
    // child. For example, if the back arrow is found but tv_topbar_right is absent, the block
    // exits with id = R.id.tv_topbar_right and the title is never searched.
    missingId: {
      // This cast throws ClassCastException if the root is not a ConstraintLayout, before any
      // child is checked.
      ConstraintLayout clTopbarBg = (ConstraintLayout) rootView;
      id = R.id.iv_topbar_back;
      AppCompatImageView ivTopbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarBack == null) {
        break missingId;
      }

      id = R.id.tv_topbar_right;
      AppCompatTextView tvTopbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarRight == null) {
        break missingId;
      }

      id = R.id.tv_topbar_title;
      CustomFontTextView tvTopbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarTitle == null) {
        break missingId;
      }

      return new CommonTopbarBigBlackTitleBinding((ConstraintLayout) rootView, clTopbarBg,
          ivTopbarBack, tvTopbarRight, tvTopbarTitle);
    }
    // Turns the numeric id into its resource name, so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
