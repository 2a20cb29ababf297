/*
 * Gives callers typed access to the views of one screen layout, including a ViewPager2 and several
 * image, text and container views. Both inflate overloads inflate the layout without attaching and
 * hand the result to bind, which looks up fourteen children by id in a fixed order and stops at
 * the first missing one. The root fills two fields: rootView_ backs getRoot, while the public
 * rootView field receives the same ConstraintLayout object, so callers may use either.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;

public final class ActivityRadioPalyBinding implements ViewBinding {
  /**
   * Returned by getRoot; the trailing underscore keeps it apart from the public rootView field,
   * which holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final AppCompatImageView ivPlayerNext;

  @NonNull
  public final AppCompatImageView ivPlayerStatus;

  @NonNull
  public final AppCompatImageView ivPlayerUp;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final AppCompatImageView ivTopbarBack;

  @NonNull
  public final AppCompatImageView ivTopbarRight;

  @NonNull
  public final ConstraintLayout llBottomPalyer;

  @NonNull
  public final ConstraintLayout llTopbar;

  /**
   * Paged container found by id like the others; the binding sets no adapter, so its pages depend
   * on what callers attach.
   */
  @NonNull
  public final ViewPager2 rcvList;

  /**
   * Not looked up by id: bind passes the root view itself here, so this equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBottomBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final CustomFontTextView tvTopbarTitle;

  /**
   * Argument order must match bind's call exactly, since several parameters share a type; the six
   * AppCompatImageView arguments or the four ConstraintLayout ones could be swapped without a
   * compile error yet bind the wrong views.
   */
  private ActivityRadioPalyBinding(@NonNull ConstraintLayout rootView_, @NonNull FrameLayout flTop,
      @NonNull AppCompatImageView ivPlayerNext, @NonNull AppCompatImageView ivPlayerStatus,
      @NonNull AppCompatImageView ivPlayerUp, @NonNull AppCompatImageView ivTopBg,
      @NonNull AppCompatImageView ivTopbarBack, @NonNull AppCompatImageView ivTopbarRight,
      @NonNull ConstraintLayout llBottomPalyer, @NonNull ConstraintLayout llTopbar,
      @NonNull ViewPager2 rcvList, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvBottomBg, @NonNull TextView tvDesc, @NonNull TextView tvLine,
      @NonNull CustomFontTextView tvTopbarTitle) {
    this.rootView_ = rootView_;
    this.flTop = flTop;
    this.ivPlayerNext = ivPlayerNext;
    this.ivPlayerStatus = ivPlayerStatus;
    this.ivPlayerUp = ivPlayerUp;
    this.ivTopBg = ivTopBg;
    this.ivTopbarBack = ivTopbarBack;
    this.ivTopbarRight = ivTopbarRight;
    this.llBottomPalyer = llBottomPalyer;
    this.llTopbar = llTopbar;
    this.rcvList = rcvList;
    this.rootView = rootView;
    this.tvBottomBg = tvBottomBg;
    this.tvDesc = tvDesc;
    this.tvLine = tvLine;
    this.tvTopbarTitle = tvTopbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityRadioPalyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadioPalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to resolve layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_radio_paly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRadioPalyBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it names the missing child; the
    // search follows field order, so with both fl_top and tv_line absent only fl_top is reported.
    missingId: {
      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_player_next;
      AppCompatImageView ivPlayerNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerNext == null) {
        break missingId;
      }

      id = R.id.iv_player_status;
      AppCompatImageView ivPlayerStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerStatus == null) {
        break missingId;
      }

      id = R.id.iv_player_up;
      AppCompatImageView ivPlayerUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerUp == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_topbar_back;
      AppCompatImageView ivTopbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarBack == null) {
        break missingId;
      }

      id = R.id.iv_topbar_right;
      AppCompatImageView ivTopbarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarRight == null) {
        break missingId;
      }

      id = R.id.ll_bottom_palyer;
      ConstraintLayout llBottomPalyer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPalyer == null) {
        break missingId;
      }

      id = R.id.ll_topbar;
      ConstraintLayout llTopbar = ViewBindings.findChildViewById(rootView, id);
      if (llTopbar == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      ViewPager2 rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      // This cast comes after ten successful lookups, so a root that isn't a ConstraintLayout
      // surfaces as a ClassCastException only when those children exist, not as the missing-id
      // error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_bottom_bg;
      TextView tvBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBg == null) {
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

      id = R.id.tv_topbar_title;
      CustomFontTextView tvTopbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarTitle == null) {
        break missingId;
      }

      return new ActivityRadioPalyBinding((ConstraintLayout) rootView, flTop, ivPlayerNext,
          ivPlayerStatus, ivPlayerUp, ivTopBg, ivTopbarBack, ivTopbarRight, llBottomPalyer,
          llTopbar, rcvList, rootLayout, tvBottomBg, tvDesc, tvLine, tvTopbarTitle);
    }
    // Resolves the recorded id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
