/*
 * Holds typed references into the flip_program_read_after_rcv_item_selected layout: a
 * ConstraintLayout root with sixteen looked-up descendants. These include frame and image views
 * from the platform, AppCompat and QMUI, a nested ConstraintLayout, a LinearLayout and several
 * TextViews. Inflation through either overload hands the root to bind, which resolves the children
 * one by one in a fixed order and throws on the first absent one. An instance therefore exists
 * only when all sixteen were found. Some ids, such as rl_content and tv_chinese, are also looked
 * up by FlipProgramReadAfterRcvItemNormolBinding.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.fanzhuan.R;

public final class FlipProgramReadAfterRcvItemSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDubRet;

  @NonNull
  public final AppCompatImageView ivDub;

  @NonNull
  public final ImageView ivDubGif;

  @NonNull
  public final QMUIRadiusImageView ivHeadview;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final QMUIRadiusImageView ivResultColor;

  @NonNull
  public final QMUIRadiusImageView ivUserHeadview;

  /**
   * A ConstraintLayout found among the root's descendants, so it is never the same view that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llSelected;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvDubDesc;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvItemPosition;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvResultSource;

  @NonNull
  public final TextView tvSize;

  /**
   * Private; takes the root first and then the sixteen children in bind's lookup order. A new view
   * must be added here, in bind's lookups and in the final constructor call, all in the same
   * position.
   */
  private FlipProgramReadAfterRcvItemSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDubRet, @NonNull AppCompatImageView ivDub, @NonNull ImageView ivDubGif,
      @NonNull QMUIRadiusImageView ivHeadview, @NonNull AppCompatImageView ivPlay,
      @NonNull QMUIRadiusImageView ivResultColor, @NonNull QMUIRadiusImageView ivUserHeadview,
      @NonNull ConstraintLayout llSelected, @NonNull LinearLayout rlContent,
      @NonNull TextView tvChinese, @NonNull TextView tvDubDesc, @NonNull TextView tvEnglish,
      @NonNull TextView tvItemPosition, @NonNull TextView tvPosition,
      @NonNull TextView tvResultSource, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.flDubRet = flDubRet;
    this.ivDub = ivDub;
    this.ivDubGif = ivDubGif;
    this.ivHeadview = ivHeadview;
    this.ivPlay = ivPlay;
    this.ivResultColor = ivResultColor;
    this.ivUserHeadview = ivUserHeadview;
    this.llSelected = llSelected;
    this.rlContent = rlContent;
    this.tvChinese = tvChinese;
    this.tvDubDesc = tvDubDesc;
    this.tvEnglish = tvEnglish;
    this.tvItemPosition = tvItemPosition;
    this.tvPosition = tvPosition;
    this.tvResultSource = tvResultSource;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipProgramReadAfterRcvItemSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped. Use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipProgramReadAfterRcvItemSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept from the inflater. The root is added below only when requested, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.flip_program_read_after_rcv_item_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipProgramReadAfterRcvItemSelectedBinding bind(@NonNull View rootView) {
    // A single id variable is reused for all sixteen lookups, and each assignment comes before its
    // lookup, so on break id names the first view in this order that is absent. For example, if
    // fl_dub_ret, iv_dub and iv_dub_gif exist but iv_headview does not, the error reports
    // iv_headview and the remaining twelve are never searched.
    int id;
    missingId: {
      id = R.id.fl_dub_ret;
      FrameLayout flDubRet = ViewBindings.findChildViewById(rootView, id);
      if (flDubRet == null) {
        break missingId;
      }

      id = R.id.iv_dub;
      AppCompatImageView ivDub = ViewBindings.findChildViewById(rootView, id);
      if (ivDub == null) {
        break missingId;
      }

      id = R.id.iv_dub_gif;
      ImageView ivDubGif = ViewBindings.findChildViewById(rootView, id);
      if (ivDubGif == null) {
        break missingId;
      }

      id = R.id.iv_headview;
      // The local's declared class decides the checkcast on the generic result. A view of another
      // class under this id throws ClassCastException here instead of being reported as missing.
      QMUIRadiusImageView ivHeadview = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadview == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_result_color;
      QMUIRadiusImageView ivResultColor = ViewBindings.findChildViewById(rootView, id);
      if (ivResultColor == null) {
        break missingId;
      }

      id = R.id.iv_user_headview;
      QMUIRadiusImageView ivUserHeadview = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeadview == null) {
        break missingId;
      }

      id = R.id.ll_selected;
      ConstraintLayout llSelected = ViewBindings.findChildViewById(rootView, id);
      if (llSelected == null) {
        break missingId;
      }

      // rl_content, tv_chinese, tv_english and tv_item_position are also required by
      // FlipProgramReadAfterRcvItemNormolBinding, so removing one from either layout breaks that
      // layout's bind.
      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_chinese;
      TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tv_dub_desc;
      TextView tvDubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDubDesc == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_item_position;
      TextView tvItemPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPosition == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_result_source;
      TextView tvResultSource = ViewBindings.findChildViewById(rootView, id);
      if (tvResultSource == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same class, such
      // as the TextViews, would compile but bind fields to the wrong views.
      return new FlipProgramReadAfterRcvItemSelectedBinding((ConstraintLayout) rootView, flDubRet,
          ivDub, ivDubGif, ivHeadview, ivPlay, ivResultColor, ivUserHeadview, llSelected, rlContent,
          tvChinese, tvDubDesc, tvEnglish, tvItemPosition, tvPosition, tvResultSource, tvSize);
    }
    // Reached only through a break, so id here is the absent view's resource id and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
