/*
 * Wraps the activity_train_camp layout, whose root is a ConstraintLayout, and exposes typed
 * references to 28 of its descendants: layouts, images, a progress bar, a list, a refresh layout,
 * text views and an included top bar. Both inflate overloads inflate the layout and route the root
 * through bind, which is also the entry point for a view inflated elsewhere. bind resolves each id
 * in a fixed sequence and stops at the first one it cannot find, throwing a NullPointerException
 * that names that id. Only a complete lookup reaches the private constructor, so no field of a
 * binding instance is ever null. The included top bar is held as its own nested binding rather
 * than as a raw view.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;
import com.zalravia.universal.view.MySwipeRefreshLayout;

public final class ActivityTrainCampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStudyProgress;

  @NonNull
  public final ImageView ivCardStatus;

  @NonNull
  public final QMUIRadiusImageView ivHeadview;

  @NonNull
  public final LinearLayout llHasprize;

  @NonNull
  public final QMUILinearLayout llMiddle;

  @NonNull
  public final QMUILinearLayout llTopDaynum;

  @NonNull
  public final ProgressBar pbStudyTimeBar;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final MySwipeRefreshLayout splRefresh;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CommonTopbarBlackTitleIconBinding topBar;

  @NonNull
  public final TextView tvAllPages;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final CustomFontTextView tvMiddleTitle;

  @NonNull
  public final TextView tvPresentPosition;

  @NonNull
  public final TextView tvPrizeDesc;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final CustomFontTextView tvProgressTitle;

  @NonNull
  public final TextView tvProgressTotalTime;

  @NonNull
  public final TextView tvShareDateCell;

  @NonNull
  public final TextView tvShareDateDesc;

  @NonNull
  public final TextView tvShareDateNum;

  @NonNull
  public final TextView tvStudyDateCell;

  @NonNull
  public final TextView tvStudyDateDesc;

  @NonNull
  public final TextView tvStudyDateNum;

  @NonNull
  public final TextView tvStudyProgressDesc;

  @NonNull
  public final TextView tvSubmmit;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is non-null and the
   * assignments below leave no field unset.
   */
  private ActivityTrainCampBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStudyProgress, @NonNull ImageView ivCardStatus,
      @NonNull QMUIRadiusImageView ivHeadview, @NonNull LinearLayout llHasprize,
      @NonNull QMUILinearLayout llMiddle, @NonNull QMUILinearLayout llTopDaynum,
      @NonNull ProgressBar pbStudyTimeBar, @NonNull RecyclerView rcvList,
      @NonNull MySwipeRefreshLayout splRefresh, @NonNull LinearLayout toolbar,
      @NonNull CommonTopbarBlackTitleIconBinding topBar, @NonNull TextView tvAllPages,
      @NonNull TextView tvLine, @NonNull CustomFontTextView tvMiddleTitle,
      @NonNull TextView tvPresentPosition, @NonNull TextView tvPrizeDesc,
      @NonNull TextView tvProgressTime, @NonNull CustomFontTextView tvProgressTitle,
      @NonNull TextView tvProgressTotalTime, @NonNull TextView tvShareDateCell,
      @NonNull TextView tvShareDateDesc, @NonNull TextView tvShareDateNum,
      @NonNull TextView tvStudyDateCell, @NonNull TextView tvStudyDateDesc,
      @NonNull TextView tvStudyDateNum, @NonNull TextView tvStudyProgressDesc,
      @NonNull TextView tvSubmmit, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.clStudyProgress = clStudyProgress;
    this.ivCardStatus = ivCardStatus;
    this.ivHeadview = ivHeadview;
    this.llHasprize = llHasprize;
    this.llMiddle = llMiddle;
    this.llTopDaynum = llTopDaynum;
    this.pbStudyTimeBar = pbStudyTimeBar;
    this.rcvList = rcvList;
    this.splRefresh = splRefresh;
    this.toolbar = toolbar;
    this.topBar = topBar;
    this.tvAllPages = tvAllPages;
    this.tvLine = tvLine;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvPresentPosition = tvPresentPosition;
    this.tvPrizeDesc = tvPrizeDesc;
    this.tvProgressTime = tvProgressTime;
    this.tvProgressTitle = tvProgressTitle;
    this.tvProgressTotalTime = tvProgressTotalTime;
    this.tvShareDateCell = tvShareDateCell;
    this.tvShareDateDesc = tvShareDateDesc;
    this.tvShareDateNum = tvShareDateNum;
    this.tvStudyDateCell = tvStudyDateCell;
    this.tvStudyDateDesc = tvStudyDateDesc;
    this.tvStudyDateNum = tvStudyDateNum;
    this.tvStudyProgressDesc = tvStudyProgressDesc;
    this.tvSubmmit = tvSubmmit;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, not a copy or a parent.
    return rootView;
  }

  @NonNull
  public static ActivityTrainCampBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching: the root takes no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainCampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's root instead of
    // parent, while a non-null parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_train_camp, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent in that case is not checked here.
      parent.addView(root);
    }
    // Every inflated root goes through the same lookups as a view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityTrainCampBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // id is overwritten before each lookup, so when a check breaks out of this block it names the
    // view that was just missing; later lookups never run.
    missingId: {
      // With 28 lookups in sequence, a layout missing both tv_line and tv_teacher_name reports
      // only tv_line, since it is checked first.
      id = R.id.cl_study_progress;
      ConstraintLayout clStudyProgress = ViewBindings.findChildViewById(rootView, R.id.cl_study_progress);
      if (clStudyProgress == null) {
        break missingId;
      }

      id = R.id.iv_card_status;
      ImageView ivCardStatus = ViewBindings.findChildViewById(rootView, R.id.iv_card_status);
      if (ivCardStatus == null) {
        break missingId;
      }

      id = R.id.iv_headview;
      QMUIRadiusImageView ivHeadview = ViewBindings.findChildViewById(rootView, R.id.iv_headview);
      if (ivHeadview == null) {
        break missingId;
      }

      id = R.id.ll_hasprize;
      LinearLayout llHasprize = ViewBindings.findChildViewById(rootView, R.id.ll_hasprize);
      if (llHasprize == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      QMUILinearLayout llMiddle = ViewBindings.findChildViewById(rootView, R.id.ll_middle);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_top_daynum;
      QMUILinearLayout llTopDaynum = ViewBindings.findChildViewById(rootView, R.id.ll_top_daynum);
      if (llTopDaynum == null) {
        break missingId;
      }

      id = R.id.pb_study_time_bar;
      ProgressBar pbStudyTimeBar = ViewBindings.findChildViewById(rootView, R.id.pb_study_time_bar);
      if (pbStudyTimeBar == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, R.id.rcvList);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.spl_refresh;
      MySwipeRefreshLayout splRefresh = ViewBindings.findChildViewById(rootView, R.id.spl_refresh);
      if (splRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The include is looked up as a plain View because its type is decided by the included
      // layout; only presence is checked here.
      View topBar = ViewBindings.findChildViewById(rootView, R.id.topBar);
      if (topBar == null) {
        break missingId;
      }
      // The included view is handed to its own binding class before the remaining lookups
      // continue.
      CommonTopbarBlackTitleIconBinding binding_topBar = CommonTopbarBlackTitleIconBinding.bind(topBar);

      id = R.id.tv_all_pages;
      TextView tvAllPages = ViewBindings.findChildViewById(rootView, R.id.tv_all_pages);
      if (tvAllPages == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, R.id.tv_line);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_middle_title;
      CustomFontTextView tvMiddleTitle = ViewBindings.findChildViewById(rootView, R.id.tv_middle_title);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      id = R.id.tv_present_position;
      TextView tvPresentPosition = ViewBindings.findChildViewById(rootView, R.id.tv_present_position);
      if (tvPresentPosition == null) {
        break missingId;
      }

      id = R.id.tv_prize_desc;
      TextView tvPrizeDesc = ViewBindings.findChildViewById(rootView, R.id.tv_prize_desc);
      if (tvPrizeDesc == null) {
        break missingId;
      }

      id = R.id.tv_progress_time;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, R.id.tv_progress_time);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.tv_progress_title;
      CustomFontTextView tvProgressTitle = ViewBindings.findChildViewById(rootView, R.id.tv_progress_title);
      if (tvProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress_total_time;
      TextView tvProgressTotalTime = ViewBindings.findChildViewById(rootView, R.id.tv_progress_total_time);
      if (tvProgressTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_share_date_cell;
      TextView tvShareDateCell = ViewBindings.findChildViewById(rootView, R.id.tv_share_date_cell);
      if (tvShareDateCell == null) {
        break missingId;
      }

      id = R.id.tv_share_date_desc;
      TextView tvShareDateDesc = ViewBindings.findChildViewById(rootView, R.id.tv_share_date_desc);
      if (tvShareDateDesc == null) {
        break missingId;
      }

      id = R.id.tv_share_date_num;
      TextView tvShareDateNum = ViewBindings.findChildViewById(rootView, R.id.tv_share_date_num);
      if (tvShareDateNum == null) {
        break missingId;
      }

      id = R.id.tv_study_date_cell;
      TextView tvStudyDateCell = ViewBindings.findChildViewById(rootView, R.id.tv_study_date_cell);
      if (tvStudyDateCell == null) {
        break missingId;
      }

      id = R.id.tv_study_date_desc;
      TextView tvStudyDateDesc = ViewBindings.findChildViewById(rootView, R.id.tv_study_date_desc);
      if (tvStudyDateDesc == null) {
        break missingId;
      }

      id = R.id.tv_study_date_num;
      TextView tvStudyDateNum = ViewBindings.findChildViewById(rootView, R.id.tv_study_date_num);
      if (tvStudyDateNum == null) {
        break missingId;
      }

      id = R.id.tv_study_progress_desc;
      TextView tvStudyProgressDesc = ViewBindings.findChildViewById(rootView, R.id.tv_study_progress_desc);
      if (tvStudyProgressDesc == null) {
        break missingId;
      }

      id = R.id.tv_submmit;
      TextView tvSubmmit = ViewBindings.findChildViewById(rootView, R.id.tv_submmit);
      if (tvSubmmit == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, R.id.tv_teacher_name);
      if (tvTeacherName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new ActivityTrainCampBinding((ConstraintLayout) rootView, clStudyProgress,
          ivCardStatus, ivHeadview, llHasprize, llMiddle, llTopDaynum, pbStudyTimeBar, rcvList,
          splRefresh, toolbar, binding_topBar, tvAllPages, tvLine, tvMiddleTitle,
          tvPresentPosition, tvPrizeDesc, tvProgressTime, tvProgressTitle, tvProgressTotalTime,
          tvShareDateCell, tvShareDateDesc, tvShareDateNum, tvStudyDateCell, tvStudyDateDesc,
          tvStudyDateNum, tvStudyProgressDesc, tvSubmmit, tvTeacherName);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry, so
    // the message shows e.g. package:id/tv_line rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, matching the non-null return
    // contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
