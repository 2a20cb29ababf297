/*
 * Holds direct references to the views of the sys_vedio_layout_player_view layout, so callers
 * reach each control through a field instead of searching the tree. Either inflate overload builds
 * that layout and hands its root to bind. bind looks up every child field in a fixed order and
 * passes the results, with the root, to the private constructor. The root is stored twice, as
 * rootView returned by getRoot and as flVideoBox, because the layout's root is the view that field
 * stands for. All fields are final and set once, so a binding never tracks later changes to the
 * tree, and any failed lookup aborts binding with an exception naming the missing ID.
 */
package com.zalravia.universal.databinding;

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

import com.zalravia.common.widget.CustomFontTextView;
import com.zalravia.universal.R;
import com.zalravia.universal.video.media.IjkVideoView;

public final class SysVedioLayoutPlayerViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is typed FrameLayout because bind casts the
   * inflated root to that type before constructing the binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout activityMainLanrenRlBottom;

  @NonNull
  public final FrameLayout flTouchLayout;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by a lookup, so it is
   * never a child view, and anything set through one field shows through the other.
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
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPlayFull;

  @NonNull
  public final TextView tvRecoverScreen;

  @NonNull
  public final TextView tvSkipTime;

  /**
   * Declared with the project's CustomFontTextView type; findChildViewById returns a generic
   * result, so a view of another type under tv_speed would fail with a ClassCastException at
   * bind's assignment rather than as a missing view.
   */
  @NonNull
  public final CustomFontTextView tvSpeed;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTimeRight;

  @NonNull
  public final TextView tvVolume;

  /**
   * Resolved last in bind, so its absence is reported only when every earlier lookup has already
   * succeeded.
   */
  @NonNull
  public final IjkVideoView videoView;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor only stores the references and checks nothing itself.
   */
  private SysVedioLayoutPlayerViewBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout activityMainLanrenRlBottom, @NonNull FrameLayout flTouchLayout,
      @NonNull FrameLayout flVideoBox, @NonNull ImageView ivCancelSkip,
      @NonNull ImageView ivPlayerLock, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llSkipLayout, @NonNull ProgressBar pbLoading,
      @NonNull SeekBar playerSeek, @NonNull RelativeLayout rlCe, @NonNull RelativeLayout rlExpand,
      @NonNull RelativeLayout rlLoading, @NonNull RelativeLayout rlPlay,
      @NonNull RelativeLayout rlZimu, @NonNull TextView tvBrightness, @NonNull TextView tvCe,
      @NonNull TextView tvChinese, @NonNull TextView tvDoSkip, @NonNull TextView tvEnglish,
      @NonNull TextView tvFastForward, @NonNull TextView tvPlay, @NonNull TextView tvPlayFull,
      @NonNull TextView tvRecoverScreen, @NonNull TextView tvSkipTime,
      @NonNull CustomFontTextView tvSpeed, @NonNull TextView tvTimeLeft,
      @NonNull TextView tvTimeRight, @NonNull TextView tvVolume, @NonNull IjkVideoView videoView) {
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
    this.tvPlay = tvPlay;
    this.tvPlayFull = tvPlayFull;
    this.tvRecoverScreen = tvRecoverScreen;
    this.tvSkipTime = tvSkipTime;
    this.tvSpeed = tvSpeed;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTimeRight = tvTimeRight;
    this.tvVolume = tvVolume;
    this.videoView = videoView;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysVedioLayoutPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params for the root and attaches it nowhere, so
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysVedioLayoutPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than parent;
    // passing parent still lets the inflater build the root's layout params from parent's type.
    View root = inflater.inflate(R.layout.sys_vedio_layout_player_view, parent, false);
    // Attaching is done separately by addView, and parent is dereferenced here, so it must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static SysVedioLayoutPlayerViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; each step writes it before searching, so after a
    // break it names exactly the view that was not found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path after the block and skips
    // construction, so reaching the return inside it is the only way to succeed.
    missingId: {
      id = R.id.activity_main_lanren_rl_bottom;
      // findChildViewById returns null when no view below the root carries the ID, which is the
      // condition each step tests.
      RelativeLayout activityMainLanrenRlBottom = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenRlBottom == null) {
        break missingId;
      }

      // Lookups run in this fixed sequence and stop at the first null, so when several views are
      // absent only the earliest one in the sequence is reported.
      id = R.id.fl_touch_layout;
      FrameLayout flTouchLayout = ViewBindings.findChildViewById(rootView, id);
      if (flTouchLayout == null) {
        break missingId;
      }

      // The root itself serves as flVideoBox, so no lookup or null check is needed; a root that is
      // not a FrameLayout would throw ClassCastException here instead of the missing-view error.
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

      id = R.id.tv_speed;
      CustomFontTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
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

      // The same root object goes in twice, once as rootView and once as flVideoBox.
      return new SysVedioLayoutPlayerViewBinding((FrameLayout) rootView,
          activityMainLanrenRlBottom, flTouchLayout, flVideoBox, ivCancelSkip, ivPlayerLock,
          llRight, llSkipLayout, pbLoading, playerSeek, rlCe, rlExpand, rlLoading, rlPlay, rlZimu,
          tvBrightness, tvCe, tvChinese, tvDoSkip, tvEnglish, tvFastForward, tvPlay, tvPlayFull,
          tvRecoverScreen, tvSkipTime, tvSpeed, tvTimeLeft, tvTimeRight, tvVolume, videoView);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its full
    // package:id/entry name, so the message identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null or a partly filled binding: callers of bind and of either inflate
    // overload receive all views or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
