/*
 * Wraps the row layout rcv_item_lanren_main_home_ipa in a typed holder for its image and its
 * container. inflate builds the view tree and hands it to bind. bind checks the one child it
 * searches for, and a missing image ends in a NullPointerException naming that id. The container
 * is not searched for, because it is the root itself.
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

public final class RcvItemLanrenMainHomeIpaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHomeIpa;

  @NonNull
  public final LinearLayout llHomeIpa;

  private RcvItemLanrenMainHomeIpaBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHomeIpa, @NonNull LinearLayout llHomeIpa) {
    this.rootView = rootView;
    this.ivHomeIpa = ivHomeIpa;
    this.llHomeIpa = llHomeIpa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemLanrenMainHomeIpaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemLanrenMainHomeIpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call, so parent only shapes the layout params. When
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.rcv_item_lanren_main_home_ipa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemLanrenMainHomeIpaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_home_ipa;
      AppCompatImageView ivHomeIpa = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeIpa == null) {
        break missingId;
      }

      // llHomeIpa is the root view itself, taken by cast rather than looked up, because the child
      // search does not examine the root. rootView and llHomeIpa therefore end up holding the same
      // LinearLayout.
      LinearLayout llHomeIpa = (LinearLayout) rootView;

      return new RcvItemLanrenMainHomeIpaBinding((LinearLayout) rootView, ivHomeIpa, llHomeIpa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
