/*
 * Binds a listening footer: a RelativeLayout root holding a footer image and an ad area with a
 * close text. inflate creates the tree and delegates to bind. bind resolves the three children in
 * order and throws on the first one missing, naming its id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class FooterListeningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgvFooter;

  /**
   * A nested RelativeLayout found by id, separate from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final TextView tvAdClose;

  private FooterListeningBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgvFooter,
      @NonNull RelativeLayout rlAd, @NonNull TextView tvAdClose) {
    this.rootView = rootView;
    this.imgvFooter = imgvFooter;
    this.rlAd = rlAd;
    this.tvAdClose = tvAdClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterListeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the unattached root; the addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.footer_listening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterListeningBinding bind(@NonNull View rootView) {
    // Holds the id being tried: if both rl_ad and tv_ad_close are absent, the break at rl_ad
    // leaves id as R.id.rl_ad, and only that one is reported.
    int id;
    missingId: {
      id = R.id.imgv_footer;
      ImageView imgvFooter = ViewBindings.findChildViewById(rootView, id);
      if (imgvFooter == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.tv_ad_close;
      TextView tvAdClose = ViewBindings.findChildViewById(rootView, id);
      if (tvAdClose == null) {
        break missingId;
      }

      // All three views were found; the cast needs a RelativeLayout at the top of the layout.
      return new FooterListeningBinding((RelativeLayout) rootView, imgvFooter, rlAd, tvAdClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
