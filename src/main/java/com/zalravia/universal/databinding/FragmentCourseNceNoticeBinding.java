/*
 * Gives typed access to the fragment_course_nce_notice layout: a LinearLayout root holding one
 * ImageView, two RelativeLayouts and two TextViews. Callers either inflate the layout, optionally
 * adding it to a parent, or pass an existing view tree to bind. bind checks every required id
 * before construction, so an instance never holds a null view, and a failed lookup ends in a
 * NullPointerException instead.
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

public final class FragmentCourseNceNoticeBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot hands back this exact view, not a copy.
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

  private FragmentCourseNceNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgvPlay, @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlTotal,
      @NonNull TextView tvNext, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.imgvPlay = imgvPlay;
    this.rlTop = rlTop;
    this.rlTotal = rlTotal;
    this.tvNext = tvNext;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseNceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseNceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching; the parent still shapes the layout params, and
    // addView below runs only on request, needing a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_nce_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseNceNoticeBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in a fixed order, imgv_play through tv_subtitle; on a break, id still holds the
    // absent view's id, so with rl_top and tv_next both absent the message names rl_top.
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

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here,
      // after all children were found.
      return new FragmentCourseNceNoticeBinding((LinearLayout) rootView, imgvPlay, rlTop, rlTotal,
          tvNext, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
