/*
 * Binds the views of the flip_act_unitlist_rcv_item_clock layout: a ConstraintLayout root with a
 * status image, a QMUILinearLayout background, and two CustomFontTextView texts, tvTitle and
 * tvUntilNum. inflate builds the tree and passes it to bind, which finds the four children in
 * order and throws naming the first missing one. FlipActUnitlistRcvItemCompleteBinding has these
 * same fields plus a rating bar.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

public final class FlipActUnitlistRcvItemClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemStatus;

  @NonNull
  public final QMUILinearLayout qmuiLlBg;

  /**
   * Typed as CustomFontTextView, so the layout must declare that class for tv_title; a plain
   * TextView under this id would fail the cast in bind.
   */
  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final CustomFontTextView tvUntilNum;

  private FlipActUnitlistRcvItemClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemStatus, @NonNull QMUILinearLayout qmuiLlBg,
      @NonNull CustomFontTextView tvTitle, @NonNull CustomFontTextView tvUntilNum) {
    this.rootView = rootView;
    this.ivItemStatus = ivItemStatus;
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
  public static FlipActUnitlistRcvItemClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActUnitlistRcvItemClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flip_act_unitlist_rcv_item_clock, parent, false);
    // The root is added only after inflation so that the result wraps the row itself and not the
    // parent; a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActUnitlistRcvItemClockBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_item_status;
      ImageView ivItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStatus == null) {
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

      // Checked last, so if tv_title and tv_until_num are both absent, the error reports tv_title.
      id = R.id.tv_until_num;
      CustomFontTextView tvUntilNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUntilNum == null) {
        break missingId;
      }

      return new FlipActUnitlistRcvItemClockBinding((ConstraintLayout) rootView, ivItemStatus,
          qmuiLlBg, tvTitle, tvUntilNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
