/*
 * Gives screen code typed references to every view in the flip_activity_share_to_image layout, so
 * it needs no id lookups of its own. Every instance is built through bind. The inflate overloads
 * inflate the layout detached, attach it to the parent only when asked, then pass the root to
 * bind. bind resolves each required child by id in a fixed order and either returns a complete
 * instance or throws, naming the first id it could not find. The root is cast to ConstraintLayout
 * and is exposed both through getRoot and as llContent, and all references are fixed after
 * construction.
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

/**
 * Every public field is final and non-null because the only constructor call sits in bind, after
 * all lookups have succeeded, so callers may dereference them without checks.
 */
public final class FlipActivityShareToImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final QMUIRadiusImageView ivHeadview;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final LinearLayout llChangan;

  /**
   * This one is not looked up as a child: bind assigns the root itself here, so this field and
   * getRoot always return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llContent;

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
  public final TextView tvTitle;

  @NonNull
  public final CustomFontTextView tvUserno;

  /**
   * Private, so instances only come from bind. The parameter order must match the single call site
   * exactly: most parameters share the TextView type, so a swap would still compile but would wire
   * the wrong views to the fields.
   */
  private FlipActivityShareToImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivCover,
      @NonNull QMUIRadiusImageView ivHeadview, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivQrCode, @NonNull LinearLayout llChangan,
      @NonNull ConstraintLayout llContent, @NonNull ConstraintLayout llShare,
      @NonNull CustomFontTextView tv1, @NonNull TextView tv2, @NonNull TextView tvBottomDesc,
      @NonNull TextView tvCell, @NonNull TextView tvDesc, @NonNull CustomFontTextView tvJoin,
      @NonNull TextView tvLine, @NonNull TextView tvStudyCell, @NonNull TextView tvTeacherAbility,
      @NonNull TextView tvTeacherAbilityDesc, @NonNull TextView tvTeacherAbilityTitle,
      @NonNull TextView tvTeacherDays, @NonNull TextView tvTeacherDaysTitle,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTeacherNameTitle,
      @NonNull TextView tvTitle, @NonNull CustomFontTextView tvUserno) {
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
    this.tvTitle = tvTitle;
    this.tvUserno = tvUserno;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view to pass to setContentView or to add to a container; when created through
    // inflate with attachToParent true, it is already a child of that parent.
    return rootView;
  }

  @NonNull
  public static FlipActivityShareToImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers with no container yet: nothing is attached, and with a null parent the
    // inflater has no parent to build the root's LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActivityShareToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the parent
    // while still using parent, when given, to build the root's LayoutParams; attaching is done
    // explicitly below. Precondition: parent must be non-null whenever attachToParent is true, or
    // addView is called on null.
    View root = inflater.inflate(R.layout.flip_activity_share_to_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind either returns a complete binding or throws, a layout whose ids no longer match
    // these fields fails here at inflation time instead of at a later field access.
    return bind(root);
  }

  @NonNull
  public static FlipActivityShareToImageBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // The labelled block acts as a forward jump. Each failed lookup breaks out with id still
    // holding the id just tried, and the code after the block turns that id into the error
    // message.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches the views beneath rootView, and generic inference casts the
      // result to the declared type. A view with this id but a different class therefore fails
      // with ClassCastException rather than the missing-view error.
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

      // The root fills llContent through a plain cast with no lookup, so this step can never
      // trigger the break; a root of another class throws ClassCastException here.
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

      // Reached only when every lookup found a view. The root is cast again for the rootView
      // parameter, yielding the same object already held in llContent.
      return new FlipActivityShareToImageBinding((ConstraintLayout) rootView, ivClose, ivCover,
          ivHeadview, ivLogo, ivQrCode, llChangan, llContent, llShare, tv1, tv2, tvBottomDesc,
          tvCell, tvDesc, tvJoin, tvLine, tvStudyCell, tvTeacherAbility, tvTeacherAbilityDesc,
          tvTeacherAbilityTitle, tvTeacherDays, tvTeacherDaysTitle, tvTeacherName,
          tvTeacherNameTitle, tvTitle, tvUserno);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing tv_title is reported by its full resource name rather than a bare integer. Only the
    // first absent id is reported, even if later ones are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so neither inflate nor bind declares it, and
    // callers get no compile-time signal that a layout mismatch can fail here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
