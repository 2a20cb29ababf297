/*
 * Binds a part list row that has a float layout and a linear layout for part keys, besides the
 * background, title and number text seen in the sibling rows. inflate inflates the layout without
 * attaching, adds it to the parent only when asked, and delegates to bind. bind checks five
 * required children in a fixed order and builds the binding only when all exist. Otherwise it
 * throws, naming the first absent ID.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

public final class FlipActPartlistRcvItemCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A QMUIFloatLayout, a separate reference from llPartkeys below. Both must exist in the layout
   * for bind to succeed.
   */
  @NonNull
  public final QMUIFloatLayout flPartkeys;

  @NonNull
  public final LinearLayout llPartkeys;

  @NonNull
  public final QMUILinearLayout qmuiLlBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomFontTextView tvUntilNum;

  private FlipActPartlistRcvItemCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIFloatLayout flPartkeys, @NonNull LinearLayout llPartkeys,
      @NonNull QMUILinearLayout qmuiLlBg, @NonNull TextView tvTitle,
      @NonNull CustomFontTextView tvUntilNum) {
    this.rootView = rootView;
    this.flPartkeys = flPartkeys;
    this.llPartkeys = llPartkeys;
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
  public static FlipActPartlistRcvItemCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActPartlistRcvItemCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means the inflater never attaches the row itself; parent only affects
    // layout params.
    View root = inflater.inflate(R.layout.flip_act_partlist_rcv_item_complete, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActPartlistRcvItemCompleteBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in declaration order, and id is updated before each, so the exception names
      // the earliest absent view. For example, it names fl_partkeys if both it and ll_partkeys are
      // missing.
      id = R.id.fl_partkeys;
      QMUIFloatLayout flPartkeys = ViewBindings.findChildViewById(rootView, id);
      if (flPartkeys == null) {
        break missingId;
      }

      id = R.id.ll_partkeys;
      LinearLayout llPartkeys = ViewBindings.findChildViewById(rootView, id);
      if (llPartkeys == null) {
        break missingId;
      }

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

      // The cast of the root to ConstraintLayout happens only after all five lookups pass.
      return new FlipActPartlistRcvItemCompleteBinding((ConstraintLayout) rootView, flPartkeys,
          llPartkeys, qmuiLlBg, tvTitle, tvUntilNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
