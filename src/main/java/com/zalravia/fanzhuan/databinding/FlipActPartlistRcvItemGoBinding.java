/*
 * Holds typed references for a part list row layout with a QMUI background container, a plain
 * title text and a number text. Inflation goes through inflate, which inflates detached, attaches
 * on request and calls bind; bind can also wrap an already inflated view. Its three required
 * children are resolved in order, and the first absent one ends binding with a
 * NullPointerException naming it.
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

public final class FlipActPartlistRcvItemGoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUILinearLayout qmuiLlBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomFontTextView tvUntilNum;

  private FlipActPartlistRcvItemGoBinding(@NonNull ConstraintLayout rootView,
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
  public static FlipActPartlistRcvItemGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActPartlistRcvItemGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.flip_act_partlist_rcv_item_go, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActPartlistRcvItemGoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Setting id ahead of every lookup keeps the failing ID available after the break.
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

      // Only reached with all three children found; the root must be a ConstraintLayout.
      return new FlipActPartlistRcvItemGoBinding((ConstraintLayout) rootView, qmuiLlBg, tvTitle,
          tvUntilNum);
    }
    // The thrown message holds the resource name, not the raw integer, of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
