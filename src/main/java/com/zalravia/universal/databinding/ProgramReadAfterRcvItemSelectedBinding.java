/*
 * Binds the program_read_after_rcv_item_selected layout to typed fields for sixteen child views
 * under a ConstraintLayout root. These include three QMUIRadiusImageViews, two
 * AppCompatImageViews, a TagFlowLayout and six TextViews. The inflate overloads inflate that
 * layout and hand the root to bind, which resolves every child by id in a fixed order, throws
 * naming the first one it cannot find, and otherwise returns a new instance. rl_content,
 * tf_english, tv_chinese and tv_item_position are the same id constants the
 * ProgramReadAfterRcvItemNormolBinding checks, so both layouts hold views under those ids.
 */
package com.zalravia.universal.databinding;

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
import com.zalravia.common.widget.flowlayout.TagFlowLayout;
import com.zalravia.universal.R;

public final class ProgramReadAfterRcvItemSelectedBinding implements ViewBinding {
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
   * A ConstraintLayout nested inside the root and found by id like the other children. It is a
   * separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout llSelected;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TagFlowLayout tfEnglish;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvDubDesc;

  @NonNull
  public final TextView tvItemPosition;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvResultSource;

  @NonNull
  public final TextView tvSize;

  /**
   * Private: the only caller is bind, after all sixteen lookups succeed, so none of the public
   * fields can hold null.
   */
  private ProgramReadAfterRcvItemSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDubRet, @NonNull AppCompatImageView ivDub,
      @NonNull ImageView ivDubGif, @NonNull QMUIRadiusImageView ivHeadview,
      @NonNull AppCompatImageView ivPlay, @NonNull QMUIRadiusImageView ivResultColor,
      @NonNull QMUIRadiusImageView ivUserHeadview, @NonNull ConstraintLayout llSelected,
      @NonNull LinearLayout rlContent, @NonNull TagFlowLayout tfEnglish, @NonNull TextView tvChinese,
      @NonNull TextView tvDubDesc, @NonNull TextView tvItemPosition, @NonNull TextView tvPosition,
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
    this.tfEnglish = tfEnglish;
    this.tvChinese = tvChinese;
    this.tvDubDesc = tvDubDesc;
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
  public static ProgramReadAfterRcvItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramReadAfterRcvItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A supplied parent only shapes the root's layout params, and
    // addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.program_read_after_rcv_item_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs every lookup, so inflate fails the same way bind does when a view is missing.
    return bind(root);
  }

  @NonNull
  public static ProgramReadAfterRcvItemSelectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // findChildViewById searches the root's descendants, not the root itself. The lookups run in
    // field order and stop at the first null. If flDubRet through llSelected are found but
    // rl_content is not, id is R.id.rl_content when the block is left, and later views are never
    // looked up.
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

      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tf_english;
      TagFlowLayout tfEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tfEnglish == null) {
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

      // The root is cast to ConstraintLayout only after every child is found; a root of another
      // type throws ClassCastException here.
      return new ProgramReadAfterRcvItemSelectedBinding((ConstraintLayout) rootView, flDubRet, ivDub,
          ivDubGif, ivHeadview, ivPlay, ivResultColor, ivUserHeadview, llSelected, rlContent,
          tfEnglish, tvChinese, tvDubDesc, tvItemPosition, tvPosition, tvResultSource, tvSize);
    }
    // Reached only by a break, so id names the missing view; getResourceName turns it into the
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
