/*
 * Holds the background image and the two RelativeLayout children of the dialog_program_vip layout,
 * which sit under a ConstraintLayout root. inflate and bind form a single path. Inflation yields
 * the root, and bind finds each child by id, then either constructs the holder or throws naming
 * the first missing id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class DialogProgramVipBinding implements ViewBinding {
  /**
   * Because this field is typed as ConstraintLayout, bind requires the layout's root to be one;
   * getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivProgramVipBg;

  @NonNull
  public final RelativeLayout rlBuyVip;

  @NonNull
  public final RelativeLayout rlVipCancel;

  private DialogProgramVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivProgramVipBg, @NonNull RelativeLayout rlBuyVip,
      @NonNull RelativeLayout rlVipCancel) {
    this.rootView = rootView;
    this.ivProgramVipBg = ivProgramVipBg;
    this.rlBuyVip = rlBuyVip;
    this.rlVipCancel = rlVipCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgramVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgramVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout parameters here. The addView below is called on
    // parent, so attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.dialog_program_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgramVipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block.
    int id;
    missingId: {
      id = R.id.iv_program_vip_bg;
      AppCompatImageView ivProgramVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivProgramVipBg == null) {
        break missingId;
      }

      id = R.id.rl_buy_vip;
      RelativeLayout rlBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyVip == null) {
        break missingId;
      }

      id = R.id.rl_vip_cancel;
      RelativeLayout rlVipCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlVipCancel == null) {
        break missingId;
      }

      // This is reached only after all three children are found. The root cast here throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogProgramVipBinding((ConstraintLayout) rootView, ivProgramVipBg, rlBuyVip,
          rlVipCancel);
    }
    // If rl_buy_vip is absent, the iv_program_vip_bg lookup has passed and id was last set to
    // R.id.rl_buy_vip, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
