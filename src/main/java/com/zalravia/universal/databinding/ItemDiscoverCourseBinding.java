/*
 * Binds the item_discover_course layout, whose root is a LinearLayout, to final fields for its
 * image, its inner layout and five text views. Callers either use one of the two inflate methods
 * or hand an existing root to bind. Both paths run the same lookup, which checks seven ids in a
 * fixed order and stops at the first absent one. The private constructor is reached only after
 * every lookup succeeds, so no field is ever null.
 */
package com.zalravia.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravia.universal.R;

public final class ItemDiscoverCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final TextView tvAdLable1;

  @NonNull
  public final TextView tvAdLable2;

  @NonNull
  public final TextView tvAdName;

  @NonNull
  public final TextView tvAdSubtitle;

  @NonNull
  public final TextView tvAdTitle;

  private ItemDiscoverCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout llAd, @NonNull TextView tvAdLable1, @NonNull TextView tvAdLable2,
      @NonNull TextView tvAdName, @NonNull TextView tvAdSubtitle, @NonNull TextView tvAdTitle) {
    this.rootView = rootView;
    this.img = img;
    this.llAd = llAd;
    this.tvAdLable1 = tvAdLable1;
    this.tvAdLable2 = tvAdLable2;
    this.tvAdName = tvAdName;
    this.tvAdSubtitle = tvAdSubtitle;
    this.tvAdTitle = tvAdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent's layout params apply to the root
    // while keeping the root, not parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.item_discover_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverCourseBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // Lookups run in declaration order, so that order decides which id is reported when several
      // are missing. For example, if both tv_ad_name and tv_ad_title are absent, the message names
      // tv_ad_name.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.tv_ad_lable_1;
      TextView tvAdLable1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLable1 == null) {
        break missingId;
      }

      id = R.id.tv_ad_lable_2;
      TextView tvAdLable2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLable2 == null) {
        break missingId;
      }

      id = R.id.tv_ad_name;
      TextView tvAdName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdName == null) {
        break missingId;
      }

      id = R.id.tv_ad_subtitle;
      TextView tvAdSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      return new ItemDiscoverCourseBinding((LinearLayout) rootView, img, llAd, tvAdLable1, tvAdLable2,
          tvAdName, tvAdSubtitle, tvAdTitle);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
