/*
 * Binds a list-item layout, rooted in a ConstraintLayout, to typed references for a rating bar, a
 * QMUI linear layout, one TextView and two CustomFontTextView children. Both inflate overloads end
 * in bind, which can also be called directly on an existing view. bind looks up each child by id
 * in a fixed order and either returns a fully populated instance or throws.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

/**
 * Every field is non-null once an instance exists, because the constructor is private and only
 * bind calls it after checking each lookup.
 */
public final class ActUnitlistRcvItemStartingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRatingBar popupRatingbar;

  @NonNull
  public final QMUILinearLayout qmuiLlBg;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final CustomFontTextView tvUntilNum;

  private ActUnitlistRcvItemStartingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRatingBar popupRatingbar, @NonNull QMUILinearLayout qmuiLlBg,
      @NonNull TextView tvLabel, @NonNull CustomFontTextView tvTitle,
      @NonNull CustomFontTextView tvUntilNum) {
    this.rootView = rootView;
    this.popupRatingbar = popupRatingbar;
    this.qmuiLlBg = qmuiLlBg;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.tvUntilNum = tvUntilNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUnitlistRcvItemStartingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUnitlistRcvItemStartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies the root's layout params.
    // Attaching is done by hand below, so parent must not be null when attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.act_unitlist_rcv_item_starting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUnitlistRcvItemStartingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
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

      // The cast requires the bound view itself to be a ConstraintLayout. Any other root type
      // fails here with ClassCastException even though all five children were found.
      return new ActUnitlistRcvItemStartingBinding((ConstraintLayout) rootView, popupRatingbar,
          qmuiLlBg, tvLabel, tvTitle, tvUntilNum);
    }
    // id still holds the value assigned just before the break. For example, if tv_label is present
    // and tv_title is absent, the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
