/*
 * Resolves every required view of the flip_activity_study_report layout once and keeps the results
 * in public final fields for screen code. The inflate overloads inflate the layout without
 * attaching it, add it to the parent only on request, and pass the root to bind, which is the only
 * caller of the private constructor. bind checks each required id in declaration order and throws,
 * naming the first one that is absent, so a partly filled instance is never returned. The root
 * must be a LinearLayout, and it backs both getRoot and llContent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

/**
 * Holds only non-null, final view references; a caller that gets an instance can use any field
 * directly without null checks.
 */
public final class FlipActivityStudyReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clResultError;

  @NonNull
  public final ConstraintLayout clResultResult;

  @NonNull
  public final SpinKitView emptyViewLoading;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivStar0;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final AppCompatImageView ivTopbarBack;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot refer to one
   * object.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLodingView;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final TextView tvCell;

  @NonNull
  public final TextView tvCell2;

  @NonNull
  public final TextView tvDqdf;

  @NonNull
  public final TextView tvErrorDesc;

  @NonNull
  public final TextView tvErrorShare;

  @NonNull
  public final TextView tvResultDesc;

  @NonNull
  public final TextView tvResultShare;

  @NonNull
  public final TextView tvScoreCurrent;

  @NonNull
  public final TextView tvScoreTotal;

  @NonNull
  public final TextView tvStarNum;

  @NonNull
  public final TextView tvTopbarRight;

  @NonNull
  public final CustomFontTextView tvTopbarTitle;

  @NonNull
  public final TextView tvZgdf;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id without a cast
   * failure, unlike the more specific fields above.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every lookup has passed. The arguments are positional and many
   * share the TextView type, so the order here and at the call in bind must stay in step.
   */
  private FlipActivityStudyReportBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clResultError, @NonNull ConstraintLayout clResultResult,
      @NonNull SpinKitView emptyViewLoading, @NonNull ImageView ivBg, @NonNull ImageView ivStar0,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull AppCompatImageView ivTopbarBack, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llLodingView, @NonNull LinearLayout topbar, @NonNull TextView tvCell,
      @NonNull TextView tvCell2, @NonNull TextView tvDqdf, @NonNull TextView tvErrorDesc,
      @NonNull TextView tvErrorShare, @NonNull TextView tvResultDesc,
      @NonNull TextView tvResultShare, @NonNull TextView tvScoreCurrent,
      @NonNull TextView tvScoreTotal, @NonNull TextView tvStarNum,
      @NonNull TextView tvTopbarRight, @NonNull CustomFontTextView tvTopbarTitle,
      @NonNull TextView tvZgdf, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clResultError = clResultError;
    this.clResultResult = clResultResult;
    this.emptyViewLoading = emptyViewLoading;
    this.ivBg = ivBg;
    this.ivStar0 = ivStar0;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivTopbarBack = ivTopbarBack;
    this.llContent = llContent;
    this.llLodingView = llLodingView;
    this.topbar = topbar;
    this.tvCell = tvCell;
    this.tvCell2 = tvCell2;
    this.tvDqdf = tvDqdf;
    this.tvErrorDesc = tvErrorDesc;
    this.tvErrorShare = tvErrorShare;
    this.tvResultDesc = tvResultDesc;
    this.tvResultShare = tvResultShare;
    this.tvScoreCurrent = tvScoreCurrent;
    this.tvScoreTotal = tvScoreTotal;
    this.tvStarNum = tvStarNum;
    this.tvTopbarRight = tvTopbarRight;
    this.tvTopbarTitle = tvTopbarTitle;
    this.tvZgdf = tvZgdf;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root to hand to setContentView; if inflate was called with attachToParent true,
    // the view already sits inside that parent.
    return rootView;
  }

  @NonNull
  public static FlipActivityStudyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes have no container to
    // produce LayoutParams until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActivityStudyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root instead of the parent,
    // while a non-null parent still shapes the root's LayoutParams. Calling with attachToParent
    // true and a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.flip_activity_study_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any mismatch between the layout and this class surfaces here, as an exception from bind,
    // rather than later as a null field.
    return bind(root);
  }

  @NonNull
  public static FlipActivityStudyReportBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the view that was
    // missing and the code after the block can report it.
    missingId: {
      id = R.id.cl_result_error;
      // findChildViewById looks beneath rootView for the id, and the result is cast to
      // ConstraintLayout by inference; a wrong class raises ClassCastException, not the
      // missing-view message.
      ConstraintLayout clResultError = ViewBindings.findChildViewById(rootView, id);
      if (clResultError == null) {
        break missingId;
      }

      id = R.id.cl_result_result;
      ConstraintLayout clResultResult = ViewBindings.findChildViewById(rootView, id);
      if (clResultResult == null) {
        break missingId;
      }

      id = R.id.empty_view_loading;
      SpinKitView emptyViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLoading == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_star_0;
      ImageView ivStar0 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar0 == null) {
        break missingId;
      }

      id = R.id.iv_star_1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star_2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star_3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_topbar_back;
      AppCompatImageView ivTopbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarBack == null) {
        break missingId;
      }

      // The root is cast rather than searched, so llContent can never cause the break; a root that
      // is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_loding_view;
      LinearLayout llLodingView = ViewBindings.findChildViewById(rootView, id);
      if (llLodingView == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_cell;
      TextView tvCell = ViewBindings.findChildViewById(rootView, id);
      if (tvCell == null) {
        break missingId;
      }

      id = R.id.tv_cell2;
      TextView tvCell2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCell2 == null) {
        break missingId;
      }

      id = R.id.tv_dqdf;
      TextView tvDqdf = ViewBindings.findChildViewById(rootView, id);
      if (tvDqdf == null) {
        break missingId;
      }

      id = R.id.tv_error_desc;
      TextView tvErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDesc == null) {
        break missingId;
      }

      id = R.id.tv_error_share;
      TextView tvErrorShare = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorShare == null) {
        break missingId;
      }

      id = R.id.tv_result_desc;
      TextView tvResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDesc == null) {
        break missingId;
      }

      id = R.id.tv_result_share;
      TextView tvResultShare = ViewBindings.findChildViewById(rootView, id);
      if (tvResultShare == null) {
        break missingId;
      }

      id = R.id.tv_score_current;
      TextView tvScoreCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCurrent == null) {
        break missingId;
      }

      id = R.id.tv_score_total;
      TextView tvScoreTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTotal == null) {
        break missingId;
      }

      id = R.id.tv_star_num;
      TextView tvStarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStarNum == null) {
        break missingId;
      }

      id = R.id.tv_topbar_right;
      TextView tvTopbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarRight == null) {
        break missingId;
      }

      id = R.id.tv_topbar_title;
      CustomFontTextView tvTopbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_zgdf;
      TextView tvZgdf = ViewBindings.findChildViewById(rootView, id);
      if (tvZgdf == null) {
        break missingId;
      }

      id = R.id.view_line;
      // As the last lookup, it runs only if every earlier id was found; because the declared type
      // is View, this lookup can only fail by being absent.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the second cast of rootView yields the same object
      // as llContent, so both root fields match.
      return new FlipActivityStudyReportBinding((LinearLayout) rootView, clResultError,
          clResultResult, emptyViewLoading, ivBg, ivStar0, ivStar1, ivStar2, ivStar3, ivTopbarBack,
          llContent, llLodingView, topbar, tvCell, tvCell2, tvDqdf, tvErrorDesc, tvErrorShare,
          tvResultDesc, tvResultShare, tvScoreCurrent, tvScoreTotal, tvStarNum, tvTopbarRight,
          tvTopbarTitle, tvZgdf, viewLine);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so a
    // missing tv_zgdf is named by its full resource name; later missing ids go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to handle
    // it, and a layout that lacks any required view fails when this binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
