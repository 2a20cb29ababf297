/*
 * Binds the rcv_item_act_radioplay layout, whose QMUIConstraintLayout root contains an
 * AppCompatImageView, ivCover. bind exposes the root twice, through getRoot and through the public
 * clBg field, and looks up only the cover image by id. inflate inflates the layout and goes
 * through bind.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.zalravia.universal.R;

public final class RcvItemActRadioplayBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIConstraintLayout clBg;

  @NonNull
  public final AppCompatImageView ivCover;

  private RcvItemActRadioplayBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIConstraintLayout clBg, @NonNull AppCompatImageView ivCover) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemActRadioplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemActRadioplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rcv_item_act_radioplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemActRadioplayBinding bind(@NonNull View rootView) {
    // The root view itself is the clBg background layout.
    QMUIConstraintLayout clBg = (QMUIConstraintLayout) rootView;

    int id;
    // findChildViewById skips the root itself, which is why clBg comes from the cast above rather
    // than from a lookup. A root of another type throws ClassCastException before any child is
    // checked, and only iv_cover can be reported missing.
    missingId: {
      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // clBg and rootView are the same object.
      return new RcvItemActRadioplayBinding((QMUIConstraintLayout) rootView, clBg, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
