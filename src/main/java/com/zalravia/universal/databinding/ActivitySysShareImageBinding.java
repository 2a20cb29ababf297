/*
 * Binds the activity_sys_share_image layout to one object with a public final field per required
 * view: a ConstraintLayout root, several image views including a QR code and a cover, and many
 * text fields. inflate creates the tree and calls bind. bind checks the child ids one by one and
 * throws a NullPointerException naming the first one not found. llContent is the one field not
 * searched for: bind uses the root view itself, so llContent and getRoot() return the same object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

public final class ActivitySysShareImageBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind passes the same instance into llContent as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed as the QMUI library's QMUIRadiusImageView, so callers can use that class's own methods
   * without a cast.
   */
  @NonNull
  public final QMUIRadiusImageView ivHeadview;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final LinearLayout llChangan;

  /**
   * Not a separate child: bind assigns the root here, so anything done through llContent acts on
   * the whole layout root.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final ConstraintLayout llShare;

  /**
   * tv1 and tvJoin are CustomFontTextView and the other text fields plain TextView. Each field
   * type must match the view class in the layout, or the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CustomFontTextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBottomDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final CustomFontTextView tvJoin;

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
   * Receives 25 views already checked by bind. The root arrives twice, once as rootView and once
   * as llContent.
   */
  private ActivitySysShareImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivCover,
      @NonNull QMUIRadiusImageView ivHeadview, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivQrCode, @NonNull LinearLayout llChangan,
      @NonNull ConstraintLayout llContent, @NonNull ConstraintLayout llShare,
      @NonNull CustomFontTextView tv1, @NonNull TextView tv2, @NonNull TextView tvBottomDesc,
      @NonNull TextView tvDesc, @NonNull CustomFontTextView tvJoin, @NonNull TextView tvLine,
      @NonNull TextView tvStudyCell, @NonNull TextView tvTeacherAbility,
      @NonNull TextView tvTeacherAbilityDesc, @NonNull TextView tvTeacherAbilityTitle,
      @NonNull TextView tvTeacherDays, @NonNull TextView tvTeacherDaysTitle,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTeacherNameTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvUserno) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivHeadview = ivHeadview;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.llChangan = llChangan;
    this.llContent = llContent;
    this.llShare = llShare;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBottomDesc = tvBottomDesc;
    this.tvDesc = tvDesc;
    this.tvJoin = tvJoin;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back detached with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching is
    // done by hand on the next lines to avoid adding the view twice.
    View root = inflater.inflate(R.layout.activity_sys_share_image, parent, false);
    // Needs a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysShareImageBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // Lookups run in the order listed, and a break leaves id on the failing one. For example, a
    // layout lacking tv_join but holding every earlier view ends after eleven successful lookups,
    // with id equal to R.id.tv_join.
    missingId: {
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

      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_changan;
      LinearLayout llChangan = ViewBindings.findChildViewById(rootView, id);
      if (llChangan == null) {
        break missingId;
      }

      // No lookup and no null check: the root is used directly. This cast throws
      // ClassCastException if the root is not a ConstraintLayout, before ll_share is searched for.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.ll_share;
      ConstraintLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_1;
      CustomFontTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_desc;
      TextView tvBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // tv_join is typed CustomFontTextView, like tv_1; a plain TextView under this id would fail
      // the typed lookup.
      id = R.id.tv_join;
      CustomFontTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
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

      // Reached only after all 23 child lookups succeed. The root is cast again for the rootView
      // parameter and is the same object as llContent.
      return new ActivitySysShareImageBinding((ConstraintLayout) rootView, ivClose, ivCover,
          ivHeadview, ivLogo, ivQrCode, llChangan, llContent, llShare, tv1, tv2, tvBottomDesc,
          tvDesc, tvJoin, tvLine, tvStudyCell, tvTeacherAbility, tvTeacherAbilityDesc,
          tvTeacherAbilityTitle, tvTeacherDays, tvTeacherDaysTitle, tvTeacherName,
          tvTeacherNameTitle, tvTitle, tvUserno);
    }
    // id holds the failed lookup's id here, and getResourceName turns it into the resource name
    // used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
