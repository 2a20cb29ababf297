/*
 * Wraps the program detail screen's inflated view tree in typed fields, so callers reach each
 * widget without doing their own id lookups. Both inflate overloads build the layout and hand it
 * to bind. bind looks up every required child by id, wraps the included top bar in its own
 * binding, and passes the results to the private constructor. Since bind is the only path to the
 * constructor, a returned binding never holds a null widget; a missing view ends in an exception
 * instead. The CoordinatorLayout root is stored twice, as rootView and as colContent.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class ActivityProgramDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed through getRoot with its concrete type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Same object as rootView: bind fills it by casting the root, not by looking it up.
   */
  @NonNull
  public final CoordinatorLayout colContent;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final ImageView ivHandleOpen;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayoutCompat llProgramForum;

  @NonNull
  public final LinearLayout llStudentNum;

  @NonNull
  public final AppCompatTextView programDetailUserHome;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Holds the child found under R.id.topBar, wrapped by LayoutProgramDetailTitleBinding.bind, so
   * that child's own widgets are reached through that type rather than through fields here.
   */
  @NonNull
  public final LayoutProgramDetailTitleBinding topBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvExcellentClass;

  @NonNull
  public final TextView tvLabe2;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLearningNum;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager vpList;

  /**
   * Only stores references; bind, its one caller, has already rejected every null lookup before
   * reaching it.
   */
  private ActivityProgramDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clTop,
      @NonNull CoordinatorLayout colContent, @NonNull ImageView ivBgTop,
      @NonNull QMUIRadiusImageView ivCover, @NonNull ImageView ivHandleOpen,
      @NonNull LinearLayout llLeft, @NonNull LinearLayoutCompat llProgramForum,
      @NonNull LinearLayout llStudentNum, @NonNull AppCompatTextView programDetailUserHome,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolBar,
      @NonNull LayoutProgramDetailTitleBinding topBar, @NonNull TextView tvDesc,
      @NonNull AppCompatTextView tvExcellentClass, @NonNull TextView tvLabe2,
      @NonNull TextView tvLabel, @NonNull TextView tvLearningNum,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewPager vpList) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clTop = clTop;
    this.colContent = colContent;
    this.ivBgTop = ivBgTop;
    this.ivCover = ivCover;
    this.ivHandleOpen = ivHandleOpen;
    this.llLeft = llLeft;
    this.llProgramForum = llProgramForum;
    this.llStudentNum = llStudentNum;
    this.programDetailUserHome = programDetailUserHome;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.topBar = topBar;
    this.tvDesc = tvDesc;
    this.tvExcellentClass = tvExcellentClass;
    this.tvLabe2 = tvLabe2;
    this.tvLabel = tvLabel;
    this.tvLearningNum = tvLearningNum;
    this.tvTitle = tvTitle;
    this.vpList = vpList;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent leaves the view unattached, and its root layout params are not built for any
   * container; the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityProgramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the layout root, and bind would search the wrong tree. The parent is still passed so layout
    // params are generated for it.
    View root = inflater.inflate(R.layout.activity_program_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an activity_program_detail view. Lookups run in alphabetical field order,
   * not layout order, so if both tv_desc and vp_List were absent, the message would name tv_desc.
   */
  @NonNull
  public static ActivityProgramDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labeled block: each break skips the return and falls through to the error code below, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches only the root's descendants and returns null when nothing
      // matches; the check turns that null into a break.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the descendant search never matches the
      // root itself. No null check is needed here, and a root of another type fails with
      // ClassCastException.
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

      id = R.id.iv_handle_open;
      ImageView ivHandleOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivHandleOpen == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_program_forum;
      LinearLayoutCompat llProgramForum = ViewBindings.findChildViewById(rootView, id);
      if (llProgramForum == null) {
        break missingId;
      }

      id = R.id.ll_student_num;
      LinearLayout llStudentNum = ViewBindings.findChildViewById(rootView, id);
      if (llStudentNum == null) {
        break missingId;
      }

      id = R.id.programDetailUserHome;
      AppCompatTextView programDetailUserHome = ViewBindings.findChildViewById(rootView, id);
      if (programDetailUserHome == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Kept as a plain View because it is the root of an included layout; the typed wrapper is
      // built on the next line.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The wrapper is built here, before the lookups that follow, so this step runs even when a
      // later view turns out to be missing.
      LayoutProgramDetailTitleBinding binding_topBar = LayoutProgramDetailTitleBinding.bind(topBar);

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_excellent_class;
      AppCompatTextView tvExcellentClass = ViewBindings.findChildViewById(rootView, id);
      if (tvExcellentClass == null) {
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

      id = R.id.tv_learning_num;
      TextView tvLearningNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_List;
      ViewPager vpList = ViewBindings.findChildViewById(rootView, id);
      if (vpList == null) {
        break missingId;
      }

      // The first argument and colContent are the same root object.
      return new ActivityProgramDetailBinding((CoordinatorLayout) rootView, appbarLayout, clTop,
          colContent, ivBgTop, ivCover, ivHandleOpen, llLeft, llProgramForum, llStudentNum,
          programDetailUserHome, tabLayout, toolBar, binding_topBar, tvDesc, tvExcellentClass,
          tvLabe2, tvLabel, tvLearningNum, tvTitle, vpList);
    }
    // getResourceName returns the name in package:type/entry form, so the message shows the id as
    // the layout names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
