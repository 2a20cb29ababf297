/*
 * Binds the rcv_item_video_banner layout. inflate builds the view tree and hands its root to bind,
 * which looks up the Banner and RectangleIndicator children by id. bind returns a binding that
 * holds both, or throws an exception naming the first id it could not find.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class RcvItemVideoBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerVideo;

  @NonNull
  public final RectangleIndicator videoIndicator;

  private RcvItemVideoBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerVideo, @NonNull RectangleIndicator videoIndicator) {
    this.rootView = rootView;
    this.bannerVideo = bannerVideo;
    this.videoIndicator = videoIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent; attaching is done separately. attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.rcv_item_video_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemVideoBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure can name the missing view.
    int id;
    // Lookups run banner_video first, then video_indicator. If both are absent, the message names
    // only banner_video, because the block is left at the first null.
    missingId: {
      id = R.id.banner_video;
      Banner bannerVideo = ViewBindings.findChildViewById(rootView, id);
      if (bannerVideo == null) {
        break missingId;
      }

      id = R.id.video_indicator;
      RectangleIndicator videoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (videoIndicator == null) {
        break missingId;
      }

      // Both children were found; the cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new RcvItemVideoBannerBinding((ConstraintLayout) rootView, bannerVideo,
          videoIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
