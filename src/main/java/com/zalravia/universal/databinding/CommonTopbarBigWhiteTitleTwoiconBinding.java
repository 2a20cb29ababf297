/*
 * Binds the common_topbar_big_white_title_twoicon layout: a ConstraintLayout root holding a back
 * arrow, two right-hand icons and a title. Two entry points lead to the same check. inflate builds
 * the view tree and calls bind, while bind alone works on a tree inflated elsewhere. bind finds
 * four required children in a fixed order and throws on the first one missing, so callers get
 * either a complete binding or an exception.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

public final class CommonTopbarBigWhiteTitleTwoiconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopbarBack;

  /**
   * ivTopbarRight and ivTopbarRight1 are separate views, found under the separate ids
   * iv_topbar_right and iv_topbar_right1.
   */
  @NonNull
  public final AppCompatImageView ivTopbarRight;

  @NonNull
  public final AppCompatImageView ivTopbarRight1;

  @NonNull
  public final CustomFontTextView tvTopbarTitle;

  private CommonTopbarBigWhiteTitleTwoiconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTopbarBack, @NonNull AppCompatImageView ivTopbarRight,
      @NonNull AppCompatImageView ivTopbarRight1, @NonNull CustomFontTextView tvTopbarTitle) {
    this.rootView = rootView;
    this.ivTopbarBack = ivTopbarBack;
    this.ivTopbarRight = ivTopbarRight;
    this.ivTopbarRight1 = ivTopbarRight1;
    this.tvTopbarTitle = tvTopbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTopbarBigWhiteTitleTwoiconBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTopbarBigWhiteTitleTwoiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or the addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.common_topbar_big_white_title_twoicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTopbarBigWhiteTitleTwoiconBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each break jumps past the return to the error code below, with id set
    // to the view that was not found. For example, if only iv_topbar_right1 is missing, the first
    // two lookups succeed, id becomes R.id.iv_topbar_right1, and the title lookup never runs.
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

      id = R.id.iv_topbar_right1;
      AppCompatImageView ivTopbarRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarRight1 == null) {
        break missingId;
      }

      id = R.id.tv_topbar_title;
      CustomFontTextView tvTopbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarTitle == null) {
        break missingId;
      }

      // rootView is cast here, after all four lookups, so a missing child is reported before a
      // wrong root type.
      return new CommonTopbarBigWhiteTitleTwoiconBinding((ConstraintLayout) rootView, ivTopbarBack,
          ivTopbarRight, ivTopbarRight1, tvTopbarTitle);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
