/*
 * Binds the fgt_dub_rcy_item_child_small_adv layout, whose root is a QMUILinearLayout that also
 * fills the qmuiLlBg field. bind looks up seven descendants by id, takes qmuiLlBg from the root
 * itself and passes everything to the private constructor. inflate only creates the tree and
 * delegates to bind. The first missing id stops binding with a NullPointerException naming it.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zalravia.universal.R;

public final class FgtDubRcyItemChildSmallAdvBinding implements ViewBinding {
  /**
   * The same object as qmuiLlBg; bind sets both fields from the one root view.
   */
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final LinearLayout llCoverBottom;

  /**
   * Not looked up by id, so it can never cause the missing-view error; it aliases the root.
   */
  @NonNull
  public final QMUILinearLayout qmuiLlBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPalyNum;

  private FgtDubRcyItemChildSmallAdvBinding(@NonNull QMUILinearLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull LinearLayout llCoverBottom,
      @NonNull QMUILinearLayout qmuiLlBg, @NonNull TextView tvDesc, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvDuration, @NonNull TextView tvPalyNum) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llCoverBottom = llCoverBottom;
    this.qmuiLlBg = qmuiLlBg;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDuration = tvDuration;
    this.tvPalyNum = tvPalyNum;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgtDubRcyItemChildSmallAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgtDubRcyItemChildSmallAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fgt_dub_rcy_item_child_small_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgtDubRcyItemChildSmallAdvBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_cover_bottom;
      LinearLayout llCoverBottom = ViewBindings.findChildViewById(rootView, id);
      if (llCoverBottom == null) {
        break missingId;
      }

      // Taken directly from the root instead of being looked up by id. The cast throws
      // ClassCastException for a root of another type, before any text view is checked, and no
      // missing-id message is built in that case.
      QMUILinearLayout qmuiLlBg = (QMUILinearLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // tv_desc, tv_desc1 and tv_desc2 are separate ids; each must exist, or binding stops at the
      // first absent one in this order.
      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_paly_num;
      TextView tvPalyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPalyNum == null) {
        break missingId;
      }

      // The root is cast a second time here, for the rootView field; this cast cannot fail because
      // the earlier one already succeeded.
      return new FgtDubRcyItemChildSmallAdvBinding((QMUILinearLayout) rootView, ivCover,
          llCoverBottom, qmuiLlBg, tvDesc, tvDesc1, tvDesc2, tvDuration, tvPalyNum);
    }
    // Example: without tv_desc2, the block breaks with id set to tv_desc2, and tv_duration and
    // tv_paly_num are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
