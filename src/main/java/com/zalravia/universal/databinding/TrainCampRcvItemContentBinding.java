/*
 * Binds the train_camp_rcv_item_content layout: inflate builds the tree and passes its root to
 * bind, which resolves the cover image, status image, course name and status text below it. The
 * ConstraintLayout root is stored both as rootView, returned by getRoot, and as the public
 * clContent field, so both name one object. All fields are final and set once by the private
 * constructor, and a missing child makes bind throw a NullPointerException naming the first absent
 * ID in lookup order.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class TrainCampRcvItemContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final AppCompatImageView ivCrouseStatu;

  @NonNull
  public final CustomFontTextView tvCourseName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so instances come only from bind; rootView and clContent receive the same object.
   */
  private TrainCampRcvItemContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull QMUIRadiusImageView ivCover,
      @NonNull AppCompatImageView ivCrouseStatu, @NonNull CustomFontTextView tvCourseName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCover = ivCover;
    this.ivCrouseStatu = ivCrouseStatu;
    this.tvCourseName = tvCourseName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainCampRcvItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainCampRcvItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the item root itself is returned; parent only lends its
    // layout params type.
    View root = inflater.inflate(R.layout.train_camp_rcv_item_content, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainCampRcvItemContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContent is the root itself, taken by cast rather than lookup, so it needs no null check;
      // a root that is not a ConstraintLayout throws ClassCastException here, before any ID is
      // checked.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_crouse_statu;
      AppCompatImageView ivCrouseStatu = ViewBindings.findChildViewById(rootView, id);
      if (ivCrouseStatu == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      // tvCourseName is declared as CustomFontTextView, so a different view type under
      // tv_course_name fails with ClassCastException at this assignment rather than as a missing
      // view.
      CustomFontTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new TrainCampRcvItemContentBinding((ConstraintLayout) rootView, clContent, ivCover,
          ivCrouseStatu, tvCourseName, tvStatus);
    }
    // Reached only after a break; id still holds the failed lookup's ID, and getResourceName turns
    // it into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
