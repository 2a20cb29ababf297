/*
 * Binds the rcv_item_lanren_main_home_banner_ad layout, a FrameLayout root with one required image
 * child. inflate builds the layout, and bind returns a holder or throws a NullPointerException
 * naming the absent view.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class RcvItemLanrenMainHomeBannerAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by iv_home_ad under the root; bind throws rather than leave this field null.
   */
  @NonNull
  public final AppCompatImageView ivHomeAd;

  private RcvItemLanrenMainHomeBannerAdBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivHomeAd) {
    this.rootView = rootView;
    this.ivHomeAd = ivHomeAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemLanrenMainHomeBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemLanrenMainHomeBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so attachToParent set to true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.rcv_item_lanren_main_home_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemLanrenMainHomeBannerAdBinding bind(@NonNull View rootView) {
    AppCompatImageView ivHomeAd = ViewBindings.findChildViewById(rootView, R.id.iv_home_ad);
    if (ivHomeAd == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_home_ad);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The FrameLayout cast comes after the child check, so a wrong root type surfaces as
    // ClassCastException only when iv_home_ad was found.
    return new RcvItemLanrenMainHomeBannerAdBinding((FrameLayout) rootView, ivHomeAd);
  }
}
