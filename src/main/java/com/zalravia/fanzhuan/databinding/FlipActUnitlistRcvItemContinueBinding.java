/*
 * Holds direct references to the views of one list row: a status image, a rating bar, a background
 * layout and two custom-font texts under a ConstraintLayout root. Callers either inflate the row
 * through one of the two inflate methods or wrap an already inflated view with bind, and both
 * routes end in bind. bind looks up every child by id once and throws as soon as one is absent.
 * The fields are final and set only by the private constructor, which only bind calls after its
 * null checks, so a returned binding never holds a null view.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

public final class FlipActUnitlistRcvItemContinueBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this same ConstraintLayout, the object
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemStatus;

  @NonNull
  public final AppCompatRatingBar popupRatingbar;

  @NonNull
  public final QMUILinearLayout qmuiLlBg;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final CustomFontTextView tvUntilNum;

  private FlipActUnitlistRcvItemContinueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemStatus, @NonNull AppCompatRatingBar popupRatingbar,
      @NonNull QMUILinearLayout qmuiLlBg, @NonNull CustomFontTextView tvTitle,
      @NonNull CustomFontTextView tvUntilNum) {
    this.rootView = rootView;
    this.ivItemStatus = ivItemStatus;
    this.popupRatingbar = popupRatingbar;
    this.qmuiLlBg = qmuiLlBg;
    this.tvTitle = tvTitle;
    this.tvUntilNum = tvUntilNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActUnitlistRcvItemContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActUnitlistRcvItemContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it, and
    // attaching is left to the next lines. When attachToParent is true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.flip_act_unitlist_rcv_item_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActUnitlistRcvItemContinueBinding bind(@NonNull View rootView) {
    // id records the last lookup tried, so after a break it names the first absent view in check
    // order; if both tv_title and tv_until_num were missing, the message names tv_title.
    int id;
    missingId: {
      id = R.id.iv_item_status;
      ImageView ivItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStatus == null) {
        break missingId;
      }

      id = R.id.popup_ratingbar;
      AppCompatRatingBar popupRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (popupRatingbar == null) {
        break missingId;
      }

      id = R.id.qmui_ll_bg;
      QMUILinearLayout qmuiLlBg = ViewBindings.findChildViewById(rootView, id);
      if (qmuiLlBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_until_num;
      CustomFontTextView tvUntilNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUntilNum == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and any other root type throws a
      // ClassCastException here instead of the missing-id message.
      return new FlipActUnitlistRcvItemContinueBinding((ConstraintLayout) rootView, ivItemStatus,
          popupRatingbar, qmuiLlBg, tvTitle, tvUntilNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
