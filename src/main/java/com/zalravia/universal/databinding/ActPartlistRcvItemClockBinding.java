/*
 * Gives typed access to the act_partlist_rcv_item_clock layout: a ConstraintLayout root with a
 * QMUILinearLayout, a TextView and a CustomFontTextView. inflate builds the tree and calls bind,
 * which looks up the three children by id and throws on the first one missing.
 */
package com.zalravia.universal.databinding;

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
import com.zalravia.universal.R;

public final class ActPartlistRcvItemClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUILinearLayout qmuiLlBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomFontTextView tvUntilNum;

  private ActPartlistRcvItemClockBinding(@NonNull ConstraintLayout rootView,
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
  public static ActPartlistRcvItemClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPartlistRcvItemClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params generated by parent.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.act_partlist_rcv_item_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPartlistRcvItemClockBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error path with its id.
    int id;
    missingId: {
      // qmui_ll_bg is checked before tv_title and tv_until_num, so if several are missing, only
      // qmui_ll_bg is named.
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

      // Only reached after all three lookups succeed. The cast needs rootView to be a
      // ConstraintLayout.
      return new ActPartlistRcvItemClockBinding((ConstraintLayout) rootView, qmuiLlBg, tvTitle,
          tvUntilNum);
    }
    // For example, a missing tv_until_num yields the message Missing required view with ID:
    // com.zalravia.universal:id/tv_until_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
