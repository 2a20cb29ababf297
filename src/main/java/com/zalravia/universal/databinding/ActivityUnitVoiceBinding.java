/*
 * Binds the unit voice layout, whose root is a LinearLayout, to a CheckBox, four image views, two
 * LinearLayout containers, an AppCompatSeekBar and two time text views. The inflate overloads
 * create the view tree and pass it to bind. bind looks up all ten child views below the root in a
 * fixed order and throws on the first one missing. Only when every lookup succeeds does it build
 * the binding through the private constructor. The root stays private behind getRoot, while the
 * ten views are public final fields that stay fixed once bound.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ActivityUnitVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPaly;

  @NonNull
  public final ImageView ivBeisu;

  @NonNull
  public final ImageView ivToleft;

  @NonNull
  public final AppCompatImageView ivTopbarBack;

  @NonNull
  public final ImageView ivToright;

  @NonNull
  public final LinearLayout llSeekbar;

  @NonNull
  public final LinearLayout llWebview;

  /**
   * The field name matches its id, R.id.mSeekBar, since the id itself is written that way.
   */
  @NonNull
  public final AppCompatSeekBar mSeekBar;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvStartime;

  /**
   * Private, so instances come only from bind; the arguments are stored as given without checks.
   */
  private ActivityUnitVoiceBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPaly,
      @NonNull ImageView ivBeisu, @NonNull ImageView ivToleft,
      @NonNull AppCompatImageView ivTopbarBack, @NonNull ImageView ivToright,
      @NonNull LinearLayout llSeekbar, @NonNull LinearLayout llWebview,
      @NonNull AppCompatSeekBar mSeekBar, @NonNull TextView tvEndtime,
      @NonNull TextView tvStartime) {
    this.rootView = rootView;
    this.cbPaly = cbPaly;
    this.ivBeisu = ivBeisu;
    this.ivToleft = ivToleft;
    this.ivTopbarBack = ivTopbarBack;
    this.ivToright = ivToright;
    this.llSeekbar = llSeekbar;
    this.llWebview = llWebview;
    this.mSeekBar = mSeekBar;
    this.tvEndtime = tvEndtime;
    this.tvStartime = tvStartime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching is done by the addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unit_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitVoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ten lookups run from cb_paly through tv_startime; the first null ends the block, so with
    // several views missing only the earliest in this order is named.
    missingId: {
      id = R.id.cb_paly;
      CheckBox cbPaly = ViewBindings.findChildViewById(rootView, id);
      if (cbPaly == null) {
        break missingId;
      }

      id = R.id.iv_beisu;
      ImageView ivBeisu = ViewBindings.findChildViewById(rootView, id);
      if (ivBeisu == null) {
        break missingId;
      }

      id = R.id.iv_toleft;
      ImageView ivToleft = ViewBindings.findChildViewById(rootView, id);
      if (ivToleft == null) {
        break missingId;
      }

      id = R.id.iv_topbar_back;
      AppCompatImageView ivTopbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbarBack == null) {
        break missingId;
      }

      id = R.id.iv_toright;
      ImageView ivToright = ViewBindings.findChildViewById(rootView, id);
      if (ivToright == null) {
        break missingId;
      }

      id = R.id.ll_seekbar;
      LinearLayout llSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (llSeekbar == null) {
        break missingId;
      }

      id = R.id.ll_webview;
      LinearLayout llWebview = ViewBindings.findChildViewById(rootView, id);
      if (llWebview == null) {
        break missingId;
      }

      // This id is camel case, unlike the others, and has to match the layout's id exactly for the
      // lookup to succeed.
      id = R.id.mSeekBar;
      AppCompatSeekBar mSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_startime;
      TextView tvStartime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartime == null) {
        break missingId;
      }

      // Reached only with every view found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityUnitVoiceBinding((LinearLayout) rootView, cbPaly, ivBeisu, ivToleft,
          ivTopbarBack, ivToright, llSeekbar, llWebview, mSeekBar, tvEndtime, tvStartime);
    }
    // id still holds the failed id, so the thrown NullPointerException names that single view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
