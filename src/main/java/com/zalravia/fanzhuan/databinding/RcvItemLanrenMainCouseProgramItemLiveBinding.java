/*
 * Binds a list item layout: a constraint layout root with eight children found by id, namely a
 * cover image, four text views and three nested layouts. Unlike the eleven-view item binding, it
 * looks up no tag image, title group or unit text. inflate passes the inflated root to bind, which
 * checks the ids in order. bind builds the object when all are found and otherwise throws naming
 * the first missing one.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

public final class RcvItemLanrenMainCouseProgramItemLiveBinding implements ViewBinding {
  /**
   * Returned by getRoot; the view fields below are all found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final LinearLayout llStudentNum;

  @NonNull
  public final QMUILinearLayout qmuiLlBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLearningNum;

  @NonNull
  public final CustomFontTextView tvTitle;

  private RcvItemLanrenMainCouseProgramItemLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull QMUIRadiusImageView ivCover,
      @NonNull LinearLayout llStudentNum, @NonNull QMUILinearLayout qmuiLlBg,
      @NonNull TextView tvDesc, @NonNull TextView tvLabel, @NonNull TextView tvLearningNum,
      @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCover = ivCover;
    this.llStudentNum = llStudentNum;
    this.qmuiLlBg = qmuiLlBg;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvLearningNum = tvLearningNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemLanrenMainCouseProgramItemLiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemLanrenMainCouseProgramItemLiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout root, which bind
    // then casts. With true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.rcv_item_lanren_main_couse_program_item_live, parent,
        false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemLanrenMainCouseProgramItemLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id before its lookup, so a null result leaves the right id for the
      // error message. With qmui_ll_bg absent, clContent, ivCover and llStudentNum are found first
      // and the message names qmui_ll_bg.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_student_num;
      LinearLayout llStudentNum = ViewBindings.findChildViewById(rootView, id);
      if (llStudentNum == null) {
        break missingId;
      }

      id = R.id.qmui_ll_bg;
      QMUILinearLayout qmuiLlBg = ViewBindings.findChildViewById(rootView, id);
      if (qmuiLlBg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.tv_title;
      // A tv_title view that is not a CustomFontTextView throws ClassCastException at this
      // assignment instead of reaching the missing-id path.
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout with another root type throws
      // ClassCastException rather than the missing-id error.
      return new RcvItemLanrenMainCouseProgramItemLiveBinding((ConstraintLayout) rootView, clContent,
          ivCover, llStudentNum, qmuiLlBg, tvDesc, tvLabel, tvLearningNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
