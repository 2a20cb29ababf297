/*
 * Binds the item_home_ad layout, a CardView root with a single AppCompatImageView child. inflate
 * builds the tree and calls bind, which requires that child to exist and throws otherwise.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemHomeAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivHomeAd;

  private ItemHomeAdBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivHomeAd) {
    this.rootView = rootView;
    this.ivHomeAd = ivHomeAd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; the root is attached afterwards by
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failed bind always reports iv_home_ad.
      id = R.id.iv_home_ad;
      AppCompatImageView ivHomeAd = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAd == null) {
        break missingId;
      }

      // The root must be a CardView or the cast throws ClassCastException before any binding is
      // made.
      return new ItemHomeAdBinding((CardView) rootView, ivHomeAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
