/*
 * Binds the item_discover_course_blue layout to a LinearLayout root plus an image, an inner
 * LinearLayout and six text views. It has the same fields as the course binding plus one extra
 * text view, tv_white, so bind checks eight ids instead of seven. inflate prepares the view tree
 * and bind resolves the children. A successful bind returns an instance whose fields are all
 * non-null and never reassigned.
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

public final class ItemDiscoverCourseBlueBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvWhite;

  private ItemDiscoverCourseBlueBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout llAd, @NonNull TextView tvAdLable1, @NonNull TextView tvAdLable2,
      @NonNull TextView tvAdName, @NonNull TextView tvAdSubtitle, @NonNull TextView tvAdTitle,
      @NonNull TextView tvWhite) {
    this.rootView = rootView;
    this.img = img;
    this.llAd = llAd;
    this.tvAdLable1 = tvAdLable1;
    this.tvAdLable2 = tvAdLable2;
    this.tvAdName = tvAdName;
    this.tvAdSubtitle = tvAdSubtitle;
    this.tvAdTitle = tvAdTitle;
    this.tvWhite = tvWhite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverCourseBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflater does not apply the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverCourseBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent's layout params but left detached. addView below runs only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_discover_course_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverCourseBlueBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the one that came
    // back null; an id checked earlier that passed is never reported.
    missingId: {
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

      // tv_white is checked last, so it is reported only when all seven earlier views exist.
      id = R.id.tv_white;
      TextView tvWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvWhite == null) {
        break missingId;
      }

      // Constructor argument order matches field order; swapping two TextView arguments would
      // compile but bind the wrong views.
      return new ItemDiscoverCourseBlueBinding((LinearLayout) rootView, img, llAd, tvAdLable1,
          tvAdLable2, tvAdName, tvAdSubtitle, tvAdTitle, tvWhite);
    }
    // Reached only through a break; the path that returns an instance above never falls through to
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
