/*
 * Binds the rcv_item_lanren_main_home_banner layout, pairing a Banner from the com.youth.banner
 * library with a RectangleIndicator; both are required children of a ConstraintLayout root.
 * inflate builds the tree and hands it to bind. bind finds the two in order and throws a
 * NullPointerException naming the first missing ID. getRoot returns the bound root.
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

public final class RcvItemLanrenMainHomeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerHomeRcv;

  @NonNull
  public final RectangleIndicator indicator;

  private RcvItemLanrenMainHomeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerHomeRcv, @NonNull RectangleIndicator indicator) {
    this.rootView = rootView;
    this.bannerHomeRcv = bannerHomeRcv;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemLanrenMainHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemLanrenMainHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rcv_item_lanren_main_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemLanrenMainHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the error after the block names the exact missing view. For
    // example, if banner_home_rcv is found but indicator is not, id is R.id.indicator when the
    // block exits.
    missingId: {
      id = R.id.banner_home_rcv;
      Banner bannerHomeRcv = ViewBindings.findChildViewById(rootView, id);
      if (bannerHomeRcv == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both children are found, so a wrong root type is
      // reported after any missing view.
      return new RcvItemLanrenMainHomeBannerBinding((ConstraintLayout) rootView, bannerHomeRcv,
          indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
