/*
 * Wraps one inflated item layout and hands out typed references to its cover and menu images,
 * bottom cover strip, text fields and background container, so callers avoid repeated id lookups.
 * Both inflate overloads end in bind, and a caller that already has the inflated root can pass it
 * straight to bind. bind resolves every required child once, in a fixed order. It then either
 * builds an immutable binding or throws, naming the first id it could not find. The root doubles
 * as the qmuiLlBg field, so both refer to one view.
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

public final class FgtDubRcyItemChildSmallPraviteBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayout llCoverBottom;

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

  private FgtDubRcyItemChildSmallPraviteBinding(@NonNull QMUILinearLayout rootView,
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
  public static FgtDubRcyItemChildSmallPraviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgtDubRcyItemChildSmallPraviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // the parent still supplies layout params for it. Attaching is done by hand below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fgt_dub_rcy_item_child_small_pravite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgtDubRcyItemChildSmallPraviteBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so after a break it names the absent view: if iv_cover is found but
    // iv_more is not, id is still R.id.iv_more when the error is built.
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

      // No lookup here, because findChildViewById searches only below rootView, so the root itself
      // serves as this view; the cast throws ClassCastException if the root is another type.
      QMUILinearLayout qmuiLlBg = (QMUILinearLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      // Reached only when every lookup succeeded, so all fields hold non-null views as the
      // annotations promise.
      return new FgtDubRcyItemChildSmallPraviteBinding((QMUILinearLayout) rootView, ivCover, ivMore,
          llCoverBottom, qmuiLlBg, tvDesc, tvDesc2, tvDuration, tvNandu, tvPalyNum);
    }
    // Turns the numeric id into its full resource name, which becomes part of the
    // NullPointerException message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
