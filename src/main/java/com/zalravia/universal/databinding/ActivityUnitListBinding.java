/*
 * Binds the unit list layout, whose root is a CoordinatorLayout, to typed references for its app
 * bar, header container, images, list, toolbar, text views and an included top bar. Both inflate
 * overloads build the view tree and hand it to bind. bind looks up every required view below the
 * root and only then calls the private constructor. A binding therefore exists only when every
 * view was found. The root stays private behind getRoot, while the child views are public final
 * fields fixed for the binding's lifetime, and a missing view makes bind throw instead of
 * returning a partial binding.
 */
package com.zalravia.universal.databinding;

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
import com.zalravia.universal.R;

public final class ActivityUnitListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Not found by id: bind reuses the cast root here, so this is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout colContent;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llStudentNum;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the included top bar's own binding rather than a plain view, so the views inside the
   * include are reached through this object.
   */
  @NonNull
  public final CommonTopbarBigWhiteTitleBinding topBar;

  @NonNull
  public final TextView tvDesc;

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
   * Private, so bind is the only way to create an instance; it stores each reference as given and
   * runs no checks of its own.
   */
  private ActivityUnitListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clTop,
      @NonNull CoordinatorLayout colContent, @NonNull ImageView ivBgTop,
      @NonNull QMUIRadiusImageView ivCover, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llStudentNum, @NonNull RecyclerView rcvList, @NonNull Toolbar toolbar,
      @NonNull CommonTopbarBigWhiteTitleBinding topBar, @NonNull TextView tvDesc,
      @NonNull TextView tvLabel, @NonNull TextView tvLastDesc, @NonNull TextView tvLastGostudy,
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
    this.topBar = topBar;
    this.tvDesc = tvDesc;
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
  public static ActivityUnitListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching is
    // left to the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_unit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first in this order
    // is named; for example, with both appbar_layout and cl_top absent the message names
    // appbar_layout.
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

      // No lookup is needed because the content coordinator is the root itself, so it can never be
      // reported missing; a root of any other type throws ClassCastException here.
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

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The included layout is checked by its own binding, which may throw its own missing-view
      // error before the ids after this one are tried.
      CommonTopbarBigWhiteTitleBinding binding_topBar = CommonTopbarBigWhiteTitleBinding.bind(topBar);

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

      // Reached only when every lookup succeeded; the root is cast again for the rootView slot, so
      // rootView and colContent hold the same reference.
      return new ActivityUnitListBinding((CoordinatorLayout) rootView, appbarLayout, clTop,
          colContent, ivBgTop, ivCover, llBottom, llStudentNum, rcvList, toolbar, binding_topBar,
          tvDesc, tvLabel, tvLastDesc, tvLastGostudy, tvLearningNum, tvTitle);
    }
    // id still holds the last id tried, which is the one that failed; getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
