/*
 * Holds typed references to the views of the flip_activity_major_part_list layout. Calls flow one
 * way: the inflate overloads create the view tree and hand its root to bind. bind resolves fifteen
 * child views by ID in a fixed order and then calls the private constructor. The result is all or
 * nothing: the binding is returned only if every lookup succeeds, and otherwise a
 * NullPointerException names the first ID that was absent. No other state is kept, so the fields
 * stay valid only as long as the inflated tree they were read from.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

public final class FlipActivityMajorPartListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * This is the same CoordinatorLayout object as rootView; bind fills it by casting the root
   * rather than by an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout colContent;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final AppCompatImageView ivTopbarBack;

  @NonNull
  public final AppCompatImageView ivTopbarRight;

  @NonNull
  public final AppCompatImageView ivTopbarRight1;

  @NonNull
  public final AppCompatImageView ivTopbarRight2;

  @NonNull
  public final LinearLayout llStudentNum;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final Toolbar topbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final CustomFontTextView tvDownloadState;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final CustomFontTextView tvTopbarTitle;

  private FlipActivityMajorPartListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clTop,
      @NonNull CoordinatorLayout colContent, @NonNull ImageView ivBgTop,
      @NonNull AppCompatImageView ivTopbarBack, @NonNull AppCompatImageView ivTopbarRight,
      @NonNull AppCompatImageView ivTopbarRight1, @NonNull AppCompatImageView ivTopbarRight2,
      @NonNull LinearLayout llStudentNum, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rcvList, @NonNull Toolbar topbar, @NonNull TextView tvDesc,
      @NonNull CustomFontTextView tvDownloadState, @NonNull CustomFontTextView tvTitle,
      @NonNull CustomFontTextView tvTopbarTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clTop = clTop;
    this.colContent = colContent;
    this.ivBgTop = ivBgTop;
    this.ivTopbarBack = ivTopbarBack;
    this.ivTopbarRight = ivTopbarRight;
    this.ivTopbarRight1 = ivTopbarRight1;
    this.ivTopbarRight2 = ivTopbarRight2;
    this.llStudentNum = llStudentNum;
    this.llTitle = llTitle;
    this.rcvList = rcvList;
    this.topbar = topbar;
    this.tvDesc = tvDesc;
    this.tvDownloadState = tvDownloadState;
    this.tvTitle = tvTitle;
    this.tvTopbarTitle = tvTopbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * This form passes no parent, so the root gets no parent-derived layout params and is left
   * unattached.
   */
  @NonNull
  public static FlipActivityMajorPartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActivityMajorPartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent, when given, only shapes the root's
    // layout params. Attachment happens through addView below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.flip_activity_major_part_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActivityMajorPartListBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the throw after it can read whichever ID was
    // being tried when a lookup failed.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both cl_top and tv_desc
      // were absent, only cl_top would be reported.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // The root needs no lookup or null check because it is the view passed in. If the layout's
      // root were not a CoordinatorLayout, this cast would throw ClassCastException rather than
      // the missing-view error.
      CoordinatorLayout colContent = (CoordinatorLayout) rootView;

      id = R.id.iv_bg_top;
      ImageView ivBgTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_topbar_back;
      // Each cast assumes the view under this ID has the declared type. A view of another type
      // with the same ID fails with ClassCastException, not with the NullPointerException below.
      AppCompatImageView ivTopbarBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarBack == null) {
        break missingId;
      }

      id = R.id.iv_topbar_right;
      AppCompatImageView ivTopbarRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarRight == null) {
        break missingId;
      }

      id = R.id.iv_topbar_right1;
      AppCompatImageView ivTopbarRight1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarRight1 == null) {
        break missingId;
      }

      id = R.id.iv_topbar_right2;
      AppCompatImageView ivTopbarRight2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarRight2 == null) {
        break missingId;
      }

      id = R.id.ll_student_num;
      LinearLayout llStudentNum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStudentNum == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.topbar;
      Toolbar topbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_download_state;
      CustomFontTextView tvDownloadState = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomFontTextView tvTitle = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topbar_title;
      CustomFontTextView tvTopbarTitle = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarTitle == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups succeed. rootView is passed twice, once
      // as the private root and once as colContent.
      return new FlipActivityMajorPartListBinding((CoordinatorLayout) rootView, appbarLayout,
          clTop, colContent, ivBgTop, ivTopbarBack, ivTopbarRight, ivTopbarRight1, ivTopbarRight2,
          llStudentNum, llTitle, rcvList, topbar, tvDesc, tvDownloadState, tvTitle, tvTopbarTitle);
    }
    // getResourceName converts the numeric ID into its readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
