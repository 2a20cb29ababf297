/*
 * Binds the views of the flip_act_unitlist_rcv_item_complete layout: a ConstraintLayout root with
 * a status image, an AppCompatRatingBar, a QMUILinearLayout background, and CustomFontTextView
 * title and until-num texts. inflate creates the tree and calls bind, which resolves the five
 * children by id in a fixed order and returns an instance only when all are present. Compared with
 * FlipActUnitlistRcvItemClockBinding, the only extra view is popupRatingbar, which is looked up
 * second.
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

public final class FlipActUnitlistRcvItemCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemStatus;

  /**
   * The view under popup_ratingbar must be an AppCompatRatingBar or a subclass of it, since bind
   * assigns the lookup result to this type.
   */
  @NonNull
  public final AppCompatRatingBar popupRatingbar;

  @NonNull
  public final QMUILinearLayout qmuiLlBg;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final CustomFontTextView tvUntilNum;

  private FlipActUnitlistRcvItemCompleteBinding(@NonNull ConstraintLayout rootView,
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
  public static FlipActUnitlistRcvItemCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned unattached and no container-specific LayoutParams are
    // created for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActUnitlistRcvItemCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flip_act_unitlist_rcv_item_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActUnitlistRcvItemCompleteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_item_status;
      ImageView ivItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStatus == null) {
        break missingId;
      }

      // Because it is second in the order, a missing rating bar is reported even if qmui_ll_bg,
      // tv_title or tv_until_num are also absent; only a missing iv_item_status would be named
      // first.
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

      return new FlipActUnitlistRcvItemCompleteBinding((ConstraintLayout) rootView, ivItemStatus,
          popupRatingbar, qmuiLlBg, tvTitle, tvUntilNum);
    }
    // id holds whichever lookup failed, and getResourceName gives its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
