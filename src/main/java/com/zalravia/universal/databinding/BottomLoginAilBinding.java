/*
 * Binds the bottom_login_ail layout, whose only required child is one AppCompatImageView under a
 * RelativeLayout root. inflate builds the tree and calls bind. bind looks up that single id and,
 * if it is absent, fails with a NullPointerException naming it.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class BottomLoginAilBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBottomWechat;

  /**
   * Private: bind is the only caller, and it passes a view it has already found.
   */
  private BottomLoginAilBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBottomWechat) {
    this.rootView = rootView;
    this.ivBottomWechat = ivBottomWechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLoginAilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLoginAilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_login_ail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLoginAilBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // With a single lookup, a failure can only report this one id. The root is cast to
    // RelativeLayout only on success, so a wrong root class is noticed after the child is found.
    missingId: {
      id = R.id.iv_bottom_wechat;
      AppCompatImageView ivBottomWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomWechat == null) {
        break missingId;
      }

      return new BottomLoginAilBinding((RelativeLayout) rootView, ivBottomWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
