/*
 * Binds the item_home_ipa_ad layout, a RelativeLayout root with one ImageView, imgv_ad. inflate
 * builds the tree and bind checks that this image exists before returning the binding.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemHomeIpaAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgvAd;

  private ItemHomeIpaAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgvAd) {
    this.rootView = rootView;
    this.imgvAd = imgvAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeIpaAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeIpaAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but attached only by the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_ipa_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeIpaAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgv_ad;
      ImageView imgvAd = ViewBindings.findChildViewById(rootView, id);
      if (imgvAd == null) {
        break missingId;
      }

      // Only one child is required, so a failed bind reports imgv_ad, while a root of another type
      // fails the cast instead.
      return new ItemHomeIpaAdBinding((RelativeLayout) rootView, imgvAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
