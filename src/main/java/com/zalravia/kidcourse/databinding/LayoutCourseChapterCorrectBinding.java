/*
 * Binds the layout_course_chapter_correct layout, a RelativeLayout root with a button, three
 * QMUIRadiusImageView images, a LinearLayoutCompat and three text views. The static bind finds
 * each child by id in field order and throws a NullPointerException naming the first missing one.
 * The inflate overloads inflate the layout unattached and call bind.
 * BottomSheetCourseNoteBinding.bind also calls this bind on the view it finds under
 * layout_correct, so that view must be a RelativeLayout holding these ids.
 */
package com.zalravia.kidcourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.kidcourse.R;

public final class LayoutCourseChapterCorrectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final QMUIRadiusImageView ivNoteCorrect;

  @NonNull
  public final QMUIRadiusImageView ivNoteExample;

  @NonNull
  public final QMUIRadiusImageView ivTeacherAvatar;

  /**
   * Refers to the same object as rootView, not a separate child; bind assigns both from the root.
   */
  @NonNull
  public final RelativeLayout llChapterCorrect;

  @NonNull
  public final LinearLayoutCompat llCorrectImage;

  @NonNull
  public final AppCompatTextView tvCorrectCoin;

  @NonNull
  public final AppCompatTextView tvCorrectRemark;

  @NonNull
  public final AppCompatTextView tvCorrectTitle;

  private LayoutCourseChapterCorrectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSure, @NonNull QMUIRadiusImageView ivNoteCorrect,
      @NonNull QMUIRadiusImageView ivNoteExample, @NonNull QMUIRadiusImageView ivTeacherAvatar,
      @NonNull RelativeLayout llChapterCorrect, @NonNull LinearLayoutCompat llCorrectImage,
      @NonNull AppCompatTextView tvCorrectCoin, @NonNull AppCompatTextView tvCorrectRemark,
      @NonNull AppCompatTextView tvCorrectTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivNoteCorrect = ivNoteCorrect;
    this.ivNoteExample = ivNoteExample;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.llChapterCorrect = llChapterCorrect;
    this.llCorrectImage = llCorrectImage;
    this.tvCorrectCoin = tvCorrectCoin;
    this.tvCorrectRemark = tvCorrectRemark;
    this.tvCorrectTitle = tvCorrectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseChapterCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseChapterCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. Attaching it later with
    // addView requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_course_chapter_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseChapterCorrectBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches, so on any break id names the view that was not found.
    // The block always ends in either a return or a break.
    missingId: {
      id = R.id.btn_sure;
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_note_correct;
      QMUIRadiusImageView ivNoteCorrect = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteCorrect == null) {
        break missingId;
      }

      id = R.id.iv_note_example;
      QMUIRadiusImageView ivNoteExample = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteExample == null) {
        break missingId;
      }

      id = R.id.iv_teacher_avatar;
      QMUIRadiusImageView ivTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      // The root fills llChapterCorrect without a lookup and without changing id. A wrong root
      // type therefore throws ClassCastException here, even if later children are missing, while
      // id still holds iv_teacher_avatar.
      RelativeLayout llChapterCorrect = (RelativeLayout) rootView;

      id = R.id.ll_correct_image;
      LinearLayoutCompat llCorrectImage = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectImage == null) {
        break missingId;
      }

      id = R.id.tv_correct_coin;
      AppCompatTextView tvCorrectCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectCoin == null) {
        break missingId;
      }

      id = R.id.tv_correct_remark;
      AppCompatTextView tvCorrectRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectRemark == null) {
        break missingId;
      }

      id = R.id.tv_correct_title;
      AppCompatTextView tvCorrectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root is cast again for the rootView
      // argument.
      return new LayoutCourseChapterCorrectBinding((RelativeLayout) rootView, btnSure,
          ivNoteCorrect, ivNoteExample, ivTeacherAvatar, llChapterCorrect, llCorrectImage,
          tvCorrectCoin, tvCorrectRemark, tvCorrectTitle);
    }
    // The name comes from the root's Resources, for example ending in id/tv_correct_title if that
    // text view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
