/*
 * Binds the train_camp_rcv_item_more layout: inflate builds the tree and passes its root to bind,
 * which resolves the cover image and the status image below it. The ConstraintLayout root is kept
 * both as rootView, returned by getRoot, and as the public clContent field, so both name one
 * object. A missing child makes bind throw a NullPointerException naming the first absent ID, so a
 * returned binding always holds every view.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.universal.R;

public final class TrainCampRcvItemMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final AppCompatImageView ivCrouseStatu;

  private TrainCampRcvItemMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull QMUIRadiusImageView ivCover,
      @NonNull AppCompatImageView ivCrouseStatu) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCover = ivCover;
    this.ivCrouseStatu = ivCrouseStatu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainCampRcvItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainCampRcvItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item root, not parent, is returned; parent still
    // determines its layout params.
    View root = inflater.inflate(R.layout.train_camp_rcv_item_more, parent, false);
    // parent is dereferenced here, so attachToParent true needs a non-null parent, and bind runs
    // after the root is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainCampRcvItemMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContent is the root itself, so it needs no lookup or null check; a root of another type
      // throws ClassCastException before either ID is checked.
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

      // The same root goes in twice, as rootView and as clContent.
      return new TrainCampRcvItemMoreBinding((ConstraintLayout) rootView, clContent, ivCover,
          ivCrouseStatu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
