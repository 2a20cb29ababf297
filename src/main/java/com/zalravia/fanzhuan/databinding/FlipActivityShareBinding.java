/*
 * Binds the flip_activity_share layout, a FrameLayout root holding a content area with images, a
 * share row, an empty-state view and teacher and user text fields. The inflate overloads build
 * that layout and pass the root to bind. bind finds twenty-two of the twenty-three public views by
 * ID. The one remaining field, flContent, is the root itself and is taken by a cast. A null lookup
 * ends bind with an exception naming the missing ID, so a returned binding has every field set.
 */
package com.zalravia.fanzhuan.databinding;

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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.common.qmui_expande.FlipQMUIEmptyViewCustom;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

public final class FlipActivityShareBinding implements ViewBinding {
  /**
   * Always the same object as flContent, because bind passes rootView for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The layout root itself, not a child; see the cast in bind.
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
  public final LinearLayout llShare;

  @NonNull
  public final FlipQMUIEmptyViewCustom qemptyView;

  @NonNull
  public final TextView tvCell;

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
  public final CustomFontTextView tvUserno;

  /**
   * Only bind calls this constructor. Most parameters are TextViews, so reordering them here
   * without matching the call in bind still compiles but binds text to the wrong fields.
   */
  private FlipActivityShareBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flContent,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivCover,
      @NonNull QMUIRadiusImageView ivHeadview, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivShareMore, @NonNull AppCompatImageView ivWhiteCircle,
      @NonNull LinearLayout llShare, @NonNull FlipQMUIEmptyViewCustom qemptyView,
      @NonNull TextView tvCell, @NonNull TextView tvDesc, @NonNull TextView tvLine,
      @NonNull TextView tvStudyCell, @NonNull TextView tvTeacherAbility,
      @NonNull TextView tvTeacherAbilityDesc, @NonNull TextView tvTeacherAbilityTitle,
      @NonNull TextView tvTeacherDays, @NonNull TextView tvTeacherDaysTitle,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTeacherNameTitle,
      @NonNull TextView tvTitle, @NonNull CustomFontTextView tvUserno) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivHeadview = ivHeadview;
    this.ivLogo = ivLogo;
    this.ivShareMore = ivShareMore;
    this.ivWhiteCircle = ivWhiteCircle;
    this.llShare = llShare;
    this.qemptyView = qemptyView;
    this.tvCell = tvCell;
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no container-derived layout params and is not attached.
   */
  @NonNull
  public static FlipActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below so the inflater returns this layout's root rather than
    // the parent. As a result, a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.flip_activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActivityShareBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out with id still set to the ID just tried. The exception after the
    // block therefore reports the first absent view in this lookup order.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The content FrameLayout is the root view, so it is taken by cast instead of lookup, since
      // findChildViewById only searches below rootView. If the root is not a FrameLayout,
      // ClassCastException is thrown here, after cl_content was found and before any later lookup.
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

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // Looked up with the project's empty-view type. The lookup succeeds for any view with this
      // ID and stores it without checking its class, so a view of another class would only fail
      // when the value is used as this type.
      id = R.id.qempty_view;
      FlipQMUIEmptyViewCustom qemptyView = ViewBindings.findChildViewById(rootView, id);
      if (qemptyView == null) {
        break missingId;
      }

      id = R.id.tv_cell;
      TextView tvCell = ViewBindings.findChildViewById(rootView, id);
      if (tvCell == null) {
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
      CustomFontTextView tvUserno = ViewBindings.findChildViewById(rootView, id);
      if (tvUserno == null) {
        break missingId;
      }

      // This second cast of rootView yields the same object as flContent. It can no longer fail,
      // because the earlier cast already checked the type.
      return new FlipActivityShareBinding((FrameLayout) rootView, clContent, flContent, ivClose,
          ivCover, ivHeadview, ivLogo, ivShareMore, ivWhiteCircle, llShare, qemptyView, tvCell,
          tvDesc, tvLine, tvStudyCell, tvTeacherAbility, tvTeacherAbilityDesc,
          tvTeacherAbilityTitle, tvTeacherDays, tvTeacherDaysTitle, tvTeacherName,
          tvTeacherNameTitle, tvTitle, tvUserno);
    }
    // Reached only through a break. getResourceName expands the numeric ID to its full resource
    // name, so a missing tv_userno produces a message ending in "id/tv_userno".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
