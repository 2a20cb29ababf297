/*
 * Binds the views of the vedio_layout_player_view_course layout, a smaller set than the full
 * player binding, to typed fields. inflate and bind work the same way there: inflate the layout,
 * look up each required child in a fixed order, and throw a NullPointerException with the resource
 * name of the first missing id.
 */
package com.zalravia.library_ijkplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.library_ijkplayer.R;
import com.zalravia.library_ijkplayer.others.IjkVideoView;

public final class VedioLayoutPlayerViewCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout activityMainLanrenRlBottom;

  /**
   * Holds the root view itself, not a looked-up child, so it and getRoot() are the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout flVideoBox;

  @NonNull
  public final ImageView ivPlayCircle;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final IjkVideoView videoView;

  private VedioLayoutPlayerViewCourseBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout activityMainLanrenRlBottom, @NonNull FrameLayout flVideoBox,
      @NonNull ImageView ivPlayCircle, @NonNull SeekBar seek, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull IjkVideoView videoView) {
    this.rootView = rootView;
    this.activityMainLanrenRlBottom = activityMainLanrenRlBottom;
    this.flVideoBox = flVideoBox;
    this.ivPlayCircle = ivPlayCircle;
    this.seek = seek;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VedioLayoutPlayerViewCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added to it after inflation;
   * with false, parent is used only for the root's layout params and the root is left detached.
   */
  @NonNull
  public static VedioLayoutPlayerViewCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vedio_layout_player_view_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a FrameLayout, since it is cast for flVideoBox and for the root;
   * returns a populated binding or throws, never null.
   */
  @NonNull
  public static VedioLayoutPlayerViewCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_main_lanren_rl_bottom;
      RelativeLayout activityMainLanrenRlBottom = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenRlBottom == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a missing activity_main_lanren_rl_bottom is
      // reported before a wrong root type would be.
      FrameLayout flVideoBox = (FrameLayout) rootView;

      id = R.id.iv_play_circle;
      ImageView ivPlayCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayCircle == null) {
        break missingId;
      }

      id = R.id.seek;
      SeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.video_view;
      IjkVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new VedioLayoutPlayerViewCourseBinding((FrameLayout) rootView,
          activityMainLanrenRlBottom, flVideoBox, ivPlayCircle, seek, tvLeft, tvRight, videoView);
    }
    // id holds the value assigned just before the failing lookup; for example, if tv_left is
    // absent the search stops there and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
