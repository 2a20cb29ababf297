/*
 * Binds the views of the activity_syspart_list layout, whose root is a FrameLayout, to typed
 * fields; one field, topBar, holds a nested binding instead of a view. Callers inflate through
 * either inflate method or pass an existing root to bind. bind looks up eleven children by id in a
 * fixed order and wraps the topBar view in CommonTopbarBigWhiteTitleBinding. It throws a
 * NullPointerException naming the first id it cannot find.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

/**
 * Instances come only from bind, so each public field refers to a view in the same inflated tree
 * as getRoot().
 */
public final class ActivitySyspartListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CoordinatorLayout colContent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final AppCompatRatingBar popupRatingbar;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A binding built from the view with id topBar rather than that view itself.
   */
  @NonNull
  public final CommonTopbarBigWhiteTitleBinding topBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final CustomFontTextView tvTitle;

  /**
   * Stores the references as passed; the checks that make them non-null live in bind.
   */
  private ActivitySyspartListBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clTop,
      @NonNull CoordinatorLayout colContent, @NonNull ImageView ivCover,
      @NonNull LinearLayout llBottom, @NonNull AppCompatRatingBar popupRatingbar,
      @NonNull RecyclerView rcvList, @NonNull Toolbar toolbar,
      @NonNull CommonTopbarBigWhiteTitleBinding topBar, @NonNull TextView tvDesc,
      @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clTop = clTop;
    this.colContent = colContent;
    this.ivCover = ivCover;
    this.llBottom = llBottom;
    this.popupRatingbar = popupRatingbar;
    this.rcvList = rcvList;
    this.toolbar = toolbar;
    this.topBar = topBar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyspartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so the root gets no parent layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyspartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here with attachToRoot false only shapes the root's layout params; the
    // inflater returns the root itself.
    View root = inflater.inflate(R.layout.activity_syspart_list, parent, false);
    // Adding to the parent is done manually, which requires parent to be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyspartListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each break leaves the failing id in id. For example, if rcvList is missing, the six lookups
    // before it succeed, id stays R.id.rcvList, and that name goes into the error.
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

      id = R.id.col_content;
      CoordinatorLayout colContent = ViewBindings.findChildViewById(rootView, id);
      if (colContent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.popup_ratingbar;
      AppCompatRatingBar popupRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (popupRatingbar == null) {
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
      // The nested bind runs right after topBar is found and before tv_desc is looked up.
      CommonTopbarBigWhiteTitleBinding binding_topBar = CommonTopbarBigWhiteTitleBinding.bind(topBar);

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The found view is cast to CustomFontTextView, so a view of another type under this id
      // fails with a ClassCastException instead of the missing-view error.
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens only after every lookup has succeeded.
      return new ActivitySyspartListBinding((FrameLayout) rootView, appbarLayout, clTop, colContent,
          ivCover, llBottom, popupRatingbar, rcvList, toolbar, binding_topBar, tvDesc, tvTitle);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
