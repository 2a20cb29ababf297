/*
 * Wraps the inflated row layout rcv_item_lanren_main_home_image in a typed holder that exposes its
 * single image view. Both inflate overloads end in bind. bind looks the image up by id among the
 * root's descendants and either returns a binding or throws a NullPointerException that names the
 * missing id.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class RcvItemLanrenMainHomeImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemAdCover;

  private RcvItemLanrenMainHomeImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivItemAdCover) {
    this.rootView = rootView;
    this.ivItemAdCover = ivItemAdCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemLanrenMainHomeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemLanrenMainHomeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout params and the addView below does the attaching. Passing true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.rcv_item_lanren_main_home_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemLanrenMainHomeImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_item_ad_cover;
      AppCompatImageView ivItemAdCover = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAdCover == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element has another type throws
      // ClassCastException here rather than the missing-view exception.
      return new RcvItemLanrenMainHomeImageBinding((LinearLayout) rootView, ivItemAdCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
