/*
 * Binds the views of flip_activity_unit_list, whose root is a CoordinatorLayout, to typed final
 * fields, and both inflate overloads end in bind. bind looks up seventeen children in declaration
 * order and takes colContent straight from the root instead of searching for it. It also wraps the
 * topbar child in a nested binding. The private constructor runs only after every lookup succeeds,
 * so no field of an instance is null. The first missing id aborts the bind with a
 * NullPointerException naming it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

public final class FlipActivityUnitListBinding implements ViewBinding {
  /**
   * Root returned by getRoot. colContent holds the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Refers to the same object as rootView, so it is not found by lookup and never null-checked.
   */
  @NonNull
  public final CoordinatorLayout colContent;

  @NonNull
  public final ImageView ivBgTop;

  /**
   * An image view from the QMUI library. A view of another class under iv_cover makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llStudentNum;

  @NonNull
  public final RecyclerView rcvList;

  /**
   * An appcompat Toolbar, whereas FlipActivitySysQuestionInfoBinding types its toolbar field as a
   * LinearLayout. Code shared between screens cannot assume one type.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding built over the topbar view, using the white-title topbar binding rather than
   * the black-title one used by the question info screen.
   */
  @NonNull
  public final FlipCommonTopbarBigWhiteTitleBinding topbar;

  @NonNull
  public final CustomFontTextView tvAddTeacher;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLabe2;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLastDesc;

  @NonNull
  public final TextView tvLastGostudy;

  @NonNull
  public final TextView tvLearningNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, reached only from bind. Note that rootView and colContent receive the same reference.
   */
  private FlipActivityUnitListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clTop,
      @NonNull CoordinatorLayout colContent, @NonNull ImageView ivBgTop,
      @NonNull QMUIRadiusImageView ivCover, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llStudentNum, @NonNull RecyclerView rcvList, @NonNull Toolbar toolbar,
      @NonNull FlipCommonTopbarBigWhiteTitleBinding topbar, @NonNull CustomFontTextView tvAddTeacher,
      @NonNull TextView tvDesc, @NonNull TextView tvLabe2, @NonNull TextView tvLabel,
      @NonNull TextView tvLastDesc, @NonNull TextView tvLastGostudy,
      @NonNull TextView tvLearningNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clTop = clTop;
    this.colContent = colContent;
    this.ivBgTop = ivBgTop;
    this.ivCover = ivCover;
    this.llBottom = llBottom;
    this.llStudentNum = llStudentNum;
    this.rcvList = rcvList;
    this.toolbar = toolbar;
    this.topbar = topbar;
    this.tvAddTeacher = tvAddTeacher;
    this.tvDesc = tvDesc;
    this.tvLabe2 = tvLabe2;
    this.tvLabel = tvLabel;
    this.tvLastDesc = tvLastDesc;
    this.tvLastGostudy = tvLastGostudy;
    this.tvLearningNum = tvLearningNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActivityUnitListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActivityUnitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the CoordinatorLayout root is returned even when a parent
    // is given. The parent then supplies only layout params.
    View root = inflater.inflate(R.layout.flip_activity_unit_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActivityUnitListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block, with id left on the failed lookup for the error
    // message.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // Taken from the root without a lookup, because findChildViewById only searches below the
      // root. The cast runs before the remaining lookups, so a root that is not a
      // CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout colContent = (CoordinatorLayout) rootView;

      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_student_num;
      LinearLayout llStudentNum = ViewBindings.findChildViewById(rootView, id);
      if (llStudentNum == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Fetched as a plain View, because the nested binding, not this class, types the topbar's
      // contents.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Runs before tv_add_teacher and the later ids are searched.
      FlipCommonTopbarBigWhiteTitleBinding binding_topbar = FlipCommonTopbarBigWhiteTitleBinding.bind(topbar);

      id = R.id.tv_add_teacher;
      CustomFontTextView tvAddTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTeacher == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_labe2;
      TextView tvLabe2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabe2 == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_last_desc;
      TextView tvLastDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDesc == null) {
        break missingId;
      }

      id = R.id.tv_last_gostudy;
      TextView tvLastGostudy = ViewBindings.findChildViewById(rootView, id);
      if (tvLastGostudy == null) {
        break missingId;
      }

      id = R.id.tv_learning_num;
      TextView tvLearningNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again and passed twice, once as
      // rootView and once through colContent.
      return new FlipActivityUnitListBinding((CoordinatorLayout) rootView, appbarLayout, clTop,
          colContent, ivBgTop, ivCover, llBottom, llStudentNum, rcvList, toolbar, binding_topbar,
          tvAddTeacher, tvDesc, tvLabe2, tvLabel, tvLastDesc, tvLastGostudy, tvLearningNum,
          tvTitle);
    }
    // Example: if every view up to tv_label is found but tv_last_desc is missing, id holds
    // R.id.tv_last_desc. The message ends with that full name, of the form
    // package:id/tv_last_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
