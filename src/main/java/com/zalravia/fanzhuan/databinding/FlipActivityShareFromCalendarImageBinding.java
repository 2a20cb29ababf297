/*
 * Binds the views of the flip_activity_share_from_calendar_image layout to typed final fields,
 * with a ConstraintLayout as root. inflate builds the tree and passes its root to bind. bind
 * checks each required child in a fixed order and constructs the binding only after every check
 * passes, throwing at the first ID it cannot find. The root appears both as rootView, returned by
 * getRoot, and as llContent, because bind assigns the root itself to that field. Apart from these
 * references the class holds no state.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.fanzhuan.R;

public final class FlipActivityShareFromCalendarImageBinding implements ViewBinding {
  /**
   * Same instance as llContent. getRoot returns it typed as ConstraintLayout rather than plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView ftvDateDay;

  @NonNull
  public final CustomFontTextView ftvDateMonth;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final QMUIRadiusImageView ivHeadview;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final LinearLayout llChangan;

  /**
   * Not searched for in bind. It receives the root view, so it is always identical to rootView.
   */
  @NonNull
  public final ConstraintLayout llContent;

  /**
   * In this layout ll_share is a ConstraintLayout, not a LinearLayout. The generic lookup assigns
   * whatever view carries the ID, so the layout element must have this type or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llShare;

  @NonNull
  public final CustomFontTextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBottomDesc;

  @NonNull
  public final TextView tvCell;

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
  public final CustomFontTextView tvUserno;

  /**
   * Only bind calls this private constructor, and only after confirming every argument is
   * non-null. That is what makes the NonNull annotations on the fields hold.
   */
  private FlipActivityShareFromCalendarImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView ftvDateDay, @NonNull CustomFontTextView ftvDateMonth,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivCover,
      @NonNull QMUIRadiusImageView ivHeadview, @NonNull ImageView ivLine,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivQrCode,
      @NonNull LinearLayout llChangan, @NonNull ConstraintLayout llContent,
      @NonNull ConstraintLayout llShare, @NonNull CustomFontTextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvBottomDesc, @NonNull TextView tvCell,
      @NonNull TextView tvDesc, @NonNull CustomFontTextView tvJoin, @NonNull TextView tvLine,
      @NonNull TextView tvStudyCell, @NonNull TextView tvTeacherAbility,
      @NonNull TextView tvTeacherAbilityDesc, @NonNull TextView tvTeacherAbilityTitle,
      @NonNull TextView tvTeacherDays, @NonNull TextView tvTeacherDaysTitle,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTeacherNameTitle,
      @NonNull CustomFontTextView tvUserno) {
    this.rootView = rootView;
    this.ftvDateDay = ftvDateDay;
    this.ftvDateMonth = ftvDateMonth;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivHeadview = ivHeadview;
    this.ivLine = ivLine;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.llChangan = llChangan;
    this.llContent = llContent;
    this.llShare = llShare;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBottomDesc = tvBottomDesc;
    this.tvCell = tvCell;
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
    this.tvUserno = tvUserno;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActivityShareFromCalendarImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the returned tree is detached and its root's layout_
    // attributes are not applied against any container. The caller decides where to add getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActivityShareFromCalendarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the layout's root is returned rather than parent. When
    // parent is given, it only supplies layout params, and the attach happens in the next step.
    View root = inflater.inflate(R.layout.flip_activity_share_from_calendar_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException. Attachment happens before bind, so a later bind failure still leaves
      // the view inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActivityShareFromCalendarImageBinding bind(@NonNull View rootView) {
    // Records which ID is being looked up. The throw after the labeled block reads it to report
    // the view that broke the chain.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw. Falling through to
    // its end is impossible, because the block ends in a return.
    missingId: {
      id = R.id.ftv_date_day;
      // findChildViewById searches below the root and skips the root view, which is why llContent
      // is not found this way.
      CustomFontTextView ftvDateDay = ViewBindings.findChildViewById(rootView, id);
      if (ftvDateDay == null) {
        break missingId;
      }

      id = R.id.ftv_date_month;
      CustomFontTextView ftvDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (ftvDateMonth == null) {
        break missingId;
      }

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

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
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

      // The root is cast directly, with no lookup or null check. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the nine lookups above have already
      // succeeded.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.ll_share;
      ConstraintLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // tv_1 and tv_2 are bound to different types. tv1 must be a CustomFontTextView in the
      // layout, while tv2 only needs to be a TextView.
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

      id = R.id.tv_userno;
      CustomFontTextView tvUserno = ViewBindings.findChildViewById(rootView, id);
      if (tvUserno == null) {
        break missingId;
      }

      // Runs only after all 26 lookups found a view. The root is cast again for the first
      // parameter, so rootView and llContent end up as the same object. Arguments are positional,
      // and many share the TextView type, so reordering them would still compile but bind the
      // wrong views.
      return new FlipActivityShareFromCalendarImageBinding((ConstraintLayout) rootView,
          ftvDateDay, ftvDateMonth, ivClose, ivCover, ivHeadview, ivLine, ivLogo, ivQrCode,
          llChangan, llContent, llShare, tv1, tv2, tvBottomDesc, tvCell, tvDesc, tvJoin, tvLine,
          tvStudyCell, tvTeacherAbility, tvTeacherAbilityDesc, tvTeacherAbilityTitle, tvTeacherDays,
          tvTeacherDaysTitle, tvTeacherName, tvTeacherNameTitle, tvUserno);
    }
    // Converts the last attempted ID into its resource name, package:id/entry. For example, if
    // tv_join was missing, id still holds R.id.tv_join and the message ends with id/tv_join.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind declare no throws clause. It is raised only when the given
    // view tree lacks one of the required IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
