/*
 * Binds the dialog_lanren_home_ad layout's RelativeLayout root and two image views to typed
 * fields. inflate creates the tree and delegates to bind. bind checks the two ids in order and
 * throws naming the first missing one, so a returned binding never holds a null view.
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

public final class DialogLanrenHomeAdBinding implements ViewBinding {
  /**
   * The RelativeLayout root returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivAd;

  @NonNull
  public final AppCompatImageView ivBtnClose;

  /**
   * Only bind constructs instances, after both lookups have succeeded.
   */
  private DialogLanrenHomeAdBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivAd, @NonNull AppCompatImageView ivBtnClose) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivBtnClose = ivBtnClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanrenHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanrenHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the next step attaches
    // the root, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_lanren_home_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanrenHomeAdBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label bypasses the return. id is left at the failed lookup, iv_ad first
    // and then iv_btn_close.
    missingId: {
      id = R.id.iv_ad;
      AppCompatImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_btn_close;
      AppCompatImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogLanrenHomeAdBinding((RelativeLayout) rootView, ivAd, ivBtnClose);
    }
    // Example: a tree with iv_ad but without iv_btn_close reaches here with id equal to
    // R.id.iv_btn_close, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
