/*
 * Binds the black-title top bar layout flip_common_topbar_black_title to five typed fields: a back
 * icon, a right icon, two right-side text views (tvCustomSkip and tvTopbarRight) and a title.
 * inflate creates the views, optionally adds them to a parent and hands the root to bind. bind
 * resolves each ID in turn and builds the instance through the private constructor, so an instance
 * exists only when all five views were found. getRoot returns the ConstraintLayout that holds
 * them.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipCommonTopbarBlackTitleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivTopbarBack;

  public final AppCompatImageView ivTopbarRight;

  public final AppCompatTextView tvCustomSkip;

  public final AppCompatTextView tvTopbarRight;

  /**
   * Typed as a plain TextView, unlike the AppCompat types of the other fields, so the cast in bind
   * accepts any TextView subclass.
   */
  public final TextView tvTopbarTitle;

  private FlipCommonTopbarBlackTitleBinding(ConstraintLayout rootView,
      AppCompatImageView ivTopbarBack, AppCompatImageView ivTopbarRight,
      AppCompatTextView tvCustomSkip, AppCompatTextView tvTopbarRight,
      TextView tvTopbarTitle) {
    this.rootView = rootView;
    this.ivTopbarBack = ivTopbarBack;
    this.ivTopbarRight = ivTopbarRight;
    this.tvCustomSkip = tvCustomSkip;
    this.tvTopbarRight = tvTopbarRight;
    this.tvTopbarTitle = tvTopbarTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FlipCommonTopbarBlackTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FlipCommonTopbarBlackTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flip_common_topbar_black_title, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so
    // attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FlipCommonTopbarBlackTitleBinding bind(View rootView) {
    int id;
    // On success the block returns directly. Code after it runs only through a break, with id
    // holding the view that findChildViewById did not find under rootView.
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

      // tv_custom_skip is checked before tv_topbar_right, so if both are absent the error names
      // tv_custom_skip.
      id = R.id.tv_custom_skip;
      AppCompatTextView tvCustomSkip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomSkip == null) {
        break missingId;
      }

      id = R.id.tv_topbar_right;
      AppCompatTextView tvTopbarRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarRight == null) {
        break missingId;
      }

      id = R.id.tv_topbar_title;
      TextView tvTopbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarTitle == null) {
        break missingId;
      }

      return new FlipCommonTopbarBlackTitleBinding((ConstraintLayout) rootView, ivTopbarBack,
          ivTopbarRight, tvCustomSkip, tvTopbarRight, tvTopbarTitle);
    }
    // getResourceName turns the int ID into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
