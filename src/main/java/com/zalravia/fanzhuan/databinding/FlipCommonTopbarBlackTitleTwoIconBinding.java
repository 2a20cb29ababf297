/*
 * Binds the top bar layout flip_common_topbar_black_title_two_icon to a back icon, two right-side
 * icons and a plain TextView title. Inflation goes through inflate, which adds the root to a
 * parent only when asked and then calls bind. bind fetches the four children in a fixed order and
 * either returns a complete instance or throws NullPointerException naming the first absent ID.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipCommonTopbarBlackTitleTwoIconBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivTopbarBack;

  public final AppCompatImageView ivTopbarRight;

  /**
   * A separate view from ivTopbarRight, found under its own ID iv_topbar_right1.
   */
  public final AppCompatImageView ivTopbarRight1;

  public final TextView tvTopbarTitle;

  private FlipCommonTopbarBlackTitleTwoIconBinding(ConstraintLayout rootView,
      AppCompatImageView ivTopbarBack, AppCompatImageView ivTopbarRight,
      AppCompatImageView ivTopbarRight1, TextView tvTopbarTitle) {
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

  public static FlipCommonTopbarBlackTitleTwoIconBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so any layout params come only from the layout's root element
    // itself.
    return inflate(inflater, null, false);
  }

  public static FlipCommonTopbarBlackTitleTwoIconBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the check below adds the view only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.flip_common_topbar_black_title_two_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FlipCommonTopbarBlackTitleTwoIconBinding bind(View rootView) {
    int id;
    // If rootView lacks, say, iv_topbar_right, the break skips the remaining lookups. id then
    // still holds that ID, and the exception reports its resource name.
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
      TextView tvTopbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarTitle == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the layout's root is a
      // different type.
      return new FlipCommonTopbarBlackTitleTwoIconBinding((ConstraintLayout) rootView, ivTopbarBack,
          ivTopbarRight, ivTopbarRight1, tvTopbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
