/*
 * Wraps the top-bar layout flip_common_topbar_big_white_title_twoicon as typed references: a back
 * icon, two right-side icons and a CustomFontTextView title. Both inflate methods build the view
 * tree and pass its root to bind. bind looks up each child by resource ID and then calls the
 * private constructor, so every public field of an instance is non-null. A caller that already
 * holds the inflated root can call bind directly and skip inflation.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

public final class FlipCommonTopbarBigWhiteTitleTwoiconBinding implements ViewBinding {
  /**
   * bind casts the passed root to ConstraintLayout, so a layout with any other root type fails
   * there with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivTopbarBack;

  public final AppCompatImageView ivTopbarRight;

  public final AppCompatImageView ivTopbarRight1;

  public final CustomFontTextView tvTopbarTitle;

  private FlipCommonTopbarBigWhiteTitleTwoiconBinding(ConstraintLayout rootView,
      AppCompatImageView ivTopbarBack, AppCompatImageView ivTopbarRight,
      AppCompatImageView ivTopbarRight1, CustomFontTextView tvTopbarTitle) {
    this.rootView = rootView;
    this.ivTopbarBack = ivTopbarBack;
    this.ivTopbarRight = ivTopbarRight;
    this.ivTopbarRight1 = ivTopbarRight1;
    this.tvTopbarTitle = tvTopbarTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FlipCommonTopbarBigWhiteTitleTwoiconBinding inflate(
      LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  public static FlipCommonTopbarBigWhiteTitleTwoiconBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false defers attaching
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.flip_common_topbar_big_white_title_twoicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FlipCommonTopbarBigWhiteTitleTwoiconBinding bind(View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id always holds
    // the last ID tried, so after a break it names the absent view; the checks run back, right,
    // right1, title.
    missingId: {
      id = R.id.iv_topbar_back;
      AppCompatImageView ivTopbarBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarBack == null) {
        break missingId;
      }

      id = R.id.iv_topbar_right;
      AppCompatImageView ivTopbarRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarRight == null) {
        break missingId;
      }

      id = R.id.iv_topbar_right1;
      AppCompatImageView ivTopbarRight1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarRight1 == null) {
        break missingId;
      }

      id = R.id.tv_topbar_title;
      CustomFontTextView tvTopbarTitle = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarTitle == null) {
        break missingId;
      }

      return new FlipCommonTopbarBigWhiteTitleTwoiconBinding((ConstraintLayout) rootView,
          ivTopbarBack, ivTopbarRight, ivTopbarRight1, tvTopbarTitle);
    }
    // Reached only through a break; the message carries the resource name of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
