/*
 * Binds the views of the flip_common_topbar_big_white_title layout to typed fields. inflate builds
 * the tree and passes the root to bind. bind requires the back, right and title views in that
 * order. Unlike the big black title binding, it exposes no separate field for the root, and its
 * right view is typed as a plain TextView.
 */
package com.zalravia.fanzhuan.databinding;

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
import com.zalravia.fanzhuan.R;

public final class FlipCommonTopbarBigWhiteTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopbarBack;

  /**
   * Declared as TextView, so any TextView subclass placed at tv_topbar_right can be assigned to
   * it.
   */
  @NonNull
  public final TextView tvTopbarRight;

  @NonNull
  public final CustomFontTextView tvTopbarTitle;

  /**
   * Private, so an instance exists only after bind has found all three views.
   */
  private FlipCommonTopbarBigWhiteTitleBinding(@NonNull ConstraintLayout rootView,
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
  public static FlipCommonTopbarBigWhiteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipCommonTopbarBigWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned view is the layout root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.flip_common_topbar_big_white_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipCommonTopbarBigWhiteTitleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each check that fails breaks to the throw below, and id identifies the view that could not
    // be found.
    missingId: {
      // The back view is checked first, so if it is missing, neither the right view nor the title
      // view is looked up.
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

      // The root is cast to ConstraintLayout only here, after all lookups have passed. A root of
      // any other class throws a ClassCastException and not the missing-view exception.
      return new FlipCommonTopbarBigWhiteTitleBinding((ConstraintLayout) rootView, ivTopbarBack,
          tvTopbarRight, tvTopbarTitle);
    }
    // For example, if tv_topbar_title is missing, id equals R.id.tv_topbar_title and
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
