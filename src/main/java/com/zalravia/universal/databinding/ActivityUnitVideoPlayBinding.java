/*
 * Binds the unit video play layout, whose root is a LinearLayoutCompat, to a back image, a title
 * container, a title text view and a LandLayoutVideo player view. The inflate overloads create the
 * tree and pass it to bind. bind finds the four views in a fixed order and throws on the first
 * missing one with its resource name. When all four are present, it builds the binding through the
 * private constructor. The root is kept privately behind getRoot, and the four views are public
 * final fields that stay fixed once bound.
 */
package com.zalravia.universal.databinding;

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
import com.zalravia.universal.R;

public final class ActivityUnitVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivUnitVideoBack;

  @NonNull
  public final RelativeLayout rlUnitVideoTitle;

  @NonNull
  public final AppCompatTextView tvUnitTitle;

  /**
   * Found by id like the other views; a view of another type under this id fails the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final LandLayoutVideo unitVideoPlayer;

  private ActivityUnitVideoPlayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivUnitVideoBack, @NonNull RelativeLayout rlUnitVideoTitle,
      @NonNull AppCompatTextView tvUnitTitle, @NonNull LandLayoutVideo unitVideoPlayer) {
    this.rootView = rootView;
    this.ivUnitVideoBack = ivUnitVideoBack;
    this.rlUnitVideoTitle = rlUnitVideoTitle;
    this.tvUnitTitle = tvUnitTitle;
    this.unitVideoPlayer = unitVideoPlayer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching, so the root carries no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; when attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_unit_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitVideoPlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order is iv_unit_video_back, rl_unit_video_title, tv_unit_title, unit_video_player, so for
    // example a layout missing both the title and the player reports tv_unit_title.
    missingId: {
      id = R.id.iv_unit_video_back;
      AppCompatImageView ivUnitVideoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitVideoBack == null) {
        break missingId;
      }

      id = R.id.rl_unit_video_title;
      RelativeLayout rlUnitVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlUnitVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit_title;
      AppCompatTextView tvUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTitle == null) {
        break missingId;
      }

      id = R.id.unit_video_player;
      LandLayoutVideo unitVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (unitVideoPlayer == null) {
        break missingId;
      }

      // Only reached with all four views found; a root that is not a LinearLayoutCompat throws
      // ClassCastException at this cast.
      return new ActivityUnitVideoPlayBinding((LinearLayoutCompat) rootView, ivUnitVideoBack,
          rlUnitVideoTitle, tvUnitTitle, unitVideoPlayer);
    }
    // id is the one whose lookup returned null, and getResourceName expands it into the full
    // resource name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
