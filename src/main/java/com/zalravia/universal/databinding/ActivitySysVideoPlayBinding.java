/*
 * Binds the views of the activity_sys_video_play layout, whose root is a ConstraintLayout, to
 * typed fields. Two of those fields are nested bindings built over the views with ids
 * activity_sys_prepare_foot and topbar. The inflate methods inflate the layout and pass its root
 * to bind. bind looks up six children in order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;
import com.zalravia.universal.video.media.IjkPlayerView;

public final class ActivitySysVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding that ActivitySysPrepareFootBinding.bind built over the view with this id,
   * not the view itself.
   */
  @NonNull
  public final ActivitySysPrepareFootBinding activitySysPrepareFoot;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ConstraintLayout llVideo;

  @NonNull
  public final IjkPlayerView mPlayerView;

  @NonNull
  public final CommonTopbarBlackTitleBinding topbar;

  @NonNull
  public final TextView tvVideoTitle;

  private ActivitySysVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivitySysPrepareFootBinding activitySysPrepareFoot,
      @NonNull LinearLayout llBottom, @NonNull ConstraintLayout llVideo,
      @NonNull IjkPlayerView mPlayerView, @NonNull CommonTopbarBlackTitleBinding topbar,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.activitySysPrepareFoot = activitySysPrepareFoot;
    this.llBottom = llBottom;
    this.llVideo = llVideo;
    this.mPlayerView = mPlayerView;
    this.topbar = topbar;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_sys_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysVideoPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out with id still set to the id being looked up, which the code
    // after the block reports.
    missingId: {
      id = R.id.activity_sys_prepare_foot;
      View activitySysPrepareFoot = ViewBindings.findChildViewById(rootView, id);
      if (activitySysPrepareFoot == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so the sub-binding is complete before
      // ll_bottom and the later ids are checked.
      ActivitySysPrepareFootBinding binding_activitySysPrepareFoot = ActivitySysPrepareFootBinding.bind(activitySysPrepareFoot);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_video;
      ConstraintLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.mPlayerView;
      IjkPlayerView mPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mPlayerView == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The topbar view is wrapped at once in its own binding as well; the field keeps that
      // binding, not the raw view.
      CommonTopbarBlackTitleBinding binding_topbar = CommonTopbarBlackTitleBinding.bind(topbar);

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with a
      // ClassCastException after every lookup has succeeded.
      return new ActivitySysVideoPlayBinding((ConstraintLayout) rootView, binding_activitySysPrepareFoot,
          llBottom, llVideo, mPlayerView, binding_topbar, tvVideoTitle);
    }
    // Resolves the id left by the break into its resource name, so the message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
