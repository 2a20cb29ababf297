/*
 * Binds the act_unitlist_rcv_item_start layout, exposing its ConstraintLayout root and four
 * required children; unlike ActUnitlistRcvItemClockBinding, it has no rating bar field. The
 * inflate methods inflate unattached, optionally add the root to parent, and delegate to bind.
 * Bind resolves ids in order and throws with the resource name of the first one that is missing.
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

public final class ActUnitlistRcvItemStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as QMUILinearLayout; a different class under qmui_ll_bg fails the typed assignment in
   * bind.
   */
  @NonNull
  public final QMUILinearLayout qmuiLlBg;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final CustomFontTextView tvUntilNum;

  private ActUnitlistRcvItemStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUILinearLayout qmuiLlBg, @NonNull TextView tvLabel,
      @NonNull CustomFontTextView tvTitle, @NonNull CustomFontTextView tvUntilNum) {
    this.rootView = rootView;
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
  public static ActUnitlistRcvItemStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUnitlistRcvItemStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root; with attachToParent true the root is added to
    // parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.act_unitlist_rcv_item_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUnitlistRcvItemStartBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run qmui_ll_bg, tv_label, tv_title, then tv_until_num, with no root cast first, so
      // a missing child is reported before any root type problem.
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

      // Only reached once all four views were found; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ActUnitlistRcvItemStartBinding((ConstraintLayout) rootView, qmuiLlBg, tvLabel,
          tvTitle, tvUntilNum);
    }
    // Example: with tv_until_num missing, three checks pass and id is left at R.id.tv_until_num
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
