/*
 * Binds the fragment_lanren_program_rcv_item_ad layout, whose LinearLayout root holds eight
 * required children. inflate builds the tree from that layout and hands it to bind. bind checks
 * the children in a fixed order and either returns an object with every field set or throws on the
 * first absent id. Its fields match FragmentLanrenProgramRcvItemBinding without tvLabel and
 * tvLearningNum, and both classes look up their shared ids in the same order, so code filling
 * either item can use the same names for those eight views.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.zalravia.universal.R;

public final class FragmentLanrenProgramRcvItemAdBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox cbChoose;

  public final ConstraintLayout clContent;

  public final QMUIRadiusImageView ivCover;

  public final LinearLayout llStudentNum;

  public final QMUILinearLayout qmuiLlBg;

  public final TextView tvDate;

  public final TextView tvDesc;

  public final CustomFontTextView tvTitle;

  /**
   * Only bind calls this, after all eight lookups succeeded, so no field is null.
   */
  private FragmentLanrenProgramRcvItemAdBinding(LinearLayout rootView, CheckBox cbChoose,
      ConstraintLayout clContent, QMUIRadiusImageView ivCover, LinearLayout llStudentNum,
      QMUILinearLayout qmuiLlBg, TextView tvDate, TextView tvDesc, CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.cbChoose = cbChoose;
    this.clContent = clContent;
    this.ivCover = ivCover;
    this.llStudentNum = llStudentNum;
    this.qmuiLlBg = qmuiLlBg;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanrenProgramRcvItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanrenProgramRcvItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root rather than parent; parent, when
    // given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_lanren_program_rcv_item_ad, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanrenProgramRcvItemAdBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    // Lookups run cb_choose, cl_content, iv_cover, ll_student_num, qmui_ll_bg, tv_date, tv_desc,
    // tv_title. Example: with the first five present and tv_date absent, the block exits holding
    // R.id.tv_date, and tv_desc and tv_title are not searched.
    missingId: {
      id = R.id.cb_choose;
      CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a LinearLayout.
      return new FragmentLanrenProgramRcvItemAdBinding((LinearLayout) rootView, cbChoose, clContent,
          ivCover, llStudentNum, qmuiLlBg, tvDate, tvDesc, tvTitle);
    }
    // The message carries the resource name of the first missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
