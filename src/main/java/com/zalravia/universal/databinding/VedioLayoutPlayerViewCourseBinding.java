/*
 * Binds the vedio_layout_player_view_course layout, a smaller player with a bottom bar, a play
 * image, a seek bar, two text labels and an IjkVideoView. inflate produces the tree, and bind
 * fetches each child by id in order, throwing a NullPointerException that names the first missing
 * id. As in the full player binding, flVideoBox is the root FrameLayout itself, so rootView and
 * flVideoBox refer to the same view.
 */
package com.zalravia.universal.databinding;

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

import com.zalravia.universal.R;
import com.zalravia.universal.video.media.IjkVideoView;

public final class VedioLayoutPlayerViewCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout activityMainLanrenRlBottom;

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
    // No parent is given, so the root is left unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VedioLayoutPlayerViewCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vedio_layout_player_view_course, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VedioLayoutPlayerViewCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_main_lanren_rl_bottom;
      RelativeLayout activityMainLanrenRlBottom = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLanrenRlBottom == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, and id keeps its previous value. A root that is
      // not a FrameLayout fails here with ClassCastException.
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

      // tv_left is checked before tv_right, so if both are missing the error names tv_left.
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

      // Passes the root twice, once as rootView and once as flVideoBox, using the same cast that
      // already succeeded above.
      return new VedioLayoutPlayerViewCourseBinding((FrameLayout) rootView,
          activityMainLanrenRlBottom, flVideoBox, ivPlayCircle, seek, tvLeft, tvRight, videoView);
    }
    // Reports the id held at the break point as its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
