/*
 * Binds the fgt_dub_rcy_item_child_small layout to typed fields, with the QMUILinearLayout root
 * doubling as qmuiLlBg. inflate creates the view tree and delegates to bind. bind searches eight
 * descendants by id in a fixed order, takes qmuiLlBg from the root and builds the immutable holder
 * through the private constructor. Binding stops at the first missing id with a
 * NullPointerException naming it.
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

public final class FgtDubRcyItemChildSmallBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayout llCoverBottom;

  /**
   * Refers to the same QMUILinearLayout as rootView, not to a separate child.
   */
  @NonNull
  public final QMUILinearLayout qmuiLlBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNandu;

  @NonNull
  public final TextView tvPalyNum;

  private FgtDubRcyItemChildSmallBinding(@NonNull QMUILinearLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivMore,
      @NonNull LinearLayout llCoverBottom, @NonNull QMUILinearLayout qmuiLlBg,
      @NonNull TextView tvDesc, @NonNull TextView tvDesc2, @NonNull TextView tvDuration,
      @NonNull TextView tvNandu, @NonNull TextView tvPalyNum) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.llCoverBottom = llCoverBottom;
    this.qmuiLlBg = qmuiLlBg;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvDuration = tvDuration;
    this.tvNandu = tvNandu;
    this.tvPalyNum = tvPalyNum;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgtDubRcyItemChildSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgtDubRcyItemChildSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build the root's layout params. Attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fgt_dub_rcy_item_child_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgtDubRcyItemChildSmallBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_cover_bottom;
      LinearLayout llCoverBottom = ViewBindings.findChildViewById(rootView, id);
      if (llCoverBottom == null) {
        break missingId;
      }

      // The root itself is reused instead of a lookup, so this step can fail only by
      // ClassCastException when the root is not a QMUILinearLayout.
      QMUILinearLayout qmuiLlBg = (QMUILinearLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Unlike FgtDubRcyItemChildSmallAdvBinding, there is no tv_desc1 lookup; this layout goes
      // from tv_desc straight to tv_desc2.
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

      id = R.id.tv_nandu;
      TextView tvNandu = ViewBindings.findChildViewById(rootView, id);
      if (tvNandu == null) {
        break missingId;
      }

      id = R.id.tv_paly_num;
      TextView tvPalyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPalyNum == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed; rootView and qmuiLlBg receive the same object.
      return new FgtDubRcyItemChildSmallBinding((QMUILinearLayout) rootView, ivCover, ivMore,
          llCoverBottom, qmuiLlBg, tvDesc, tvDesc2, tvDuration, tvNandu, tvPalyNum);
    }
    // Example: if iv_more is absent, only iv_cover has been found and id holds iv_more.
    // getResourceName turns that id into the package-qualified resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
