/*
 * Holds typed references to the views of the video lesson layout: a video player view, its
 * controller, a top area with back, more and play-state icons, a list, a content area and a
 * loading label. Instances come only from bind, which the inflate overloads also call after
 * inflating the layout. bind looks up the nine required children in a fixed order and stops at the
 * first one missing, reporting it by resource name in a NullPointerException. Every field is
 * final, so the references stay fixed to the views found at bind time.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.widget.PlayerControllerView;
import com.zalravia.fanzhuan.R;
import com.zalravia.fanzhuan.widget.LessonInterestRecyclerView;
import com.zalravia.library_ijkplayer.IjkVideoPlayerView;

public final class FlipActLessonInterestVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlayerControllerView controller;

  @NonNull
  public final AppCompatImageView ivBtnBack;

  @NonNull
  public final AppCompatImageView ivBtnMore;

  @NonNull
  public final AppCompatImageView ivPlayStatus;

  @NonNull
  public final IjkVideoPlayerView mPlayerView;

  @NonNull
  public final LessonInterestRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final AppCompatTextView tvLoading;

  private FlipActLessonInterestVideoBinding(@NonNull LinearLayout rootView,
      @NonNull PlayerControllerView controller, @NonNull AppCompatImageView ivBtnBack,
      @NonNull AppCompatImageView ivBtnMore, @NonNull AppCompatImageView ivPlayStatus,
      @NonNull IjkVideoPlayerView mPlayerView, @NonNull LessonInterestRecyclerView recyclerView,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlTopLayout,
      @NonNull AppCompatTextView tvLoading) {
    this.rootView = rootView;
    this.controller = controller;
    this.ivBtnBack = ivBtnBack;
    this.ivBtnMore = ivBtnMore;
    this.ivPlayStatus = ivPlayStatus;
    this.mPlayerView = mPlayerView;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.rlTopLayout = rlTopLayout;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received. After an inflate with attachToParent
    // false, this is the view the caller must add to a container.
    return rootView;
  }

  @NonNull
  public static FlipActLessonInterestVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so nothing is attached
    // and no container-derived layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipActLessonInterestVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters. Attaching happens
    // in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.flip_act_lesson_interest_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipActLessonInterestVideoBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // The labeled block gives all failed lookups one exit. A failed check breaks to the code after
    // the block, and full success returns from inside it, so the throw below runs only when a view
    // is missing.
    missingId: {
      // Lookups run in this order. If both iv_btn_more and tvLoading were absent, only iv_btn_more
      // would be reported, because it is reached first.
      id = R.id.controller;
      PlayerControllerView controller = ViewBindings.findChildViewById(rootView, id);
      if (controller == null) {
        break missingId;
      }

      id = R.id.iv_btn_back;
      AppCompatImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.iv_btn_more;
      AppCompatImageView ivBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMore == null) {
        break missingId;
      }

      id = R.id.iv_play_status;
      AppCompatImageView ivPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStatus == null) {
        break missingId;
      }

      id = R.id.mPlayerView;
      IjkVideoPlayerView mPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mPlayerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LessonInterestRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_top_layout;
      RelativeLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the bound view to be the
      // LinearLayout root of this layout.
      return new FlipActLessonInterestVideoBinding((LinearLayout) rootView, controller, ivBtnBack,
          ivBtnMore, ivPlayStatus, mPlayerView, recyclerView, rlContent, rlTopLayout, tvLoading);
    }
    // getResourceName turns the numeric id into its resource name so the message shows a readable
    // name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
