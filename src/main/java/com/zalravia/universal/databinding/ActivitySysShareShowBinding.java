/*
 * Binds the views of the activity_sys_share_show layout, whose root is a FrameLayout, to typed
 * final fields so callers can use them without their own findViewById calls. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated root straight to bind. bind looks up twenty-two child views by id in a fixed
 * order and throws on the first one that is absent. So an instance only exists when every field
 * has been found.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

/**
 * Each instance wraps one inflated tree; every inflate call builds new views, and the fields keep
 * pointing at the views found when bind ran.
 */
public final class ActivitySysShareShowBinding implements ViewBinding {
  /**
   * Root of the layout; bind takes it from the same view as flContent, so both fields hold one
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final SpinKitView emptyViewLoading;

  /**
   * Not found by id but taken from the root itself, so it can never be reported missing and is the
   * same object getRoot() returns.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final QMUIRadiusImageView ivHeadview;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivShareMore;

  @NonNull
  public final AppCompatImageView ivWhiteCircle;

  @NonNull
  public final LinearLayout llLodingView;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvStudyCell;

  @NonNull
  public final TextView tvTeacherAbility;

  @NonNull
  public final TextView tvTeacherAbilityDesc;

  @NonNull
  public final TextView tvTeacherAbilityTitle;

  @NonNull
  public final TextView tvTeacherDays;

  @NonNull
  public final TextView tvTeacherDaysTitle;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherNameTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserno;

  /**
   * Private, so bind is the only way to build an instance; the constructor stores each reference
   * as passed and leaves the non-null guarantee to bind's lookups.
   */
  private ActivitySysShareShowBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull SpinKitView emptyViewLoading,
      @NonNull FrameLayout flContent, @NonNull AppCompatImageView ivClose, @NonNull ImageView ivCover,
      @NonNull QMUIRadiusImageView ivHeadview, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivShareMore, @NonNull AppCompatImageView ivWhiteCircle,
      @NonNull LinearLayout llLodingView, @NonNull LinearLayout llShare, @NonNull TextView tvDesc,
      @NonNull TextView tvLine, @NonNull TextView tvStudyCell, @NonNull TextView tvTeacherAbility,
      @NonNull TextView tvTeacherAbilityDesc, @NonNull TextView tvTeacherAbilityTitle,
      @NonNull TextView tvTeacherDays, @NonNull TextView tvTeacherDaysTitle,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTeacherNameTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvUserno) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.emptyViewLoading = emptyViewLoading;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivHeadview = ivHeadview;
    this.ivLogo = ivLogo;
    this.ivShareMore = ivShareMore;
    this.ivWhiteCircle = ivWhiteCircle;
    this.llLodingView = llLodingView;
    this.llShare = llShare;
    this.tvDesc = tvDesc;
    this.tvLine = tvLine;
    this.tvStudyCell = tvStudyCell;
    this.tvTeacherAbility = tvTeacherAbility;
    this.tvTeacherAbilityDesc = tvTeacherAbilityDesc;
    this.tvTeacherAbilityTitle = tvTeacherAbilityTitle;
    this.tvTeacherDays = tvTeacherDays;
    this.tvTeacherDaysTitle = tvTeacherDaysTitle;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherNameTitle = tvTeacherNameTitle;
    this.tvTitle = tvTitle;
    this.tvUserno = tvUserno;
  }

  /**
   * Returns the root typed as FrameLayout, narrower than the View that ViewBinding declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysShareShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent until something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysShareShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // the root from the parent without adding it yet, so the value returned is the inflated root
    // and never the parent.
    View root = inflater.inflate(R.layout.activity_sys_share_show, parent, false);
    // Attaching is done by hand here; with attachToParent true, parent must be non-null or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the views are resolved through bind, so the same missing-view checks apply
    // to both inflate paths.
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing id, or a ClassCastException if the root
   * or a found view has a different type than its field.
   */
  @NonNull
  public static ActivitySysShareShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call while id still holds
    // the id that failed. For example, if iv_logo is missing, the five lookups before it succeed
    // and the break leaves id as R.id.iv_logo, whose name ends up in the message.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.empty_view_loading;
      SpinKitView emptyViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLoading == null) {
        break missingId;
      }

      // Reuses the root itself, so a root that is not a FrameLayout fails here with a
      // ClassCastException rather than with the missing-view error.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_headview;
      QMUIRadiusImageView ivHeadview = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadview == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_share_more;
      AppCompatImageView ivShareMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMore == null) {
        break missingId;
      }

      id = R.id.iv_white_circle;
      AppCompatImageView ivWhiteCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivWhiteCircle == null) {
        break missingId;
      }

      id = R.id.ll_loding_view;
      LinearLayout llLodingView = ViewBindings.findChildViewById(rootView, id);
      if (llLodingView == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_study_cell;
      TextView tvStudyCell = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyCell == null) {
        break missingId;
      }

      id = R.id.tv_teacher_ability;
      TextView tvTeacherAbility = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherAbility == null) {
        break missingId;
      }

      id = R.id.tv_teacher_ability_desc;
      TextView tvTeacherAbilityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherAbilityDesc == null) {
        break missingId;
      }

      id = R.id.tv_teacher_ability_title;
      TextView tvTeacherAbilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherAbilityTitle == null) {
        break missingId;
      }

      id = R.id.tv_teacher_days;
      TextView tvTeacherDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherDays == null) {
        break missingId;
      }

      id = R.id.tv_teacher_days_title;
      TextView tvTeacherDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherDaysTitle == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name_title;
      TextView tvTeacherNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_userno;
      TextView tvUserno = ViewBindings.findChildViewById(rootView, id);
      if (tvUserno == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view; the root is cast again for rootView
      // and yields the same object as flContent.
      return new ActivitySysShareShowBinding((FrameLayout) rootView, clContent, emptyViewLoading,
          flContent, ivClose, ivCover, ivHeadview, ivLogo, ivShareMore, ivWhiteCircle, llLodingView,
          llShare, tvDesc, tvLine, tvStudyCell, tvTeacherAbility, tvTeacherAbilityDesc,
          tvTeacherAbilityTitle, tvTeacherDays, tvTeacherDaysTitle, tvTeacherName,
          tvTeacherNameTitle, tvTitle, tvUserno);
    }
    // Reached only through a break; getResourceName turns the failing id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull return type of bind always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
