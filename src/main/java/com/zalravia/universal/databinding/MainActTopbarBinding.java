/*
 * Wraps the main_act_topbar view tree. Its LinearLayout root holds a QMUIRadiusImageView found by
 * iv_topbar_headview and a CustomFontTextView found by tv_topbar_title. inflate builds the tree
 * and hands it to bind, which finds both views before it creates the holder; bind also accepts a
 * root inflated elsewhere.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

public final class MainActTopbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as QMUIRadiusImageView, so the view under iv_topbar_headview must be of that class. The
   * lookup result is assigned without a check, so a view of a different class fails with
   * ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView ivTopbarHeadview;

  @NonNull
  public final CustomFontTextView tvTopbarTitle;

  private MainActTopbarBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivTopbarHeadview, @NonNull CustomFontTextView tvTopbarTitle) {
    this.rootView = rootView;
    this.ivTopbarHeadview = ivTopbarHeadview;
    this.tvTopbarTitle = tvTopbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root have no container to be
   * resolved against. The caller then attaches the root itself.
   */
  @NonNull
  public static MainActTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_act_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActTopbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The head view is checked first. If it is missing, tv_topbar_title is never searched and the
    // message names iv_topbar_headview.
    missingId: {
      id = R.id.iv_topbar_headview;
      QMUIRadiusImageView ivTopbarHeadview = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarHeadview == null) {
        break missingId;
      }

      id = R.id.tv_topbar_title;
      CustomFontTextView tvTopbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarTitle == null) {
        break missingId;
      }

      return new MainActTopbarBinding((LinearLayout) rootView, ivTopbarHeadview, tvTopbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
