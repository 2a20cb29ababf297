/*
 * Binds common_topbar_black_title_icon, which has a back arrow, a right-hand icon and a
 * custom-font title on a ConstraintLayout root. Both inflate overloads end in bind. bind searches
 * the three children by id in a fixed order and either returns a complete binding or throws naming
 * the first view it could not find.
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

/**
 * 带左边箭头返回，标题，右边图标的topbar
 */
public final class CommonTopbarBlackTitleIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopbarBack;

  /**
   * A right-hand image; this layout has no right-hand text view to bind.
   */
  @NonNull
  public final AppCompatImageView ivTopbarRight;

  @NonNull
  public final CustomFontTextView tvTopbarTitle;

  private CommonTopbarBlackTitleIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTopbarBack, @NonNull AppCompatImageView ivTopbarRight,
      @NonNull CustomFontTextView tvTopbarTitle) {
    this.rootView = rootView;
    this.ivTopbarBack = ivTopbarBack;
    this.ivTopbarRight = ivTopbarRight;
    this.tvTopbarTitle = tvTopbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTopbarBlackTitleIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTopbarBlackTitleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false; attaching is done below with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.common_topbar_black_title_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTopbarBlackTitleIconBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, if the title is the only missing child, both
    // icons are found, id ends as R.id.tv_topbar_title, and control falls to the throw below.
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

      id = R.id.tv_topbar_title;
      CustomFontTextView tvTopbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarTitle == null) {
        break missingId;
      }

      // The root cast happens after all three lookups, so a missing child is reported first.
      return new CommonTopbarBlackTitleIconBinding((ConstraintLayout) rootView, ivTopbarBack,
          ivTopbarRight, tvTopbarTitle);
    }
    // Maps the id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
