/*
 * View binding for the video playback screen: a LinearLayoutCompat root with a LandLayoutVideo
 * player, a back image, a title bar layout and its title text, all four required. Both inflate()
 * overloads end in bind(), which fails with a NullPointerException naming the first id it cannot
 * find below the root.
 */
package com.zalravia.fanzhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.common.util.player.LandLayoutVideo;
import com.zalravia.fanzhuan.R;

public final class ActivityFlipVideoPlayBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so bind() needs the layout root to be that class or a subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LandLayoutVideo flipVideoPlayer;

  @NonNull
  public final AppCompatImageView ivFlipVideoBack;

  @NonNull
  public final RelativeLayout rlFlipVideoTitle;

  @NonNull
  public final AppCompatTextView tvFlipVideoTitle;

  private ActivityFlipVideoPlayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LandLayoutVideo flipVideoPlayer, @NonNull AppCompatImageView ivFlipVideoBack,
      @NonNull RelativeLayout rlFlipVideoTitle, @NonNull AppCompatTextView tvFlipVideoTitle) {
    this.rootView = rootView;
    this.flipVideoPlayer = flipVideoPlayer;
    this.ivFlipVideoBack = ivFlipVideoBack;
    this.rlFlipVideoTitle = rlFlipVideoTitle;
    this.tvFlipVideoTitle = tvFlipVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlipVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no parent layout params and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlipVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater from adding the view; the explicit addView below
    // does it instead and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_flip_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlipVideoPlayBinding bind(@NonNull View rootView) {
    // After any break, id is the id of the view that could not be found.
    int id;
    missingId: {
      id = R.id.flip_video_player;
      // Lookup is among the root's descendants; a view with this id elsewhere does not count.
      LandLayoutVideo flipVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (flipVideoPlayer == null) {
        break missingId;
      }

      id = R.id.iv_flip_video_back;
      AppCompatImageView ivFlipVideoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipVideoBack == null) {
        break missingId;
      }

      id = R.id.rl_flip_video_title;
      RelativeLayout rlFlipVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlFlipVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_flip_video_title;
      AppCompatTextView tvFlipVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipVideoTitle == null) {
        break missingId;
      }

      // Every field is non-null once this line is reached, matching the NonNull annotations.
      return new ActivityFlipVideoPlayBinding((LinearLayoutCompat) rootView, flipVideoPlayer,
          ivFlipVideoBack, rlFlipVideoTitle, tvFlipVideoTitle);
    }
    // The resolved name is used in the message instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
