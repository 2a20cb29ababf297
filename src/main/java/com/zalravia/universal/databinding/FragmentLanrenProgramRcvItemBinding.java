/*
 * Binds the fragment_lanren_program_rcv_item layout, whose LinearLayout root holds ten required
 * children. inflate builds the tree from that layout and passes it to bind, which can also be
 * called alone on a tree built elsewhere. bind checks each child in a fixed order, stopping at the
 * first absent id and naming it in a NullPointerException. Only when all ten are found does it
 * build the object, whose final fields then stay fixed. The fields are those of
 * FragmentLanrenProgramRcvItemAdBinding plus tvLabel and tvLearningNum.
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

public final class FragmentLanrenProgramRcvItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so another root class throws
   * ClassCastException.
   */
  private final LinearLayout rootView;

  public final CheckBox cbChoose;

  public final ConstraintLayout clContent;

  public final QMUIRadiusImageView ivCover;

  public final LinearLayout llStudentNum;

  public final QMUILinearLayout qmuiLlBg;

  public final TextView tvDate;

  public final TextView tvDesc;

  public final TextView tvLabel;

  public final TextView tvLearningNum;

  public final CustomFontTextView tvTitle;

  /**
   * Private: instances come only from bind, which passes a non-null view for every field.
   */
  private FragmentLanrenProgramRcvItemBinding(LinearLayout rootView, CheckBox cbChoose,
      ConstraintLayout clContent, QMUIRadiusImageView ivCover, LinearLayout llStudentNum,
      QMUILinearLayout qmuiLlBg, TextView tvDate, TextView tvDesc, TextView tvLabel,
      TextView tvLearningNum, CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.cbChoose = cbChoose;
    this.clContent = clContent;
    this.ivCover = ivCover;
    this.llStudentNum = llStudentNum;
    this.qmuiLlBg = qmuiLlBg;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvLearningNum = tvLearningNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanrenProgramRcvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, as no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanrenProgramRcvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the value bound below is the layout's own root and not parent;
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_lanren_program_rcv_item, parent, false);
    // A null parent with attachToParent true throws here, after inflation and before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanrenProgramRcvItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    // Each step stores its id before searching, so a break leaves id at the first absent view.
    // Example: if the first seven children are found but tv_label is missing, the block exits with
    // R.id.tv_label, and tv_learning_num and tv_title are never searched.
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

      // tv_label and tv_learning_num are checked between tv_desc and tv_title;
      // FragmentLanrenProgramRcvItemAdBinding does not look these up.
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
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their view.
      return new FragmentLanrenProgramRcvItemBinding((LinearLayout) rootView, cbChoose, clContent,
          ivCover, llStudentNum, qmuiLlBg, tvDate, tvDesc, tvLabel, tvLearningNum, tvTitle);
    }
    // getResourceName turns the stored id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
