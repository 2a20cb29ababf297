/*
 * Offers typed references to the fragment_course_nce_target layout: a LinearLayout root with one
 * ImageView, two RelativeLayouts and three TextViews. Both inflate overloads create the view tree
 * and forward it to bind. bind finds each child by id and constructs the object only when all six
 * are present, so no field of an instance is ever null. An absent view makes bind throw a
 * NullPointerException that names the id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class FragmentCourseNceTargetBinding implements ViewBinding {
  /**
   * The root given to bind after a cast to LinearLayout; getRoot returns this same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvPlay;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Bound from tv_title, the last id bind checks; it is required like the rest.
   */
  @NonNull
  public final TextView tvTitle;

  private FragmentCourseNceTargetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgvPlay, @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlTotal,
      @NonNull TextView tvNext, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgvPlay = imgvPlay;
    this.rlTop = rlTop;
    this.rlTotal = rlTotal;
    this.tvNext = tvNext;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseNceTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so nothing is attached and the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseNceTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only the layout params built during inflation; attaching happens below,
    // and only if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_nce_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseNceTargetBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // Six ids are checked from imgv_play to tv_title; a break keeps id at the first absent one,
    // e.g. with only tv_subtitle missing, the five earlier lookups pass and the message names
    // tv_subtitle.
    missingId: {
      id = R.id.imgv_play;
      ImageView imgvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgvPlay == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_total;
      RelativeLayout rlTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlTotal == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though every child
      // was found.
      return new FragmentCourseNceTargetBinding((LinearLayout) rootView, imgvPlay, rlTop, rlTotal,
          tvNext, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
