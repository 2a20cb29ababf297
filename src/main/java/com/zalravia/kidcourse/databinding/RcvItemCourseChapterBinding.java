/*
 * Gives typed access to R.layout.rcv_item_course_chapter, a RelativeLayout row holding a nested
 * RecyclerView, a SpinKitView and several loading-state views. inflate builds the tree, and bind
 * checks nine children by id and reuses the root as llItemCourseDetail. Only then does bind call
 * the private constructor. The class holds references only and configures none of them.
 */
package com.zalravia.kidcourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.zalravia.kidcourse.R;

public final class RcvItemCourseChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCourseMore;

  @NonNull
  public final RelativeLayout llItemCourseDetail;

  @NonNull
  public final LinearLayoutCompat llUnitLoadingError;

  /**
   * Typed as SpinKitView, so a view with id loading_unit of another class causes a
   * ClassCastException in bind.
   */
  @NonNull
  public final SpinKitView loadingUnit;

  @NonNull
  public final RelativeLayout rlCourseMore;

  @NonNull
  public final RelativeLayout rlUnitLoadingState;

  /**
   * Nested list inside this row; bind only locates it and sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvCourseUnit;

  @NonNull
  public final AppCompatTextView tvChapterName;

  @NonNull
  public final AppCompatTextView tvUnitLoadingError;

  @NonNull
  public final AppCompatTextView tvUnitLoadingRetry;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as
   * llItemCourseDetail.
   */
  private RcvItemCourseChapterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCourseMore, @NonNull RelativeLayout llItemCourseDetail,
      @NonNull LinearLayoutCompat llUnitLoadingError, @NonNull SpinKitView loadingUnit,
      @NonNull RelativeLayout rlCourseMore, @NonNull RelativeLayout rlUnitLoadingState,
      @NonNull RecyclerView rvCourseUnit, @NonNull AppCompatTextView tvChapterName,
      @NonNull AppCompatTextView tvUnitLoadingError,
      @NonNull AppCompatTextView tvUnitLoadingRetry) {
    this.rootView = rootView;
    this.ivCourseMore = ivCourseMore;
    this.llItemCourseDetail = llItemCourseDetail;
    this.llUnitLoadingError = llUnitLoadingError;
    this.loadingUnit = loadingUnit;
    this.rlCourseMore = rlCourseMore;
    this.rlUnitLoadingState = rlUnitLoadingState;
    this.rvCourseUnit = rvCourseUnit;
    this.tvChapterName = tvChapterName;
    this.tvUnitLoadingError = tvUnitLoadingError;
    this.tvUnitLoadingRetry = tvUnitLoadingRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemCourseChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, this reaches parent.addView and throws; with
   * false, the row is returned detached.
   */
  @NonNull
  public static RcvItemCourseChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rcv_item_course_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemCourseChapterBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups matters only for the error: the first id that resolves to null is the
    // one reported.
    missingId: {
      id = R.id.iv_course_more;
      AppCompatImageView ivCourseMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseMore == null) {
        break missingId;
      }

      // The root is reused, not searched for; a root that is not a RelativeLayout throws
      // ClassCastException after ivCourseMore has already been found.
      RelativeLayout llItemCourseDetail = (RelativeLayout) rootView;

      id = R.id.ll_unit_loading_error;
      LinearLayoutCompat llUnitLoadingError = ViewBindings.findChildViewById(rootView, id);
      if (llUnitLoadingError == null) {
        break missingId;
      }

      id = R.id.loading_unit;
      SpinKitView loadingUnit = ViewBindings.findChildViewById(rootView, id);
      if (loadingUnit == null) {
        break missingId;
      }

      id = R.id.rl_course_more;
      RelativeLayout rlCourseMore = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseMore == null) {
        break missingId;
      }

      id = R.id.rl_unit_loading_state;
      RelativeLayout rlUnitLoadingState = ViewBindings.findChildViewById(rootView, id);
      if (rlUnitLoadingState == null) {
        break missingId;
      }

      // Example: if rv_course_unit is missing, five lookups succeed first, then id stays
      // R.id.rv_course_unit and the thrown message names it.
      id = R.id.rv_course_unit;
      RecyclerView rvCourseUnit = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseUnit == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      AppCompatTextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_unit_loading_error;
      AppCompatTextView tvUnitLoadingError = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitLoadingError == null) {
        break missingId;
      }

      id = R.id.tv_unit_loading_retry;
      AppCompatTextView tvUnitLoadingRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitLoadingRetry == null) {
        break missingId;
      }

      return new RcvItemCourseChapterBinding((RelativeLayout) rootView, ivCourseMore,
          llItemCourseDetail, llUnitLoadingError, loadingUnit, rlCourseMore, rlUnitLoadingState,
          rvCourseUnit, tvChapterName, tvUnitLoadingError, tvUnitLoadingRetry);
    }
    // Reached only through a break, so id here is the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
