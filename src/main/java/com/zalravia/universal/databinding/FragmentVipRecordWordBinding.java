/*
 * Holds typed references to the views of the fragment_vip_record_word layout. Either inflate
 * overload inflates that layout and passes the root to bind. bind resolves ten required children
 * by id, in a fixed order, and passes them to the private constructor. The fields are final and
 * set once, and getRoot always returns the same root. A missing id makes bind throw a
 * NullPointerException naming the first id it could not find, so a binding is never returned
 * partly filled.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;
import com.zalravia.universal.view.barchat.BarView;

/**
 * Exposes the root through the ViewBinding interface, and each child as a public final field.
 */
public final class FragmentVipRecordWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMainLanrenRlBottom;

  @NonNull
  public final ImageView imgvPlayback;

  @NonNull
  public final RelativeLayout rlScore;

  /**
   * Declared as BarView. The lookup under id showview must return that class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final BarView showview;

  @NonNull
  public final TextView tvExpl;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPlayback;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvWord;

  /**
   * Only bind calls this, after confirming that none of the ten views is null.
   */
  private FragmentVipRecordWordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMainLanrenRlBottom, @NonNull ImageView imgvPlayback,
      @NonNull RelativeLayout rlScore, @NonNull BarView showview, @NonNull TextView tvExpl,
      @NonNull TextView tvPlay, @NonNull TextView tvPlayback, @NonNull TextView tvRecord,
      @NonNull TextView tvScore, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.activityMainLanrenRlBottom = activityMainLanrenRlBottom;
    this.imgvPlayback = imgvPlayback;
    this.rlScore = rlScore;
    this.showview = showview;
    this.tvExpl = tvExpl;
    this.tvPlay = tvPlay;
    this.tvPlayback = tvPlayback;
    this.tvRecord = tvRecord;
    this.tvScore = tvScore;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipRecordWordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and its layout_ attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipRecordWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so addView below is the only place the view
    // joins the parent and it cannot be added twice.
    View root = inflater.inflate(R.layout.fragment_vip_record_word, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipRecordWordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.activity_main_lanren_rl_bottom;
      RelativeLayout activityMainLanrenRlBottom = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenRlBottom == null) {
        break missingId;
      }

      id = R.id.imgv_playback;
      ImageView imgvPlayback = ViewBindings.findChildViewById(rootView, id);
      if (imgvPlayback == null) {
        break missingId;
      }

      id = R.id.rl_score;
      RelativeLayout rlScore = ViewBindings.findChildViewById(rootView, id);
      if (rlScore == null) {
        break missingId;
      }

      // A missing view breaks out before later ids are tried, so when several views are missing,
      // the one reported is the earliest in this order.
      id = R.id.showview;
      BarView showview = ViewBindings.findChildViewById(rootView, id);
      if (showview == null) {
        break missingId;
      }

      id = R.id.tv_expl;
      TextView tvExpl = ViewBindings.findChildViewById(rootView, id);
      if (tvExpl == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_playback;
      TextView tvPlayback = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayback == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new FragmentVipRecordWordBinding((RelativeLayout) rootView,
          activityMainLanrenRlBottom, imgvPlayback, rlScore, showview, tvExpl, tvPlay, tvPlayback,
          tvRecord, tvScore, tvWord);
    }
    // id was last set to the view that failed the lookup, so the exception names exactly that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
