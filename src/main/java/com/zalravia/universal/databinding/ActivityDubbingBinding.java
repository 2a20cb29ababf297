/*
 * Binds the dubbing screen's layout, whose root is a ConstraintLayout, to typed fields: image
 * buttons, a loading panel, a preview label, a DubMultiControlVideo and a ViewPager2. inflate
 * builds the tree from R.layout.activity_dubbing and hands its root to bind. bind looks up eight
 * child ids in order and constructs the binding only if all of them are found; otherwise it throws
 * naming the first absent id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalravia.universal.R;
import com.zalravia.universal.video.player.DubMultiControlVideo;

public final class ActivityDubbingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDubbingLoading;

  @NonNull
  public final AppCompatImageView ivDubbingNext;

  @NonNull
  public final AppCompatImageView ivDubbingPrevious;

  /**
   * Same object as the root: bind fills this field from rootView itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout llDubbing;

  @NonNull
  public final LinearLayoutCompat rlDubbingLoading;

  @NonNull
  public final AppCompatTextView tvPreviewDub;

  @NonNull
  public final DubMultiControlVideo videoPlayer;

  @NonNull
  public final ViewPager2 vpDubbing;

  private ActivityDubbingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDubbingLoading, @NonNull AppCompatImageView ivDubbingNext,
      @NonNull AppCompatImageView ivDubbingPrevious, @NonNull ConstraintLayout llDubbing,
      @NonNull LinearLayoutCompat rlDubbingLoading, @NonNull AppCompatTextView tvPreviewDub,
      @NonNull DubMultiControlVideo videoPlayer, @NonNull ViewPager2 vpDubbing) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDubbingLoading = ivDubbingLoading;
    this.ivDubbingNext = ivDubbingNext;
    this.ivDubbingPrevious = ivDubbingPrevious;
    this.llDubbing = llDubbing;
    this.rlDubbingLoading = rlDubbingLoading;
    this.tvPreviewDub = tvPreviewDub;
    this.videoPlayer = videoPlayer;
    this.vpDubbing = vpDubbing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDubbingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens solely through the addView call
    // below.
    View root = inflater.inflate(R.layout.activity_dubbing, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDubbingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order written, so with iv_dubbing_next and vp_dubbing both absent, only
    // iv_dubbing_next is named.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dubbing_loading;
      AppCompatImageView ivDubbingLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivDubbingLoading == null) {
        break missingId;
      }

      id = R.id.iv_dubbing_next;
      AppCompatImageView ivDubbingNext = ViewBindings.findChildViewById(rootView, id);
      if (ivDubbingNext == null) {
        break missingId;
      }

      id = R.id.iv_dubbing_previous;
      AppCompatImageView ivDubbingPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivDubbingPrevious == null) {
        break missingId;
      }

      // This step cannot break out of the block; it throws ClassCastException instead if the root
      // is not a ConstraintLayout.
      ConstraintLayout llDubbing = (ConstraintLayout) rootView;

      id = R.id.rl_dubbing_loading;
      LinearLayoutCompat rlDubbingLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlDubbingLoading == null) {
        break missingId;
      }

      id = R.id.tv_preview_dub;
      AppCompatTextView tvPreviewDub = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewDub == null) {
        break missingId;
      }

      id = R.id.video_player;
      // The found view is cast to DubMultiControlVideo on assignment, so a view with this id but
      // another class throws ClassCastException rather than reaching the missing-id exit.
      DubMultiControlVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.vp_dubbing;
      ViewPager2 vpDubbing = ViewBindings.findChildViewById(rootView, id);
      if (vpDubbing == null) {
        break missingId;
      }

      return new ActivityDubbingBinding((ConstraintLayout) rootView, ivBack, ivDubbingLoading,
          ivDubbingNext, ivDubbingPrevious, llDubbing, rlDubbingLoading, tvPreviewDub, videoPlayer,
          vpDubbing);
    }
    // Turns the failing id into its package:type/entry resource name so the message identifies the
    // layout entry; the exception propagates through inflate as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
