/*
 * Binds one list item layout: a constraint layout root holding a cover image, a tag image, five
 * text views and four nested layouts. inflate passes the inflated root to bind, which checks
 * eleven child ids in a fixed order. It constructs the object only when all eleven are found. The
 * first missing id stops the search and is named in the thrown exception, so later ids are never
 * checked. The object keeps nothing beyond these final view references.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class RcvItemLanrenMainCouseProgramItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; every public field below is a descendant of it found by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCourseTag;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final LinearLayout llStudentNum;

  @NonNull
  public final LinearLayout llTitle;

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

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private RcvItemLanrenMainCouseProgramItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivCourseTag,
      @NonNull QMUIRadiusImageView ivCover, @NonNull LinearLayout llStudentNum,
      @NonNull LinearLayout llTitle, @NonNull QMUILinearLayout qmuiLlBg, @NonNull TextView tvDesc,
      @NonNull TextView tvLabel, @NonNull TextView tvLearningNum,
      @NonNull CustomFontTextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCourseTag = ivCourseTag;
    this.ivCover = ivCover;
    this.llStudentNum = llStudentNum;
    this.llTitle = llTitle;
    this.qmuiLlBg = qmuiLlBg;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvLearningNum = tvLearningNum;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemLanrenMainCouseProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemLanrenMainCouseProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachment happens only through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.rcv_item_lanren_main_couse_program_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemLanrenMainCouseProgramItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block lets each failed lookup jump straight to the throw below while id still
      // names that lookup. If cl_content and tv_unit were both missing, only cl_content would be
      // reported, because it is checked first.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_course_tag;
      ImageView ivCourseTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseTag == null) {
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

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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
      // findChildViewById returns its result cast to the declared type. A tv_title view of another
      // class therefore fails with ClassCastException here instead of returning null.
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new RcvItemLanrenMainCouseProgramItemBinding((ConstraintLayout) rootView, clContent,
          ivCourseTag, ivCover, llStudentNum, llTitle, qmuiLlBg, tvDesc, tvLabel, tvLearningNum,
          tvTitle, tvUnit);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view's id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
