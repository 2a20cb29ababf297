/*
 * Gives typed access to common_topbar_black_title: a back arrow, a right icon, right-hand text and
 * a title inside a ConstraintLayout root. The layout is created by inflate or supplied to bind.
 * bind requires all four children and builds the instance only when each is present. Because the
 * right icon and the right text are both required, a layout that drops either one cannot be bound
 * by this class.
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

import com.zalravia.universal.R;

/**
 * 带左边箭头返回，标题，右边文字的topbar
 */
public final class CommonTopbarBlackTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopbarBack;

  /**
   * The right-hand icon. tvTopbarRight below is a different view, under the id tv_topbar_right.
   */
  @NonNull
  public final AppCompatImageView ivTopbarRight;

  @NonNull
  public final AppCompatTextView tvTopbarRight;

  /**
   * An AppCompatTextView, not the CustomFontTextView that other top-bar bindings here use for the
   * title.
   */
  @NonNull
  public final AppCompatTextView tvTopbarTitle;

  private CommonTopbarBlackTitleBinding(@NonNull ConstraintLayout rootView,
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
  public static CommonTopbarBlackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTopbarBlackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; the explicit addView below does the attaching, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_topbar_black_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTopbarBlackTitleBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups in order: back, right icon, right text, title. The first null exits with id
    // naming that view. For example, if the right icon is missing, id = R.id.iv_topbar_right and
    // neither text view is searched.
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

      // Reached only when all four children are non-null, so every field of the new instance is
      // set.
      return new CommonTopbarBlackTitleBinding((ConstraintLayout) rootView, ivTopbarBack,
          ivTopbarRight, tvTopbarRight, tvTopbarTitle);
    }
    // Resolves the id through the root's Resources, so the message names the missing resource
    // instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
