/*
 * Binds one row layout of a part list, made of a QMUI background container, a title and a number
 * text. The static inflate overloads inflate the layout detached, attach it only on request and
 * hand it to bind. bind resolves qmui_ll_bg, tv_title and tv_until_num in that order and throws at
 * the first absent one, naming its resource.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

public final class FlipActPartlistRcvItemClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUILinearLayout qmuiLlBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomFontTextView tvUntilNum;

  private FlipActPartlistRcvItemClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUILinearLayout qmuiLlBg, @NonNull TextView tvTitle,
      @NonNull CustomFontTextView tvUntilNum) {
    this.rootView = rootView;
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
  public static FlipActPartlistRcvItemClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent, so the row carries no parent-derived layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActPartlistRcvItemClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flip_act_partlist_rcv_item_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActPartlistRcvItemClockBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it pointing at the first missing view. For
      // example, a layout lacking only tv_until_num reports tv_until_num.
      id = R.id.qmui_ll_bg;
      QMUILinearLayout qmuiLlBg = ViewBindings.findChildViewById(rootView, id);
      if (qmuiLlBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_until_num;
      CustomFontTextView tvUntilNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUntilNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FlipActPartlistRcvItemClockBinding((ConstraintLayout) rootView, qmuiLlBg, tvTitle,
          tvUntilNum);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
