/*
 * Binds the views of the vedio_layout_player_view layout to typed fields so callers can reach them
 * without their own lookups. Callers get an instance from one of the inflate methods, which
 * inflate the layout and pass its root to bind, or they call bind directly on a root they already
 * hold. bind looks up each required child by id in a fixed order and builds the binding only if
 * all of them are present. Otherwise it throws a NullPointerException naming the first id it
 * failed to find. The instance holds only final references, so once built it never changes which
 * views it points to.
 */
package com.zalravia.library_ijkplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.library_ijkplayer.R;
import com.zalravia.library_ijkplayer.others.IjkVideoView;

public final class VedioLayoutPlayerViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a FrameLayout because
   * it casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout activityMainLanrenRlBottom;

  @NonNull
  public final FrameLayout flTouchLayout;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final FrameLayout flVideoBox;

  @NonNull
  public final ImageView ivCancelSkip;

  @NonNull
  public final ImageView ivPlayerLock;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSkipLayout;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SeekBar playerSeek;

  @NonNull
  public final RelativeLayout rlCe;

  @NonNull
  public final RelativeLayout rlExpand;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlZimu;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvCe;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvDoSkip;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvFastForward;

  @NonNull
  public final TextView tvFastRewind;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPlayFull;

  @NonNull
  public final TextView tvRecoverScreen;

  @NonNull
  public final TextView tvSkipTime;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTimeRight;

  @NonNull
  public final TextView tvVolume;

  /**
   * Looked up last in bind, so its id only appears in the error message when every other required
   * view was found.
   */
  @NonNull
  public final IjkVideoView videoView;

  private VedioLayoutPlayerViewBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout activityMainLanrenRlBottom, @NonNull FrameLayout flTouchLayout,
      @NonNull FrameLayout flVideoBox, @NonNull ImageView ivCancelSkip,
      @NonNull ImageView ivPlayerLock, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llSkipLayout, @NonNull ProgressBar pbLoading,
      @NonNull SeekBar playerSeek, @NonNull RelativeLayout rlCe, @NonNull RelativeLayout rlExpand,
      @NonNull RelativeLayout rlLoading, @NonNull RelativeLayout rlPlay,
      @NonNull RelativeLayout rlZimu, @NonNull TextView tvBrightness, @NonNull TextView tvCe,
      @NonNull TextView tvChinese, @NonNull TextView tvDoSkip, @NonNull TextView tvEnglish,
      @NonNull TextView tvFastForward, @NonNull TextView tvFastRewind, @NonNull TextView tvPlay,
      @NonNull TextView tvPlayFull, @NonNull TextView tvRecoverScreen, @NonNull TextView tvSkipTime,
      @NonNull TextView tvTimeLeft, @NonNull TextView tvTimeRight, @NonNull TextView tvVolume,
      @NonNull IjkVideoView videoView) {
    this.rootView = rootView;
    this.activityMainLanrenRlBottom = activityMainLanrenRlBottom;
    this.flTouchLayout = flTouchLayout;
    this.flVideoBox = flVideoBox;
    this.ivCancelSkip = ivCancelSkip;
    this.ivPlayerLock = ivPlayerLock;
    this.llRight = llRight;
    this.llSkipLayout = llSkipLayout;
    this.pbLoading = pbLoading;
    this.playerSeek = playerSeek;
    this.rlCe = rlCe;
    this.rlExpand = rlExpand;
    this.rlLoading = rlLoading;
    this.rlPlay = rlPlay;
    this.rlZimu = rlZimu;
    this.tvBrightness = tvBrightness;
    this.tvCe = tvCe;
    this.tvChinese = tvChinese;
    this.tvDoSkip = tvDoSkip;
    this.tvEnglish = tvEnglish;
    this.tvFastForward = tvFastForward;
    this.tvFastRewind = tvFastRewind;
    this.tvPlay = tvPlay;
    this.tvPlayFull = tvPlayFull;
    this.tvRecoverScreen = tvRecoverScreen;
    this.tvSkipTime = tvSkipTime;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTimeRight = tvTimeRight;
    this.tvVolume = tvVolume;
    this.videoView = videoView;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and the caller
   * must add it to one itself.
   */
  @NonNull
  public static VedioLayoutPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * called on it; when attachToParent is false, parent may be null.
   */
  @NonNull
  public static VedioLayoutPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent for the root, while the check below decides whether to attach; the call returns the
    // layout's own root, which bind needs, not parent.
    View root = inflater.inflate(R.layout.vedio_layout_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree that is already inflated and either returns a fully populated binding or
   * throws; it never returns null or a binding with missing views.
   */
  @NonNull
  public static VedioLayoutPlayerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_main_lanren_rl_bottom;
      // findChildViewById infers its return type from this variable, so a view with this id but an
      // unrelated class would fail with a ClassCastException rather than the missing-view message.
      RelativeLayout activityMainLanrenRlBottom = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenRlBottom == null) {
        break missingId;
      }

      id = R.id.fl_touch_layout;
      FrameLayout flTouchLayout = ViewBindings.findChildViewById(rootView, id);
      if (flTouchLayout == null) {
        break missingId;
      }

      // The root is cast here rather than looked up; this runs after the first two lookups, so a
      // root that is not a FrameLayout and also lacks activity_main_lanren_rl_bottom reports the
      // missing id instead of failing on this cast.
      FrameLayout flVideoBox = (FrameLayout) rootView;

      id = R.id.iv_cancel_skip;
      ImageView ivCancelSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelSkip == null) {
        break missingId;
      }

      id = R.id.iv_player_lock;
      ImageView ivPlayerLock = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerLock == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_skip_layout;
      LinearLayout llSkipLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSkipLayout == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.player_seek;
      SeekBar playerSeek = ViewBindings.findChildViewById(rootView, id);
      if (playerSeek == null) {
        break missingId;
      }

      id = R.id.rl_ce;
      RelativeLayout rlCe = ViewBindings.findChildViewById(rootView, id);
      if (rlCe == null) {
        break missingId;
      }

      id = R.id.rl_expand;
      RelativeLayout rlExpand = ViewBindings.findChildViewById(rootView, id);
      if (rlExpand == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.rl_zimu;
      RelativeLayout rlZimu = ViewBindings.findChildViewById(rootView, id);
      if (rlZimu == null) {
        break missingId;
      }

      id = R.id.tv_brightness;
      TextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tv_ce;
      TextView tvCe = ViewBindings.findChildViewById(rootView, id);
      if (tvCe == null) {
        break missingId;
      }

      id = R.id.tv_chinese;
      TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tv_do_skip;
      TextView tvDoSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvDoSkip == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_fast_forward;
      TextView tvFastForward = ViewBindings.findChildViewById(rootView, id);
      if (tvFastForward == null) {
        break missingId;
      }

      id = R.id.tv_fast_rewind;
      TextView tvFastRewind = ViewBindings.findChildViewById(rootView, id);
      if (tvFastRewind == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_play_full;
      TextView tvPlayFull = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayFull == null) {
        break missingId;
      }

      id = R.id.tv_recover_screen;
      TextView tvRecoverScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoverScreen == null) {
        break missingId;
      }

      id = R.id.tv_skip_time;
      TextView tvSkipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipTime == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_time_right;
      TextView tvTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRight == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.video_view;
      IjkVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is cast again and passed both as the root and, through flVideoBox, as a field, so
      // both refer to the same FrameLayout.
      return new VedioLayoutPlayerViewBinding((FrameLayout) rootView, activityMainLanrenRlBottom,
          flTouchLayout, flVideoBox, ivCancelSkip, ivPlayerLock, llRight, llSkipLayout, pbLoading,
          playerSeek, rlCe, rlExpand, rlLoading, rlPlay, rlZimu, tvBrightness, tvCe, tvChinese,
          tvDoSkip, tvEnglish, tvFastForward, tvFastRewind, tvPlay, tvPlayFull, tvRecoverScreen,
          tvSkipTime, tvTimeLeft, tvTimeRight, tvVolume, videoView);
    }
    // id still holds the value set just before the break, which is the missing view. Example: if
    // tv_volume were absent, the message would end in "com.zalravia.library_ijkplayer:id/tv_volume".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails here at bind time, not later when one of the fields
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
