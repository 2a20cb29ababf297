/*
 * Binds the rcv_item_lanren_home_dub_small layout, whose root is a ConstraintLayout, to nine
 * required child views held in public final fields. inflate creates the tree and delegates to
 * bind. bind looks the children up in declaration order and throws a NullPointerException naming
 * the first ID that is absent; otherwise it builds the holder, whose getRoot returns the bound
 * root.
 */
package com.zalravia.universal.databinding;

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

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

public final class RcvItemLanrenHomeDubSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final LinearLayout llCoverBottom;

  @NonNull
  public final LinearLayout llStudentNum;

  /**
   * Unlike the root, which is a ConstraintLayout, this QMUIConstraintLayout is a child located by
   * the qmui_ll_bg ID.
   */
  @NonNull
  public final QMUIConstraintLayout qmuiLlBg;

  /**
   * The same R.id.tv_desc is bound as an AppCompatTextView by RcvItemLanrenHomeDubBigBinding.
   * Lookups search only under the given root, so each binding's type has to match its own layout.
   */
  @NonNull
  public final CustomFontTextView tvDesc;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLearningNum;

  @NonNull
  public final TextView tvPalyNum;

  private RcvItemLanrenHomeDubSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivCover, @NonNull LinearLayout llCoverBottom,
      @NonNull LinearLayout llStudentNum, @NonNull QMUIConstraintLayout qmuiLlBg,
      @NonNull CustomFontTextView tvDesc, @NonNull TextView tvDuration, @NonNull TextView tvLabel,
      @NonNull TextView tvLearningNum, @NonNull TextView tvPalyNum) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llCoverBottom = llCoverBottom;
    this.llStudentNum = llStudentNum;
    this.qmuiLlBg = qmuiLlBg;
    this.tvDesc = tvDesc;
    this.tvDuration = tvDuration;
    this.tvLabel = tvLabel;
    this.tvLearningNum = tvLearningNum;
    this.tvPalyNum = tvPalyNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemLanrenHomeDubSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemLanrenHomeDubSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens by hand below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.rcv_item_lanren_home_dub_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemLanrenHomeDubSmallBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the throw after the block names the right view. For
    // example, if tv_duration is missing, the five lookups before it succeed, id is
    // R.id.tv_duration at the break, and the exception names that ID.
    missingId: {
      id = R.id.iv_cover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_cover_bottom;
      LinearLayout llCoverBottom = ViewBindings.findChildViewById(rootView, id);
      if (llCoverBottom == null) {
        break missingId;
      }

      id = R.id.ll_student_num;
      LinearLayout llStudentNum = ViewBindings.findChildViewById(rootView, id);
      if (llStudentNum == null) {
        break missingId;
      }

      id = R.id.qmui_ll_bg;
      QMUIConstraintLayout qmuiLlBg = ViewBindings.findChildViewById(rootView, id);
      if (qmuiLlBg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      CustomFontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_learning_num;
      TextView tvLearningNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningNum == null) {
        break missingId;
      }

      id = R.id.tv_paly_num;
      TextView tvPalyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPalyNum == null) {
        break missingId;
      }

      // The root is cast only here, after all nine children were found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException rather than the missing-view
      // NullPointerException.
      return new RcvItemLanrenHomeDubSmallBinding((ConstraintLayout) rootView, ivCover,
          llCoverBottom, llStudentNum, qmuiLlBg, tvDesc, tvDuration, tvLabel, tvLearningNum,
          tvPalyNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
