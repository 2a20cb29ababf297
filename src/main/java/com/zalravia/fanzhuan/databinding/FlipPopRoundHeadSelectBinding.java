/*
 * Holds typed references into the flip_pop_round_head_select layout, whose root and four looked-up
 * children are all RelativeLayouts. Inflation through either overload ends in bind. bind either
 * returns an instance with every child found or throws naming the first missing id, so the fields
 * can be used without null checks.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;

public final class FlipPopRoundHeadSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlPhoto;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private FlipPopRoundHeadSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlCamera,
      @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlPhoto) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlCamera = rlCamera;
    this.rlCancel = rlCancel;
    this.rlPhoto = rlPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipPopRoundHeadSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipPopRoundHeadSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added below instead, and a true
    // flag with a null parent fails inside addView.
    View root = inflater.inflate(R.layout.flip_pop_round_head_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipPopRoundHeadSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order rl_back, rl_camera, rl_cancel, rl_photo. If rl_back and rl_camera
      // exist and rl_cancel does not, id is left at rl_cancel and that name is reported.
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      return new FlipPopRoundHeadSelectBinding((RelativeLayout) rootView, rlBack, rlCamera,
          rlCancel, rlPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
