/*
 * Holds typed references for a row layout with a QMUI background container and two custom-font
 * text views; here the title is a CustomFontTextView rather than a plain TextView. inflate
 * inflates the layout detached, attaches it when asked and passes it to bind. bind checks the
 * three children in order and throws on the first absent one.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

public final class FlipActPartprepareRcvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUILinearLayout qmuiLlBg;

  /**
   * Declared as CustomFontTextView, so the tv_title view in this layout must be of that class, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final CustomFontTextView tvUntilNum;

  private FlipActPartprepareRcvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUILinearLayout qmuiLlBg, @NonNull CustomFontTextView tvTitle,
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
  public static FlipActPartprepareRcvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActPartprepareRcvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflation is detached, so parent only shapes the layout params.
    View root = inflater.inflate(R.layout.flip_act_partprepare_rcv_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActPartprepareRcvItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id tracks the current lookup, so the message after the block names whichever view was
      // first absent.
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

      // The root must be a ConstraintLayout; this line runs only after all three lookups succeed.
      return new FlipActPartprepareRcvItemBinding((ConstraintLayout) rootView, qmuiLlBg, tvTitle,
          tvUntilNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
