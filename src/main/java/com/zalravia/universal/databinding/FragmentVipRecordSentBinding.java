/*
 * Holds typed references to the views of the fragment_vip_record_sent layout, so callers read
 * fields instead of calling findViewById. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up ten required child views by id and hands them,
 * with the root, to the private constructor. Once built, the instance does not change, and getRoot
 * returns the same root on every call. If the layout lacks any of the ten ids, bind throws a
 * NullPointerException naming the first missing id instead of returning a partly filled binding.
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
import com.zalravia.universal.view.raderchat.RadarView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing the
 * concrete view types below it.
 */
public final class FragmentVipRecordSentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMainLanrenRlBottom;

  @NonNull
  public final ImageView imgvPlayback;

  @NonNull
  public final RelativeLayout rlScore;

  /**
   * Declared as RadarView, so the view found under id showView must be of that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RadarView showView;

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
  public final TextView tvSent;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * this.
   */
  private FragmentVipRecordSentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMainLanrenRlBottom, @NonNull ImageView imgvPlayback,
      @NonNull RelativeLayout rlScore, @NonNull RadarView showView, @NonNull TextView tvExpl,
      @NonNull TextView tvPlay, @NonNull TextView tvPlayback, @NonNull TextView tvRecord,
      @NonNull TextView tvScore, @NonNull TextView tvSent) {
    this.rootView = rootView;
    this.activityMainLanrenRlBottom = activityMainLanrenRlBottom;
    this.imgvPlayback = imgvPlayback;
    this.rlScore = rlScore;
    this.showView = showView;
    this.tvExpl = tvExpl;
    this.tvPlay = tvPlay;
    this.tvPlayback = tvPlayback;
    this.tvRecord = tvRecord;
    this.tvScore = tvScore;
    this.tvSent = tvSent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipRecordSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no parent to build layout params
    // from, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipRecordSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done by hand below, so the view
    // is added at most once.
    View root = inflater.inflate(R.layout.fragment_vip_record_sent, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipRecordSentBinding bind(@NonNull View rootView) {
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

      id = R.id.showView;
      RadarView showView = ViewBindings.findChildViewById(rootView, id);
      if (showView == null) {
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

      id = R.id.tv_sent;
      TextView tvSent = ViewBindings.findChildViewById(rootView, id);
      if (tvSent == null) {
        break missingId;
      }

      return new FragmentVipRecordSentBinding((RelativeLayout) rootView,
          activityMainLanrenRlBottom, imgvPlayback, rlScore, showView, tvExpl, tvPlay, tvPlayback,
          tvRecord, tvScore, tvSent);
    }
    // Reached only through a break, so id still holds the view that was not found, and its
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
