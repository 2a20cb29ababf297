/*
 * Holds the views of the flip_activity_custom_made_for_label layout in typed final fields. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child in turn, then either returns a new binding holding them or throws naming the first absent
 * id. The constructor is private, so bind is the only way an instance is made.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.fanzhuan.R;
import com.zalravia.library_ijkplayer.others.IjkVideoView;

public final class FlipActivityCustomMadeForLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRightSkip;

  @NonNull
  public final Button btnSkipVideo;

  /**
   * Set in bind to the root view itself rather than found by id, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final IjkVideoView mPlayerView;

  @NonNull
  public final TextView tvStudyPlan;

  private FlipActivityCustomMadeForLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRightSkip, @NonNull Button btnSkipVideo,
      @NonNull ConstraintLayout clContent, @NonNull IjkVideoView mPlayerView,
      @NonNull TextView tvStudyPlan) {
    this.rootView = rootView;
    this.btnRightSkip = btnRightSkip;
    this.btnSkipVideo = btnSkipVideo;
    this.clContent = clContent;
    this.mPlayerView = mPlayerView;
    this.tvStudyPlan = tvStudyPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipActivityCustomMadeForLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActivityCustomMadeForLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies layout params and the attaching happens
    // below. If attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.flip_activity_custom_made_for_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActivityCustomMadeForLabelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in a fixed order, so if btn_skip_video and tv_study_plan were both absent the
    // error would name btn_skip_video.
    missingId: {
      id = R.id.btn_right_skip;
      Button btnRightSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnRightSkip == null) {
        break missingId;
      }

      id = R.id.btn_skip_video;
      Button btnSkipVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipVideo == null) {
        break missingId;
      }

      // A cast, not a lookup: a root of any other type throws ClassCastException here.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.mPlayerView;
      IjkVideoView mPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mPlayerView == null) {
        break missingId;
      }

      id = R.id.tv_study_plan;
      TextView tvStudyPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyPlan == null) {
        break missingId;
      }

      return new FlipActivityCustomMadeForLabelBinding((ConstraintLayout) rootView, btnRightSkip,
          btnSkipVideo, clContent, mPlayerView, tvStudyPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
